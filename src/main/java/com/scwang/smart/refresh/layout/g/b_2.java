package com.scwang.smart.refresh.layout.g;

import android.view.View;

/**
 * Only ties the inherited wrapper to the a.c_2 interface; it adds no behavior.
 */
public class b_2 extends com.scwang.smart.refresh.layout.simple.SimpleComponent implements com.scwang.smart.refresh.layout.api.RefreshFooter {

    //<editor-fold desc="Common">
    public b_2(View wrapper) {
        super(wrapper);
    }

    //</editor-fold>

}
