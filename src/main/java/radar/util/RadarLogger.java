package radar.util;

import android.util.Log;

/**
 * The radar's log lines, written only while the radar is in debug mode.
 */
public class RadarLogger {

    public static void debug(String tag, String msg) {
        if (radar.manager.ModuleManager.isDebugMode()) {
            Log.d(tag, msg);
        }
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }
}
