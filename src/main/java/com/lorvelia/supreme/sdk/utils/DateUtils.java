package com.lorvelia.supreme.sdk.utils;

import com.lorvelia.housekeeper.base.util.DateUtil;

/**
 * The SDK's date helpers that the IM screens call: today checks and time differences.
 */
public final class DateUtils {

    private DateUtils() {
    }

    /** Whether the time (ms) falls on today's calendar date. */
    public static boolean isToday(long milliSeconds) {
        return DateUtil.isSameDay(milliSeconds);
    }

    /** Today's date as yyyy-MM-dd, the form that {@link #isToday(String)} reads back. */
    public static String getCurrentDate() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).format(new java.util.Date());
    }

    /** Whether a date kept by {@link #getCurrentDate()} is today's; an empty one is not. */
    public static boolean isToday(String date) {
        return date != null && date.equals(getCurrentDate());
    }

    /** The time (ms) in the given format. */
    public static String format(long milliSeconds, java.text.DateFormat format) {
        return format.format(new java.util.Date(milliSeconds));
    }

    /** (end - start) counted in units of unitMillis (1000: seconds). */
    public static long getTimeDiff(long end, long start, long unitMillis) {
        return (end - start) / unitMillis;
    }
}
