package nj;

import android.util.Log;

/**
 * The sign-in layer's log.
 */
public final class TestLogger {

    private TestLogger() {
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }
}
