package com.scwang.smart.refresh.layout.g;

import android.view.View;

/**
 * Only ties the inherited wrapper to the a.c_2 interface; it adds no behavior.
 */
public class b_2 extends com.scwang.smart.refresh.layout.e.b_2 implements com.scwang.smart.refresh.layout.a.c_2 {

    //<editor-fold desc="Common">
    public b_2(View wrapper) {
        super(wrapper);
    }

    //</editor-fold>

}
