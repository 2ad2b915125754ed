package com.dorvino.common.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

/**
 * Detects the soft keyboard by watching the visible display frame of an activity's decor view on
 * every global layout. It reports a drop or rise in height larger than 200 pixels as the keyboard
 * showing or hiding. attach builds a watcher and sets its listener. The layout listener registered
 * in the constructor keeps the watcher reachable.
 */
public class KeyboardWatcher {
    private View decorView;
    private KeyboardListener listener;
    /**
     * Visible height last reported. 0 means no baseline has been taken yet.
     */
    int lastHeight;

    public interface KeyboardListener {
        void onKeyboardShown(int keyboardHeight);

        void onKeyboardHidden(int keyboardShrink);
    }

    public KeyboardWatcher(Activity activity) {
        this.decorView = activity.getWindow().getDecorView();
        this.decorView.getViewTreeObserver().addOnGlobalLayoutListener(this::onLayoutChanged);
    }

    private void onLayoutChanged() {
        Rect rect = new Rect();
        decorView.getWindowVisibleDisplayFrame(rect);
        int height = rect.height();
        System.out.println("" + height);
        // The first layout only records the baseline, so no event fires for it.
        if (lastHeight == 0) {
            lastHeight = height;
            return;
        }
        if (lastHeight == height) return;
        // Changes of 200 pixels or less leave lastHeight alone, so they are measured against the
        // old baseline. Example: a baseline of 1800 and a new height of 1000 give
        // onKeyboardShown(800). A later height of 1800 gives onKeyboardHidden(800).
        if (lastHeight - height > 200) {
            if (listener != null) {
                listener.onKeyboardShown(lastHeight - height);
            }
            lastHeight = height;
        } else if (height - lastHeight > 200) {
            if (listener != null) {
                listener.onKeyboardHidden(height - lastHeight);
            }
            lastHeight = height;
        }
    }

    public static void attach(Activity activity, KeyboardListener listener) {
        KeyboardWatcher keyboardWatcher = new KeyboardWatcher(activity);
        keyboardWatcher.setListener(listener);
    }

    /**
     * 设置键盘显示高度监听器
     *
     * @param listener 键盘显示监听器
     */
    private void setListener(KeyboardListener listener) {
        this.listener = listener;
    }

}
