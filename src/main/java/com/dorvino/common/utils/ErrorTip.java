package com.dorvino.common.utils;

import android.view.Gravity;
import android.view.View;

import com.dorvino.common.R;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

/**
 * Attaches a small red badge at the lower start corner of a view, and dismiss hides it again with
 * an animation.
 */
public class ErrorTip {
    private Badge tip;

    public ErrorTip(View view, int resId) {
        // The true flag makes the 8.0 text size a dp value rather than pixels.
        tip = new QBadgeView(view.getContext())
                .bindTarget(view)
                .setBadgeBackgroundColor(view.getResources().getColor(R.color.cl_ff6666))
                .setBadgeTextColor(view.getResources().getColor(R.color.cl_ffffff))
                .setBadgeTextSize(8.0F, true)
                .setBadgeGravity(Gravity.START | Gravity.BOTTOM)
                .setBadgeNumber(resId);

    }

    public void dismiss() {
        // The tip is always set by the constructor, so the null check only guards an unusual
        // construction path.
        if (tip != null) {
            tip.hide(true);
        }
    }
}
