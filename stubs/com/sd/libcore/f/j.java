// Stand-in for com.sd.libcore's log helper (com.sd.libcore library; j and its one-letter members are the names the
// code calls): lines to the Android log at verbose (a), info (b), error (c) and debug (d).
package com.sd.libcore.f;

import android.util.Log;

public final class j
{
    private static final String TAG = "libcore";

    private j()
    {
    }

    public static void a(String msg)
    {
        Log.v(TAG, String.valueOf(msg));
    }

    public static void b(String msg)
    {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void c(String msg)
    {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void d(String msg)
    {
        Log.d(TAG, String.valueOf(msg));
    }
}
