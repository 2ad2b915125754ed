// Small stand-in for androidx.emoji (androidx.emoji:emoji 1.x), used because the library is not served here.
package androidx.emoji.text;

/**
 * Emoji support switch. No emoji font is available here, so text keeps the system's own emoji
 * rendering; init() just records the configuration.
 */
public class EmojiCompat {
    private static volatile EmojiCompat instance;
    private final Config config;

    private EmojiCompat(Config config) {
        this.config = config;
    }

    public static EmojiCompat init(Config config) {
        if (instance == null) {
            synchronized (EmojiCompat.class) {
                if (instance == null) instance = new EmojiCompat(config);
            }
        }
        return instance;
    }

    public static EmojiCompat get() {
        if (instance == null) throw new IllegalStateException("EmojiCompat is not initialized. Please call EmojiCompat.init() first");
        return instance;
    }

    /** The configuration that EmojiCompat was initialised with. */
    public abstract static class Config {
        protected Config() {
        }
    }
}
