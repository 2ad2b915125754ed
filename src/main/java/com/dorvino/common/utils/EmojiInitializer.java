/*
 * Sets up EmojiCompat with the emoji font bundled in the app, so no font download is needed. This
 * must run before any EmojiCompat lookup, because EmojiCompat.get() throws until init has been
 * called.
 */
package com.dorvino.common.utils;

import android.content.Context;

import androidx.emoji.bundled.BundledEmojiCompatConfig;
import androidx.emoji.text.EmojiCompat;

public class EmojiInitializer {

    public static void init(Context context) {
        EmojiCompat.Config config = new BundledEmojiCompatConfig(context);
        EmojiCompat.init(config);
    }
}
