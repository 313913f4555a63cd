/*
 * Time helpers that give today's local midnight as epoch seconds and a colon-separated day, hour,
 * minute and second rendering of a millisecond span.
 */
package com.lorvelia.housekeeper.base.util;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Calendar;

/**
 * 时间工具类
 */

public class DateTimeUtil {
    public static int getTodayStartSeconds(){
        Calendar todayStartC = Calendar.getInstance();
        todayStartC.set(Calendar.HOUR_OF_DAY,0);
        todayStartC.set(Calendar.SECOND,0);
        todayStartC.set(Calendar.MINUTE,0);
        todayStartC.set(Calendar.MILLISECOND,0);
         // This is midnight in the default time zone, converted to seconds and narrowed to int.
         return (int) (todayStartC.getTimeInMillis()/1000);
    }

    /**
     * 根据ms的时间表示生成日时分秒的字符串格式
     *
     * @param ms     表示ms数
     * @param maxPos 使用的单位个数，依次为天、小时、分钟、秒，间隔的单位为冒号
     * @return
     */
    public static String formatDuration(long ms, int maxPos) {
        final int secondInMS = 1000;
        final int minuteInMS = secondInMS * 60;
        final int hourInMS = minuteInMS * 60;
        final int dayInMS = hourInMS * 24;
        final NumberFormat nf = new DecimalFormat("00");
        int max = Math.min(maxPos, 4); //防止用户传入一个无法识别的size
        // maxPos values above 4 are capped at 4, and zero or negative values return null.
        if (maxPos <= 0) return null;
        String unit[] = new String[]{"天", "小时", "分钟", "秒"};
        // Only the zero case carries a unit label; for example, maxPos 2 gives "0小时".
        if (ms == 0) return "0" + unit[max - 1];

        StringBuilder sb = new StringBuilder();
        if (ms < 0) {
            sb.append("-");
            ms = -ms;
        }
        int[] unitInMS = {dayInMS, hourInMS, minuteInMS, secondInMS};
        for (int i = 0; i < max; i++) {
            int ss = unitInMS[i];
            // Each unit takes the whole multiples and passes the rest to the next unit. For
            // example, 3723000 ms with maxPos 4 gives "00:01:02:03:" with a trailing colon, and
            // any remainder below the last unit used is dropped.
            if (ms >= ss) {
                long mok = ms / ss;
                ms -= mok * ss;
                sb.append(nf.format(mok));
                sb.append(":");
            } else {
                sb.append("00:");
            }
        }
        return sb.toString();
    }

}
