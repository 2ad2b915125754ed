package com.dorvino.common.utils;

import com.google.gson.Gson;

/**
 * Wraps one shared Gson instance for JSON parsing and writing.
 */
public class GsonUtils {
    private static Gson gson = new Gson();

    public static <T> T fromJson(String json, Class<T> classOfT) {
        return gson.fromJson(json, classOfT);
    }

    public static String toJson(Object src) {
        // A null source yields the literal text "NULL", not Gson's own "null".
        if (src == null) {
            return "NULL";
        }
        return gson.toJson(src);
    }

}
