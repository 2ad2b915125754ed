package com.scwang.smart.refresh.layout.g;

import android.view.View;

import com.scwang.smart.refresh.layout.a.d;

/**
 * Only ties the inherited wrapper to interface d; it adds no behavior.
 */
public class c_2 extends com.scwang.smart.refresh.layout.e.b_2 implements d {

    //<editor-fold desc="Common">
    public c_2(View wrapper) {
        super(wrapper);
    }

    //</editor-fold>

}
