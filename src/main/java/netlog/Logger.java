package netlog;

import android.util.Log;

/**
 * Debug log of the network layer.
 */
public class Logger {
    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }
}
