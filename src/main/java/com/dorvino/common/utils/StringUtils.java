package com.dorvino.common.utils;

import android.text.TextUtils;

/**
 * Small null-tolerant string helpers for display text.
 */
public class StringUtils {
    public static String nullToEmpty(String str) {
        return str == null ? "" : str;
    }

    /**
     * "trade · job", with a null part shown as empty text.
     */
    public static String occupation(String trade, String job) {
        return nullToEmpty(trade) + " · " + nullToEmpty(job);
    }

    public static String format(String format, String arg1) {
        // Formats with the default locale and a single argument.
        return String.format(format, arg1);
    }

    /**
     * A non-empty phone must have at least 4 chars, or substring throws. Example: "13812345678"
     * becomes "138****5678".
     */
    public static String maskPhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return "";
        }
        String sub1 = phone.substring(0, 3);
        String sub2 = phone.substring(phone.length() - 4);
        return sub1 + "****" + sub2;
    }
}
