package com.scwang.smart.refresh.layout.g;

import android.view.View;

/**
 * Only ties the inherited wrapper to the RefreshFooter interface; it adds no behavior.
 */
public class RefreshFooterWrapper extends com.scwang.smart.refresh.layout.simple.SimpleComponent implements com.scwang.smart.refresh.layout.api.RefreshFooter {

    //<editor-fold desc="Common">
    public RefreshFooterWrapper(View wrapper) {
        super(wrapper);
    }

    //</editor-fold>

}
