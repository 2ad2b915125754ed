package com.dorvino.user;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorvino.cc.AppRunner;
import com.dorvino.cc.main.HomeActivity;
import com.dorvino.cc.res.ViewIds;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Test helpers: open a screen by its route as the app does, read toasts and dialogs. */
public final class Screens {
    /** The home screen of a signed-in user, its my tab shown, and a tap on one of that tab's views. */
    static <T extends Activity> T fromMyTab(Activity home, int id) {
        ViewGroup tabs = (ViewGroup) ((ViewGroup) home.findViewById(ViewIds.commonTabLayout)).getChildAt(0);
        tabs.getChildAt(3).performClick();
        AppRunner.waitUntil(() -> home.findViewById(id) != null && home.findViewById(id).isShown());
        home.findViewById(id).performClick();
        return AppRunner.launch(AppRunner.nextStarted(home));
    }

    static HomeActivity home() {
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Types into a view of the latest dialog and taps its confirm button. */
    static void confirm(int editId, String text) {
        Dialog d = dialog();
        if (editId != 0) ((TextView) d.findViewById(editId)).setText(text);
        d.findViewById(com.dorvino.common.R.id.confirmTV).performClick();
    }

    static Intent next(Activity from) {
        return AppRunner.nextStarted(from);
    }
}
