/*
 * Presenter for the recommend screen that only hands its context and view to BasePresenter and
 * adds no behaviour.
 */
package com.dorvino.clique.recommend;

import android.content.Context;

import com.dorvino.common.base.BasePresenter;

public class RecommendPresenter extends BasePresenter<RecommendContract.RecommendView> {
    public RecommendPresenter(Context context, RecommendContract.RecommendView recommendView) {
        super(context, recommendView);
    }
}
