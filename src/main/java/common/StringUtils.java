package common;

import android.content.Context;
import android.text.TextUtils;

import app.toolkit.AppContext;

/**
 * Text helpers that the code imports as common.StringUtils: null-safe text (the shrunk code calls
 * the same helper by several names), defaults, number parsing and app strings.
 */
public final class StringUtils {

    private StringUtils() {
    }

    public static boolean isEmpty(CharSequence text) {
        return TextUtils.isEmpty(text);
    }

    public static boolean isEqual(CharSequence a, CharSequence b) {
        return TextUtils.equals(a, b);
    }

    /** The text, or "" for null. */
    public static String nullToEmpty(String text) {
        return text == null ? "" : text;
    }

    public static String safeString(String text) {
        return nullToEmpty(text);
    }

    public static String safeText(String text) {
        return nullToEmpty(text);
    }

    public static String getSafeText(String text) {
        return nullToEmpty(text);
    }

    public static String emptyIfNull(String text) {
        return nullToEmpty(text);
    }

    public static String toDisplayText(String text) {
        return nullToEmpty(text);
    }

    public static String getString(String text) {
        return nullToEmpty(text);
    }

    /** Text shown to the user as it is given: the app has one language. */
    public static String translate(String text) {
        return nullToEmpty(text);
    }

    /** The text, or the fallback when it is null or empty. */
    public static String defaultIfEmpty(String text, String fallback) {
        return TextUtils.isEmpty(text) ? nullToEmpty(fallback) : text;
    }

    public static String orDefault(String text, String fallback) {
        return defaultIfEmpty(text, fallback);
    }

    public static String getOrDefault(String text, String fallback) {
        return defaultIfEmpty(text, fallback);
    }

    /** The app's string of this id. */
    public static String getString(int resId) {
        Context context = AppContext.getInstance().getContext();
        return context == null ? "" : context.getString(resId);
    }

    /** The number in the text, or 0 when it holds none. */
    public static float parseFloat(String text) {
        try {
            return Float.parseFloat(text.trim());
        } catch (RuntimeException e) {
            return 0f;
        }
    }

    public static int toInt(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    public static int toId(String text) {
        return toInt(text);
    }
}
