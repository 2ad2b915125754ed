/*
 * Inflates the action bar layout into itself and finds child views by id through a lazily built
 * map, so repeated lookups skip findViewById. After construction, setupToolbar fills the title,
 * wires the back button to the given activity via BackClickListener and hands the toolbar
 * container to StatusBarUtils.
 */
package com.dorvino.common.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorvino.common.R;
import com.dorvino.common.utils.StatusBarUtils;
import com.dorvino.common.utils.StringUtils;

import java.util.HashMap;

public final class ActionBarView extends FrameLayout {
    /**
     * Maps view ids, boxed to Integer keys, to the views found for them; created on the first
     * lookup.
     */
    private HashMap viewCache;

    public ActionBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_actionbar, this);
    }

    public View getCachedView(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View cachedView = (View) this.viewCache.get(viewId);
        // A null result is stored too, so an id that is not found is searched for again on the
        // next call.
        if (cachedView == null) {
            cachedView = findViewById(viewId);
            this.viewCache.put(viewId, cachedView);
        }
        return cachedView;
    }

    /**
     * Sets the title (null becomes empty text), makes the back button act on the given activity,
     * then passes the toolbar to StatusBarUtils.fitStatusBar.
     */
    public final <T extends Activity> void setupToolbar(T activity, String title) {
        TextView titleTV = (TextView) this.getCachedView(R.id.titleTV);
        titleTV.setText(StringUtils.nullToEmpty(title));

        ((ImageButton) this.getCachedView(R.id.backIB)).setOnClickListener(new BackClickListener(activity));

        ConstraintLayout toolbarCL = (ConstraintLayout) this.getCachedView(R.id.toolbarCL);
        StatusBarUtils.fitStatusBar(activity, toolbarCL);
    }
}
