/*
 * Funnels all logging through d and info, each checking the constant DEBUG; debug, log and print
 * simply forward to d.
 */
package com.dorvino.common.utils;

import android.util.Log;

/**
 * The app's log: everything goes to logcat under one tag, and only in a debug build.
 */
public class LogUtils {

    private static final String TAG = "dorvino";

    private static final boolean DEBUG = true;

    public static boolean isDebug() {
        return DEBUG;
    }

    public static void d(String msg) {
        if (DEBUG) Log.d(TAG, msg);
    }

    /**
     * Takes its own tag and any object; String.valueOf turns a null msg into "null" rather than
     * failing.
     */
    public static void d(String tag, Object msg) {
        if (DEBUG) Log.d(tag, String.valueOf(msg));
    }

    public static void debug(String msg) {
        d(msg);
    }

    public static void info(String msg) {
        if (DEBUG) Log.i(TAG, msg);
    }

    public static void log(String msg) {
        d(msg);
    }

    public static void print(String msg) {
        d(msg);
    }

    public static void print(String tag, String msg) {
        d(tag, msg);
    }
}
