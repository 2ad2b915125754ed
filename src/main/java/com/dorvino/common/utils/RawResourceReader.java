package com.dorvino.common.utils;

import android.content.Context;

import java.io.InputStream;

public class RawResourceReader {

    /**
     * Returns "" on any read error. The read relies on available() to report the full size and on
     * one read() call to fill the buffer.
     */
    public static String readRawResource(Context context, int rawResId) {
        String json = "";
        try (InputStream inputStream = context.getResources().openRawResource(rawResId)) {
            int size = inputStream.available();//获取文件的大小
            byte[] buffer = new byte[size];
            inputStream.read(buffer);
            json = new String(buffer);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return json;
    }
}
