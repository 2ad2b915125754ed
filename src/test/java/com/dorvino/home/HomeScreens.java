package com.dorvino.home;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.dorvino.cc.AppRunner;
import com.dorvino.cc.SplashActivity;
import com.dorvino.cc.main.HomeActivity;

import com.dorvino.common.data.user.UserRepository;


import com.dorvino.common.utils.PrefsUtils;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Test-side helpers for the home screen: open it as the app does, wait for it, read it, check where it went. */
public final class HomeScreens {

    private HomeScreens() {
    }

    /** Starts the app from its launcher on a later open (the guide already seen), which goes to home. */
    public static HomeActivity openHome() {
        PrefsUtils.put(RuntimeEnvironment.getApplication(), "firstOpen", false);
        SplashActivity splash = AppRunner.start();
        AppRunner.idle(1000);
        HomeActivity home = AppRunner.launch(AppRunner.nextStarted(splash));
        settle();
        return home;
    }

    /** Leaves the app signed out: a user signs in and out again through the app's repository. */
    public static void signedOut() {
        AppRunner.signIn("13999999999");
        assertEquals(200, UserRepository.getInstance().logout().getCode());
        assertEquals(0, UserRepository.getInstance().getCurrentUser().getIsLogin());
    }

    /** Runs the main looper (clock and frames) until the condition holds. */
    public static void waitFor(BooleanSupplier condition) {
        AppRunner.waitUntil(50, condition);
    }

    /** Lets pending server answers arrive and the screen lay out. */
    public static void settle() {
        AppRunner.waitUntil(50, () -> true);
        AppRunner.idle(500);
    }

    /** All shown views under root with the given id. */
    public static <T extends View> List<T> shown(View root, int id) {
        List<T> out = new ArrayList<>();
        collect(root, id, out);
        return out;
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> void collect(View v, int id, List<T> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v.getId() == id) {
            out.add((T) v);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), id, out);
            }
        }
    }

    /**
     * Checks that the activity navigated (ARouter) to path: the started screen when its class is in the build,
     * else ARouter's "no route" notice for that path. Returns the started intent, or null.
     */
    public static Intent assertOpened(Activity from, String path, String className) {
        Intent next = AppRunner.nextStarted(from);
        if (exists(className)) {
            assertNotNull("nothing started for " + path, next);
            assertEquals(className, next.getComponent().getClassName());
        } else {
            assertNull(next);
            AppRunner.idle(10);
            assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()),
                    String.valueOf(ShadowToast.getTextOfLatestToast()).contains("Path = [" + path + "]"));
        }
        return next;
    }

    public static boolean exists(String className) {
        try {
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
