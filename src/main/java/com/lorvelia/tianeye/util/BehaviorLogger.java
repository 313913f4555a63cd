/*
 * Writes SDK log lines to the Android log, but only when Tianeye reports the given LogBehavior as
 * enabled. printLog is the single output path: it runs the message through the shared replacement
 * map, forces the "TianeyeSDK." tag prefix, and prints. logChunked formats a message and feeds it
 * to printLog in pieces small enough for one log entry.
 */
package com.lorvelia.tianeye.util;

import android.util.Log;

import com.lorvelia.tianeye.Tianeye;

import java.util.HashMap;
import java.util.Map;

public class BehaviorLogger {
    /**
     * Maps substrings to their substitutes and is applied to every message; applyReplacements is
     * static synchronized, so access holds the class monitor.
     */
    private static final HashMap<String, String> replacements = new HashMap();

    public BehaviorLogger() {
    }

    public static void printLog(LogBehavior behavior, int priority, String tag, String message) {
        if (Tianeye.isLogBehaviorEnabled(behavior)) {
            synchronized (BehaviorLogger.class) {
                message = applyReplacements(message);
            }
            // The prefix is added only once, so a tag that already carries it is not doubled:
            // "Net" becomes "TianeyeSDK.Net".
            if (!tag.startsWith("TianeyeSDK.")) {
                tag = "TianeyeSDK." + tag;
            }

            Log.println(priority, tag, message);
            // For developer errors, a throwaway Exception prints its stack trace so the log also
            // shows the call site.
            if (behavior == LogBehavior.DEVELOPER_ERRORS) {
                (new Exception()).printStackTrace();
            }

        }
    }

    public static void logChunked(LogBehavior behavior, String tag, String msg, Object... args) {
        if (Tianeye.isLogBehaviorEnabled(behavior)) {
            // Formatting runs before the null and empty checks, so args are applied even when
            // nothing ends up printed.
            msg = String.format(msg, args);
            if (null != tag && tag.length() != 0 && msg.length() != 0) {
                // Messages up to 3072 chars go out whole at priority 3 (Log.DEBUG). Longer ones
                // are cut into 3072-char chunks, so 7000 chars print as 3072, 3072 and 856.
                if ((long) msg.length() <= 3072L) {
                    printLog(behavior, 3, tag, msg);
                } else {
                    while (msg.length() > 3072) {
                        String substring = msg.substring(0, 3072);
                        msg = msg.substring(3072);
                        // Each chunk passes through printLog separately, so replacements run per
                        // chunk and a key split across a chunk boundary is not matched.
                        printLog(behavior, 3, tag, substring);
                    }
                    printLog(behavior, 3, tag, msg);
                }

            }
        }
    }

    private static synchronized String applyReplacements(String message) {
        // Entries are applied in the map's iteration order, and each replace works on the result
        // of the one before.
        for (Map.Entry entry : replacements.entrySet()) {
            message = message.replace((CharSequence) entry.getKey(), (CharSequence) entry.getValue());
        }
        return message;
    }
}
