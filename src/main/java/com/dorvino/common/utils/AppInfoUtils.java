package com.dorvino.common.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Reads the app's own package name and version from the package manager.
 */
public class AppInfoUtils {

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
