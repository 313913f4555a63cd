/*
 * Formats timestamps for display and computes day and year boundaries in the device's default time
 * zone. Some methods take seconds and others milliseconds, so callers must match the unit given in
 * each name or parameter. formatSmartTime and formatRemainingTime compare a timestamp against the
 * current time and these boundaries to pick a shorter or longer format. formatWithPattern reuses
 * one SimpleDateFormat per thread and resets its pattern on every call.
 */
package app.time;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import app.util.toast.TsdkLogger;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间日期有关工具类
 */
public final class TimeUtil {

    @SuppressLint("ConstantLocale")
    private static final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    /**
     * Holds one SimpleDateFormat per thread, created on first use and then given a new pattern by
     * getCachedFormat.
     */
    private static final ThreadLocal<SimpleDateFormat> formatCache = new ThreadLocal<>();

    private static final String[] chineseZodiacs = {"猴", "鸡", "狗", "猪", "鼠", "牛", "虎", "兔", "龙", "蛇", "马", "羊"};
    private static final int[] constellationStartDays = {20, 19, 21, 21, 21, 22, 23, 23, 23, 24, 23, 22};
    private static final String[] constellationNames = {"水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "魔羯座"};

    /**
     * 将时间秒格式化为显示时间格式
     *
     * @param timeSeconds (秒)
     * @return String 根据传入的时间戳返回不同的显示格式 1.今天以前的显示 01-11 2.今年以前的显示 2017-01-01
     * 3.今天的显示 04:20
     */
    public static String formatSmartTime(long timeSeconds) {
        final long millis = new Date().getTime();
        long curSeconds = millis / 1000;
        // Future timestamps yield an empty string.
        if (timeSeconds > curSeconds) {
            return "";
        }
        // The full "yyyy-MM-dd HH:mm:ss" text is built once and cut by index: characters 0 to 10
        // give the date, 5 to 10 the month and day, and 11 to 16 the hour and minute.
        final String fullDate = formatMillis(timeSeconds * 1000, getDefaultFormat());

        try {
            // The start of the year is never later than the start of today, so this order works. A
            // time before this year keeps the full date, one from earlier this year drops the
            // year, and one from today shows only the time.
            if (getYearStartSeconds() > timeSeconds) {
                return fullDate.substring(0, 10);
            } else if (getTodayStartSeconds() > timeSeconds) {
                return fullDate.substring(5, 10);
            } else {
                return fullDate.substring(11, 16);
            }
        } catch (IndexOutOfBoundsException e) {
            TsdkLogger.errorTagged("TimeUtil", "TimeUtil IndexOutOfBoundsException happen!!!!");
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 获取离当前时间距离相差多少小时多少分钟
     *
     * @param timeSeconds 目标时间戳(秒)
     * @return String
     */
    public static String formatRemainingTime(long timeSeconds) {
        final long millis = new Date().getTime();
        long curSeconds = millis / 1000;
        // Times a day or more ahead are shown as a full date and minute instead of a countdown;
        // past times count as within the next day.
        if (!TimeUtil.isWithinNextDay(timeSeconds)) {
            return formatMillis(timeSeconds * 1000, new SimpleDateFormat("yyyy-MM-dd HH:mm"));
        }
        if (timeSeconds - curSeconds > 0) {
            final long diffMillis = timeSeconds * 1000 - millis;
            // Whole minutes left, rounded down; a difference of 5,430,000 ms gives 90 minutes,
            // printed as 1 hour 30 minutes.
            int val = diffMillis > 0 ? (int) (diffMillis / 1000 / 60) : 0;
            return String.format("%d小时%d分", (val / 60), (val % 60));
        }
        // Reached when the target is now or already past.
        return "0小时0分";
    }

    private static SimpleDateFormat getCachedFormat(String pattern) {
        SimpleDateFormat sdf = formatCache.get();
        // The first call on a thread creates the format and later calls overwrite its pattern, so
        // a returned instance must be used before the next call on the same thread.
        if (sdf == null) {
            sdf = new SimpleDateFormat(pattern, Locale.getDefault());
            formatCache.set(sdf);
        } else {
            sdf.applyPattern(pattern);
        }
        return sdf;
    }

    private static SimpleDateFormat getDefaultFormat() {
        return dateTimeFormat;
    }

    /**
     * @return uses device's default TimeZone
     */
    public static String formatDisplayTime(long timeMillis) {
        final long currMillis = System.currentTimeMillis();
        final long delta = (currMillis - timeMillis);
        // Future times use the full %tc date-time form; past times from today show hour and minute
        // (%tR), and older ones the ISO date (%tF).
        if (delta < 0) {
            return String.format("%tc", timeMillis);
        } else {
            if (isToday(timeMillis)) {
                return String.format("%tR", timeMillis);
            } else {
                return String.format("%tF", timeMillis);
            }
        }
    }

    /**
     * @param timeMillis uses device's default TimeZone
     */
    public static int getCalendarField(long timeMillis, int calendarField) {
        final Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeMillis);
        int value = calendar.get(calendarField);
        return value;
    }

    /**
     * 获取今天0时0分0秒的时间戳（秒）
     */
    public static long getTodayStartSeconds() {
        final Calendar calendar = Calendar.getInstance();
        // Only the date is kept, with the time set to zero; the milliseconds left over from
        // getInstance are dropped by the division by 1000.
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE), 0, 0, 0);
        return calendar.getTimeInMillis() / 1000;
    }

