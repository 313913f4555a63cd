package com.lorvelia.push.utils;

import android.util.Log;

/**
 * The push module's log, on android.util.Log.
 */
public final class TPushLog {

    private TPushLog() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
