/*
 * Input filter that removes emoji and other non-text characters from typed or pasted text. filter
 * passes the inserted text to filterEmoji. filterEmoji first asks containsEmoji whether any
 * character is flagged, and only then rebuilds the text without the flagged chars. Both methods
 * use isEmojiCodePoint as the test.
 */
package com.dorvino.common.utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

public class EmojiFilter implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

        // The whole source is examined, not just start..end, and dest is ignored. The returned
        // text replaces the entire insertion.
        return filterEmoji(source);
    }

    /**
     * 过滤emoji 或者 其他非文字类型的字符
     */
    private CharSequence filterEmoji(CharSequence source) {

        if (!containsEmoji(source.toString())) {
            return source;
        }
        // buf stays null until a char is kept, so an insertion made only of flagged chars becomes
        // "". Example: "a😀" keeps 'a' and drops both surrogate halves of the emoji, giving "a".
        StringBuilder buf = null;
        int len = source.length();

        for (int i = 0; i < len; i++) {
            char codePoint = source.charAt(i);

            if (!isEmojiCodePoint(codePoint)) {
                if (buf == null) {
                    buf = new StringBuilder(source.length());
                }
                buf.append(codePoint);

            }
        }
        if (buf == null) {
            return "";
        } else {
            return buf;
        }
    }

    /**
     * Because && binds tighter than ||, the first group is one test: below 0x10000, not 0, tab, LF
     * or CR, and outside 0x20–0xD7FF and 0xE000–0xFFFD. That flags control chars and surrogate
     * halves. The ranges after it add symbol blocks and the supplementary emoji planes.
     */
    private boolean isEmojiCodePoint(int codePoint) {
        return (codePoint != 0x0) && (codePoint != 0x9) && (codePoint != 0xA) && (codePoint != 0xD) && ((codePoint < 0x20) || (codePoint > 0xD7FF)) && ((codePoint < 0xE000) || (codePoint > 0xFFFD)) && (codePoint < 0x10000) || (codePoint == 0xA9) || (codePoint == 0xAE) || (codePoint == 0x2122) || (codePoint == 0x3030) || (codePoint >= 0x25B6 && codePoint <= 0x27BF) || (codePoint == 0x2328) || (codePoint >= 0x23E9 && codePoint <= 0x23FA) || (codePoint >= 0x1F000 && codePoint <= 0x1FFFF) || (codePoint >= 0x2702 && codePoint <= 0x27B0) || (codePoint >= 0x1f601 && codePoint <= 0x1f64f);
    }

    private boolean containsEmoji(String source) {

        if (TextUtils.isEmpty(source))
            return false;
        int len = source.length();
        for (int i = 0; i < len; i++) {
            // codePointAt at a low-surrogate index returns that lone unit, which still lands in
            // the flagged surrogate range.
            int codePoint = source.codePointAt(i);
            if (isEmojiCodePoint(codePoint)) {

                return true;
            }
        }

        return false;
    }


}
