// Stand-in for com.sd.lib.utils' time formatter (com.sd.lib utils library; the name the code calls): b(millis) is a
// duration as mm:ss (h:mm:ss past an hour), c(time) a moment as yyyy-MM-dd HH:mm (a value below 10^11 is taken as
// seconds, as servers send them).
package com.sd.lib.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class c_2
{
    private c_2()
    {
    }

    public static String b(long millis)
    {
        final long seconds = Math.max(0, millis) / 1000;
        final long hours = seconds / 3600;
        if (hours > 0)
            return String.format(Locale.US, "%d:%02d:%02d", hours, seconds % 3600 / 60, seconds % 60);
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    public static String c(long time)
    {
        final long millis = time < 100_000_000_000L ? time * 1000 : time;
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date(millis));
    }
}
