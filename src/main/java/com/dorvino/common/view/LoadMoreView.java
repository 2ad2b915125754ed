package com.dorvino.common.view;

import com.dorvino.common.R;

/**
 * The three state ids returned below must exist in layout_loadmore.
 */
public final class LoadMoreView extends com.a.a.a.a.c.a_2 {

    @Override
    public int c() {
        return R.layout.layout_loadmore;
    }

    @Override
    protected int d() {
        return R.id.loadingCL;
    }

    @Override
    protected int e() {
        return R.id.loadingFailCL;
    }

    @Override
    protected int f() {
        return R.id.loadingEndCL;
    }
}
