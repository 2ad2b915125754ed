/*
 * Builds and shows, at once, a cancelable dialog with a message and confirm and cancel buttons.
 * Its width is the dp_280 dimension and its height wraps the content, on a transparent window
 * background. Both buttons dismiss the dialog; confirm then calls the listener if one was given.
 * With a null activity nothing is built, and dismiss does nothing.
 */
package com.dorvino.common.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.dorvino.common.R;
import com.dorvino.common.utils.StringUtils;

/**
 * 确认Dialog
 */
public class ConfirmDialog {

    private AlertDialog dialog;
    private ConfirmListener listener;

    /**
     * 构造方法
     * @param activity 上下文
     * @param onConfirmTip 确认提示内容
     */
    public ConfirmDialog(Activity activity, String onConfirmTip, ConfirmListener listener) {
        if (activity == null) return;
        this.listener = listener;
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_confirm, null);
        ((TextView)view.findViewById(R.id.contentTV)).setText(StringUtils.nullToEmpty(onConfirmTip));
        view.findViewById(R.id.confirmTV).setOnClickListener(v -> onConfirm(listener, v));
        view.findViewById(R.id.cancelTV).setOnClickListener(v -> onCancel(v));
        // Cancelable, so the back key also closes it, without calling the listener.
        dialog = new AlertDialog.Builder(activity)
                .setView(view)
                .setCancelable(true)
                .create();
        dialog.show();

        //设置宽高
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // The dimension is read in pixels as a float and truncated by the int cast.
        int width = (int)activity.getResources().getDimension(R.dimen.dp_280);
        params.width = width;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        //设置透明背景
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    private void onCancel(View v) {
        dismiss();
    }

    /**
     * Dismisses first, so the dialog is already closing when the listener runs; a null listener
     * makes confirm act like cancel.
     */
    private void onConfirm(ConfirmListener listener, View v) {
        dismiss();
        if (listener != null) {
            listener.onConfirm();
        }
    }

    /**
     * Does nothing when a null activity left the dialog unbuilt.
     */
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * 确认回调接口
     */
    public interface ConfirmListener {
        void onConfirm();
    }
}
