// Stand-in for com.sd.libcore.log.Logger (com.sd.libcore library): debug and info lines to the Android log.
package com.sd.libcore.log;

import android.util.Log;

public final class Logger
{
    private static final String TAG = "Logger";

    private Logger()
    {
    }

    public static void d(String msg)
    {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void debug(String msg)
    {
        d(msg);
    }

    public static void info(String msg)
    {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void e(String msg)
    {
        Log.e(TAG, String.valueOf(msg));
    }
}
