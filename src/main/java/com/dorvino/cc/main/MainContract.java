package com.dorvino.cc.main;

import com.dorvino.common.base.BaseView;
import com.dorvino.common.base.Presenter;

public interface MainContract {

    interface MainPresenterContract extends Presenter {

    }

    interface HomeView extends BaseView {

        void showCount(Integer count);
    }
}
