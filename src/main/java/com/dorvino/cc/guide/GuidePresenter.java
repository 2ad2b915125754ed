package com.dorvino.cc.guide;

import android.content.Context;

import com.dorvino.common.base.BasePresenter;

public class GuidePresenter extends BasePresenter<GuideContract.GuideView> {

    public GuidePresenter(Context context, GuideContract.GuideView view) {
        super(context, view);
    }
}
