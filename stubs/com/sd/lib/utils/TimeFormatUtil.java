// Stand-in for com.sd.lib.utils.TimeFormatUtil (com.sd.lib utils library).
package com.sd.lib.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class TimeFormatUtil
{
    private TimeFormatUtil()
    {
    }

    /**
     * Milliseconds as mm:ss (hh:mm:ss from an hour on).
     */
    public static String formatDuration(long millis)
    {
        final long seconds = Math.max(0, millis / 1000);
        final long h = seconds / 3600;
        final long m = seconds % 3600 / 60;
        final long s = seconds % 60;
        return h > 0 ? String.format(Locale.US, "%02d:%02d:%02d", h, m, s) : String.format(Locale.US, "%02d:%02d", m, s);
    }

    /**
     * A time in milliseconds as HH:mm.
     */
    public static String formatTime(long millis)
    {
        return new SimpleDateFormat("HH:mm", Locale.US).format(new Date(millis));
    }
}
