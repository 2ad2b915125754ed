/*
 * Same footer as CommonLoadMoreView, with the same three state view ids, but inflated from
 * layout_loadmore, so that layout must contain those ids.
 */
package com.dorvino.common.view;

import com.dorvino.common.R;

public final class LoadMoreView extends com.chad.library.adapter.base.loadmore.LoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.layout_loadmore;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.loadingCL;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.loadingFailCL;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.loadingEndCL;
    }
}
