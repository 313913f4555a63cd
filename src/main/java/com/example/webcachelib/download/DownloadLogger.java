package com.example.webcachelib.download;

import android.util.Log;

public class DownloadLogger {

    private static int level = Log.DEBUG;

    private static boolean enabled = true;

    /**
     * debug level log
     */
    public static void debug(String tag, String content) {
        // Logged only when enabled and the threshold is DEBUG or lower; a level above DEBUG
        // suppresses this.
        if (enabled && Log.DEBUG >= level) {
            Log.d(tag, content);
        }
    }


    public static void setEnabled(boolean debug) {
        enabled = debug;
    }

    /**
     * log level [{@link Log#VERBOSE} < {@link Log#DEBUG} < {@link Log#INFO} < {@link Log#WARN} < {@link Log#ERROR} < {@link Log#ASSERT} ]
     *
     * @param levelp the minimum level that is still logged
     */
    public static void setLevel(int levelp) {
        // Any int is accepted; values beyond ASSERT silence every log here.
        level = levelp;
    }

    /**
     * warn level log
     */
    public static void warn(String tag, String content) {
        // Warnings still pass at DEBUG; only a threshold above WARN, or disabling, silences them.
        if (enabled && Log.WARN >= level) {
            Log.w(tag, content);
        }
    }



}
