package com.scwang.smart.refresh.layout.g;

import android.view.View;

import com.scwang.smart.refresh.layout.api.RefreshHeader;

/**
 * Only ties the inherited wrapper to the RefreshHeader interface; it adds no behavior.
 */
public class RefreshHeaderWrapper extends com.scwang.smart.refresh.layout.simple.SimpleComponent implements RefreshHeader {

    //<editor-fold desc="Common">
    public RefreshHeaderWrapper(View wrapper) {
        super(wrapper);
    }

    //</editor-fold>

}
