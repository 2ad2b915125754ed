/*
 * Click listener that ignores the clicked view and always calls onBackPressed on the activity it
 * was built with.
 */
package com.dorvino.common.view;

import android.app.Activity;
import android.view.View;

/**
 * 自定义actionbar的左上返回功能
 */
final class BackClickListener implements View.OnClickListener {
    final Activity activity;
    BackClickListener(Activity activity) {
        this.activity = activity;
    }
    @Override public final void onClick(final View view) {
        activity.onBackPressed();
    }
}
