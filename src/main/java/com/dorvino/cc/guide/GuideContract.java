package com.dorvino.cc.guide;

import com.dorvino.common.base.BaseView;

public interface GuideContract {

    interface GuideView extends BaseView {

    }

}
