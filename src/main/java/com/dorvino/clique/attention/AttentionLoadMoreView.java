package com.dorvino.clique.attention;

import com.dorvino.clique.AppResourceIds;

/**
 * 关注列表的加载更多视图：布局及加载中、加载失败、加载完毕各状态的视图 id
 */
public final class AttentionLoadMoreView extends com.chad.library.adapter.base.loadmore.LoadMoreView {
    @Override
    public int getLayoutId() {
        return AppResourceIds.LayoutResIds.clique_layout_atttention_loadmore;
    }

    @Override
    protected int getLoadingViewId() {
        return AppResourceIds.ViewResIds.loadingCL;
    }

    @Override
    protected int getLoadFailViewId() {
        return AppResourceIds.ViewResIds.loadingFailCL;
    }

    @Override
    protected int getLoadEndViewId() {
        return AppResourceIds.ViewResIds.loadingEndCL;
    }
}
