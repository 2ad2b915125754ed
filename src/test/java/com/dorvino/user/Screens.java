package com.dorvino.user;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorvino.cc.AppRunner;
import com.dorvino.cc.main.HomeActivity;
import com.dorvino.cc.res.ViewIds;
import com.dorvino.common.ItemTag;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;


/** Test helpers: open a screen by its route as the app does, read toasts and dialogs, record events. */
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

    /** Records the ItemTag events posted on the app's EventBus. */
    public static final class Events {
        final List<ItemTag> seen = new ArrayList<>();

        Events() {
            EventBus.getDefault().register(this);
        }

        @Subscribe
        public void on(ItemTag tag) {
            seen.add(tag);
        }

        ItemTag last(int code) {
            ItemTag found = null;
            for (ItemTag t : seen) if (t.getCode() == code) found = t;
            return found;
        }

        void close() {
            EventBus.getDefault().unregister(this);
        }
    }

    static Intent next(Activity from) {
        return AppRunner.nextStarted(from);
    }
}
