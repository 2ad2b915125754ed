package com.dorvino.common.utils;

import android.app.Activity;

import com.dorvino.common.R;

public class StatusBarUtils {

    /**
     * Sets a black status bar through a chained builder; a() applies the settings.
     */
    public static void setStatusBarColorBlack(Activity activity) {
        com.b.a.i.a(activity)
                .b(true)
                .c(true)
                .a(R.color.cl_000000)
                .a();
    }

    /**
     * Hides the bar using the library's hide flag.
     */
    public static void hideStatusBar(Activity activity) {
        com.b.a.i.a(activity)
                .a(true)
                .a(com.b.a.b_2.FLAG_HIDE_BAR)
                .a();
    }
}
