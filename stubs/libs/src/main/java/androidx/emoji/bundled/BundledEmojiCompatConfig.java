// Small stand-in for androidx.emoji (androidx.emoji:emoji-bundled 1.x), used because the library is not served here.
package androidx.emoji.bundled;

import android.content.Context;

import androidx.emoji.text.EmojiCompat;

/** The configuration that would load the bundled emoji font; there is no font here. */
public class BundledEmojiCompatConfig extends EmojiCompat.Config {
    public BundledEmojiCompatConfig(Context context) {
        super();
    }
}
