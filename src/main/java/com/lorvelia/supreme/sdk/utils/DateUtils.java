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

    /** (end - start) counted in units of unitMillis (1000: seconds). */
    public static long getTimeDiff(long end, long start, long unitMillis) {
        return (end - start) / unitMillis;
    }
}
