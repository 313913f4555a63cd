/*
 * Formats a millisecond duration as two-digit seconds within the current minute, followed by
 * tenths of a second.
 */
package app.util2;

public class TimeFormatUtils {

    public static String formatDuration(long duration) {
        String time;
        //总时长（毫秒）
        long ms = duration;
        //秒
        long ss;
        String sec;

        ss = (ms / 1000) % 60;

        StringBuilder builder = new StringBuilder();
        if (ss <= 9) {
            builder.append("0");
        }
        // Example: 65,432 ms gives ss = 65 % 60 = 5, padded to "05", and tenths 432 / 100 = 4, so
        // the result is "05:4"; minutes are not shown.
        sec = String.valueOf((int) ((ms % 1000) / 100)).substring(0, 1);
        builder.append(ss).append(":").append(sec);
        time = builder.toString();
        return time;
    }
}
