/*
 * Formats a Calendar with a caller-supplied pattern, and checks whether a millisecond timestamp
 * falls on today's date.
 */
package com.lorvelia.housekeeper.base.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtil {

    public static String formatCalendar(Calendar calendar, String pattern) {
        Date date = calendar.getTime();
        // A new SimpleDateFormat with the default locale is built per call, so no formatter is
        // shared between threads.
        return new SimpleDateFormat(pattern).format(date);

    }

    /**
     * 判断传入的日期是否是当天的日期
     * @param milliSeconds
     * @return
     */
    public static boolean isSameDay(long milliSeconds) {
        Calendar date = Calendar.getInstance();
        date.setTimeInMillis(milliSeconds);
        Calendar now = Calendar.getInstance();
        // Compares year, month and day of month in the default time zone, so 23:59 yesterday and
        // 00:01 today count as different days.
        return now.get(Calendar.YEAR) == date.get(Calendar.YEAR) &&
                now.get(Calendar.MONTH) == date.get(Calendar.MONTH) &&
                now.get(Calendar.DAY_OF_MONTH) == date.get(Calendar.DAY_OF_MONTH);

    }
}
