package com.dorvino.clique.attention;

import com.dorvino.clique.AppResourceIds;

/**
 * 关注列表的加载更多视图：布局及加载中、加载失败、加载完毕各状态的视图 id
 */
public final class AttentionLoadMoreView extends com.a.a.a.a.c.a_2 {
    @Override
    public int c() {
        return AppResourceIds.LayoutResIds.clique_layout_atttention_loadmore;
    }

    @Override
    protected int d() {
        return AppResourceIds.ViewResIds.loadingCL;
    }

    @Override
    protected int e() {
        return AppResourceIds.ViewResIds.loadingFailCL;
    }

    @Override
    protected int f() {
        return AppResourceIds.ViewResIds.loadingEndCL;
    }
}
