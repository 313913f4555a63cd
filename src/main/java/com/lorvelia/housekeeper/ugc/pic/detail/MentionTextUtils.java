package com.lorvelia.housekeeper.ugc.pic.detail;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Text helpers for the @-mentions of a post's text: a name matched literally, replaced by its link.
 */
public final class MentionTextUtils {

    private MentionTextUtils() {
    }

    /** The text as a pattern that matches it literally. */
    public static String escapeRegex(String text) {
        return Pattern.quote(text);
    }

    /** Every match of the pattern replaced by the replacement as it is written. */
    public static String replaceAll(String content, String regex, String replacement) {
        return content.replaceAll(regex, Matcher.quoteReplacement(replacement));
    }
}
