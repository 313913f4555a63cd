package util;

import android.util.Log;

/**
 * The offline web cache's log: its steps are logged while debug is on, errors always.
 */
public final class WebCacheLog
{
    public static boolean debug;

    private WebCacheLog()
    {
    }

    public static void log(String format, Object... args)
    {
        if (debug)
        {
            Log.d("WebCache", String.format(format, args));
        }
    }

    public static void debug(String message)
    {
        log("%s", message);
    }

    public static void error(String tag, String message)
    {
        Log.e(tag, message);
    }
}
