/*
 * Classic pull-to-refresh header with the app's loading logo as its progress image, set to a
 * drawable size of 24.
 */
package com.dorvino.common.view;

import android.content.Context;

import com.dorvino.common.R;

/**
 * 刷新的 Header 头
 */

public final class RefreshHeaderView extends com.scwang.smart.refresh.header.ClassicsHeader {

    public RefreshHeaderView(final Context context) {
        super(context);
        setProgressResource(R.drawable.ic_loading_logo);
        setDrawableSize(24.0f);
    }
}
