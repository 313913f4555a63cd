/*
 * Puts drawable image spans over the characters of a Spannable whose code points have an emoji in
 * EmojiRepository, after first clearing such spans from the scanned range.
 */
package app.emoji;

import android.content.Context;
import android.text.Spannable;

import app.span.ResourceImageSpan;

public class EmojiSpanUtils {

    public static void applyEmojiSpans(Context context, Spannable spannable, int emojiSize) {
        applyEmojiSpansRange(context, spannable, emojiSize, 0, -1);
    }

    /**
     * end is a length counted from start, not an index: start 5 and end 3 on a 20-char text scans
     * 5 to 8. A negative or too-large end scans to the end of the text.
     */
    public static void applyEmojiSpansRange(Context context, Spannable spannable, int emojiSize, int start, int end) {
        int length = spannable.length();
        int end2;
        if (end < 0 || end >= length - start) {
            end2 = length;
        } else {
            end2 = end + start;
        }

        // Removes emoji spans only within the scanned range, so spans outside it are kept.
        ResourceImageSpan[] existing = spannable.getSpans(start, end2, ResourceImageSpan.class);
        for (int i = 0; i < existing.length; i++) {
            spannable.removeSpan(existing[i]);
        }

        // Steps by code point, so a surrogate pair gets one span that covers both chars.
        for (int i = start; i < end2;) {
            char high = spannable.charAt(i);
            int code = Character.codePointAt(spannable, i);
            int increment = Character.charCount(code);
            int resId = 0;
            // Code points up to 0xFF skip the lookup.
            if (code > '\u00ff') {
                resId = EmojiRepository.getInstance(context).getResIdByCode(code);
            }
            if (resId > 0) {
                ResourceImageSpan span = new ResourceImageSpan(context, resId, emojiSize);
                spannable.setSpan(span, i, i + increment, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            i += increment;
        }
    }
}
