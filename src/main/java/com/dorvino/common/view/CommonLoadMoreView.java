/*
 * Load-more footer for a list adapter that inflates common_layout_loadmore and names which of its
 * views shows the loading, failed and finished states.
 */
package com.dorvino.common.view;

import com.dorvino.common.R;

public final class CommonLoadMoreView extends com.chad.library.adapter.base.loadmore.LoadMoreView {
    @Override
    public int getLayoutId() {
        return R.layout.common_layout_loadmore;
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
