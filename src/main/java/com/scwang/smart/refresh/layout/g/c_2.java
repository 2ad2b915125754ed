package com.scwang.smart.refresh.layout.g;

import android.view.View;

import com.scwang.smart.refresh.layout.api.RefreshHeader;

/**
 * Only ties the inherited wrapper to interface d; it adds no behavior.
 */
public class c_2 extends com.scwang.smart.refresh.layout.simple.SimpleComponent implements RefreshHeader {

    //<editor-fold desc="Common">
    public c_2(View wrapper) {
        super(wrapper);
    }

    //</editor-fold>

}
