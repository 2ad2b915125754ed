package com.dorvino.common.utils;

import android.app.Activity;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;

import com.dorvino.common.R;

public class StatusBarUtils {

    /**
     * Sets a black status bar through a chained builder; a() applies the settings.
     */
    public static void setStatusBarColorBlack(Activity activity) {
        ImmersionBar.with(activity)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.cl_000000)
                .init();
    }

    /**
     * Hides the bar using the library's hide flag.
     */
    public static void hideStatusBar(Activity activity) {
        ImmersionBar.with(activity)
                .fullScreen(true)
                .hideBar(BarHide.FLAG_HIDE_BAR)
                .init();
    }
}
