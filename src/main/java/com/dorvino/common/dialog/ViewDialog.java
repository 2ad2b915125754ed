/*
 * Shows a caller-supplied view at once in a cancelable dialog, on a transparent background. The
 * width is the dp_280 dimension in pixels. The first constructor wraps the height to the content;
 * the second takes a height in pixels, where 0 means wrap. A null activity builds nothing, and
 * dismiss then does nothing.
 */
package com.dorvino.common.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import com.dorvino.common.R;

public class ViewDialog {

    private AlertDialog dialog;

    public ViewDialog(Activity activity, View view) {
        if (activity == null) return;
        dialog = new AlertDialog.Builder(activity)
                .setView(view)
                .setCancelable(true)
                .create();
        dialog.show();

        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Read in pixels as a float and truncated by the int cast.
        int width = (int)activity.getResources().getDimension(R.dimen.dp_280);
        params.width = width;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        //设置透明背景
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    //height为0时高度自适应
    public ViewDialog(Activity activity, View view, int height) {
        if (activity == null) return;
        dialog = new AlertDialog.Builder(activity)
                .setView(view)
                .setCancelable(true)
                .create();
        dialog.show();

        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        float widthF = activity.getResources().getDimension(R.dimen.dp_280);
        params.width = (int) widthF;
        // For example, height 0 gives WRAP_CONTENT and 600 gives a 600-pixel window; any other
        // value, such as MATCH_PARENT, is passed through unchanged.
        if (height == 0) {
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        } else {
            params.height = height;
        }

        window.setAttributes(params);
        //设置透明背景
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Does nothing when a null activity left the dialog unbuilt.
     */
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
