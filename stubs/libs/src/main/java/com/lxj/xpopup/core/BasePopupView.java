// Small stand-in for XPopup (com.lxj:xpopup), used because the library is not served here.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

/**
 * A popup's content. show() puts it in a PopupWindow: under popupInfo.atView when set (aligned to
 * the anchor's left edge when the anchor's centre is in the left half of the screen, else to its
 * right edge), otherwise centred on the screen. A touch outside or Back dismisses it.
 */
public class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo;
    private PopupWindow window;

    public BasePopupView(Context context) {
        super(context);
    }

    public BasePopupView show() {
        if (isShow()) return this;
        window = new PopupWindow(this, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setOutsideTouchable(true);
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                window = null;
            }
        });
        View anchor = popupInfo == null ? null : popupInfo.atView;
        int offsetX = popupInfo == null ? 0 : popupInfo.offsetX;
        int offsetY = popupInfo == null ? 0 : popupInfo.offsetY;
        if (anchor != null) {
            int[] location = new int[2];
            anchor.getLocationOnScreen(location);
            int screenWidth = getResources().getDisplayMetrics().widthPixels;
            boolean showLeft = location[0] + anchor.getWidth() / 2 < screenWidth / 2;
            window.showAsDropDown(anchor, showLeft ? offsetX : -offsetX, offsetY, showLeft ? Gravity.START : Gravity.END);
        } else {
            View root = getContext() instanceof android.app.Activity
                    ? ((android.app.Activity) getContext()).getWindow().getDecorView() : null;
            if (root == null) throw new IllegalStateException("a popup without atView needs an Activity context");
            window.showAtLocation(root, Gravity.CENTER, offsetX, offsetY);
        }
        if (popupInfo == null || popupInfo.hasShadowBg) dimBehind();
        return this;
    }

    private void dimBehind() {
        View container = getRootView();
        if (!(container.getLayoutParams() instanceof WindowManager.LayoutParams)) return;
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) container.getLayoutParams();
        params.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        params.dimAmount = 0.5f;
        ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).updateViewLayout(container, params);
    }

    public void dismiss() {
        if (window != null) window.dismiss();
    }

    public boolean isShow() {
        return window != null && window.isShowing();
    }
}
