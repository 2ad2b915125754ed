package com.dorvino.cc.guide;

import android.content.Context;

import com.dorvino.common.base.BasePresenter;

public class GuidePresenter extends BasePresenter<GuideContract.View2> {

    public GuidePresenter(Context context, GuideContract.View2 view) {
        super(context, view);
    }
}
