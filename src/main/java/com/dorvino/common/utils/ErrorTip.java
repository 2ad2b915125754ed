package com.dorvino.common.utils;

import android.view.Gravity;
import android.view.View;

import com.dorvino.common.R;

public class ErrorTip {
    private c.a.a.a_2 tip;

    /**
     * Builds the tip anchored to the view with the error colours and the given text resource. It
     * is created here and never shown by this class.
     */
    public ErrorTip(View view, int resId) {
        tip = new c.a.a.e(view.getContext())
                .a(view)
                .b(view.getResources().getColor(R.color.cl_ff6666))
                .c(view.getResources().getColor(R.color.cl_ffffff))
                .a(8.0F, true)
                .d(Gravity.START | Gravity.BOTTOM)
                .a(resId);

    }

    /**
     * Safe to call more than once; it does nothing when no tip exists.
     */
    public void dismiss() {
        if (tip != null) {
            tip.a(true);
        }
    }
}
