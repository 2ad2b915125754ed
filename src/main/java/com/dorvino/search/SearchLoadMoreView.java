/*
 * Supplies the layout and the three view IDs that the BaseQuickAdapter load-more footer switches
 * between for its loading, failed and end states.
 */
package com.dorvino.search;

import com.chad.library.adapter.base.loadmore.LoadMoreView;

public final class SearchLoadMoreView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.search_layout_loadmore;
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
