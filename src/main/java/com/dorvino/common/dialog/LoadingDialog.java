/*
 * Wraps a non-cancelable AlertDialog showing dialog_loading. It is built in the constructor but
 * appears only when show() is called, which also fits the window to its content on a transparent
 * background. dismiss hides it again.
 */
package com.dorvino.common.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import com.dorvino.common.R;

public class LoadingDialog {

    private AlertDialog dialog;

    public LoadingDialog(Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_loading, null);
        // Not cancelable, so the back key does not close it; only dismiss() does.
        dialog = builder.setCancelable(false)
                .setView(view)
                .create();
    }

    /**
     * Width and height are reset to WRAP_CONTENT on every show, so the window is only as large as
     * the loading view.
     */
    public void show() {
        if (dialog != null) {
            dialog.show();
            //设置宽高
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            params.width = WindowManager.LayoutParams.WRAP_CONTENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setAttributes(params);
            //设置透明背景
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
