package com.dorvino.common.utils;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;

import com.dorvino.common.R;

public class StatusBarUtils {

    /**
     * Sets a black status bar through a chained builder; init() applies the settings.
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

    public static int getStatusBarHeight(Activity activity) {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * The screens draw under a transparent status bar (BaseActivity.initStatusBar); this moves a toolbar or a
     * button below it by the status bar's height.
     */
    public static void fitStatusBar(Activity activity, View view) {
        if (activity == null || view == null) {
            return;
        }
        int height = getStatusBarHeight(activity);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null && params.height > 0) {
            params.height += height;
            view.setLayoutParams(params);
        }
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + height, view.getPaddingRight(), view.getPaddingBottom());
    }
}