    /**
     * 获取今天0时0分0秒的时间戳（毫秒）
     *
     * @return 获取今天0时0分0秒的时间戳（毫秒）
     */
    public static long getTodayStartMillis() {
        Calendar todayStart = Calendar.getInstance();
        // All four time fields are cleared, milliseconds included, so the value is exactly
        // midnight.
        todayStart.set(Calendar.HOUR_OF_DAY, 00);
        todayStart.set(Calendar.SECOND, 00);
        todayStart.set(Calendar.MINUTE, 00);
        todayStart.set(Calendar.MILLISECOND, 000);
        return todayStart.getTimeInMillis();
    }

    /**
     * 获取今年1月1日0时0分0秒的时间戳（秒）
     */
    public static long getYearStartSeconds() {
        final Calendar calendar = Calendar.getInstance();
        // Month 0 is January in Calendar; the milliseconds are again discarded by the division.
        calendar.set(calendar.get(Calendar.YEAR), 0, 1, 0, 0, 0);
        return calendar.getTimeInMillis() / 1000;
    }

    public static boolean isToday(final long timeMillis) {
        final long midnightMillis = getTodayStartMillis();
        // Today is the half-open range from midnight up to midnight plus 86,400,000 ms.
        return (timeMillis >= midnightMillis) && (timeMillis < midnightMillis + 86400000);
    }

    /**
     * @param timeMillis uses device's default TimeZone
     */
    public static String formatWithPattern(final long timeMillis, @NonNull String pattern) {
        // Uses the thread's shared cached format with the given pattern.
        return formatMillis(timeMillis, getCachedFormat(pattern));
    }

    /**
     * @param timeMillis uses device's default TimeZone
     */
    public static String formatMillis(final long timeMillis, @NonNull DateFormat format) {
        final Date date = new Date(timeMillis);
        return format.format(date);
    }

    /**
     * 距离下一天的时间差小于一天
     *
     * @param timeSeconds 时间戳（秒）
     */
    public static boolean isWithinNextDay(long timeSeconds) {
        final long millis = new Date().getTime();
        long curSeconds = millis / 1000;
        // True for any time less than 86,400 seconds ahead, including every past time; exactly
        // 86,400 seconds ahead gives false.
        return timeSeconds - curSeconds < 86400;
    }
}
