package span;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

/**
 * Text with one part coloured.
 */
public class SpanUtils {

    /**
     * Colours the first occurrence of target in text; text comes back plain when target is absent.
     */
    public static CharSequence highlight(String text, String target, int color) {
        SpannableString span = new SpannableString(text);
        int start = TextUtils.isEmpty(target) ? -1 : text.indexOf(target);
        if (start >= 0) {
            span.setSpan(new ForegroundColorSpan(color), start, start + target.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }
}
