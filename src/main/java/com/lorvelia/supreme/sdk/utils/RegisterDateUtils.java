package com.lorvelia.supreme.sdk.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats the dates of a company's register information.
 */
public class RegisterDateUtils {

    /** A time in milliseconds as "yyyy-MM-dd"; zero or less is no date. */
    public static String formatDate(long time) {
        return time <= 0 ? "" : new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(time));
    }
}
