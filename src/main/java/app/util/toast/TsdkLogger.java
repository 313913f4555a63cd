/*
 * Static logging front end that writes messages through xlog and, when debug is on, also copies
 * them to Android logcat. The static initializer loads the native libraries once. If that fails,
 * every message method returns early, and init only stores the tag and debug flag. Otherwise init
 * opens the file appender under the directory from getLogDir, installs Xlog as the Log
 * implementation and then initializes TsdkLogConfig. Untagged methods use the tag stored by init,
 * while the tagged methods and their one-letter aliases use the caller's tag.
 */
package app.util.toast;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.mars.xlog.Log;
import com.tencent.mars.xlog.Xlog;

import java.io.File;

public class TsdkLogger {
    private static String tag = "TSDKLog";
    private static boolean debugEnabled = false;
    private static boolean nativeUnavailable = false;
    static {
        try {
            System.loadLibrary("c++_shared");
            System.loadLibrary("marsxlog");
        } catch (UnsatisfiedLinkError e) {
            // Once set, this stays true for the life of the process, because the libraries are
            // only tried once.
            nativeUnavailable = true;
        }
    }
    /**
     * Null and empty messages are dropped, as is everything when the native libraries are missing.
     */
    private static boolean isLoggable(String msg) {
        return !TextUtils.isEmpty(msg) && !nativeUnavailable;
    }
    public static void close() {
        Log.appenderClose();
    }
    public static void debug(String msg) {
        if (!isLoggable(msg)) {
            return;
        }
        if (debugEnabled) {
            android.util.Log.d(tag, msg);
        }
        Log.d(tag, msg);
    }
    /**
     * The tag parameter shadows the field, so it applies to this message only and is never stored.
     */
    public static void debugTagged(String tag, String msg) {
        if (!isLoggable(msg)) {
            return;
        }
        if (debugEnabled) {
            android.util.Log.d(tag, msg);
        }
        Log.d(tag, msg);
    }
    public static void error(String msg) {
        if (!isLoggable(msg)) {
            return;
        }
        if (debugEnabled) {
            android.util.Log.e(tag, msg);
        }
        Log.e(tag, msg);
    }
    public static void errorTagged(String tag, String msg) {
        if (!isLoggable(msg)) {
            return;
        }
        if (debugEnabled) {
            android.util.Log.e(tag, msg);
        }
        Log.e(tag, msg);
    }
    public static void flush(boolean isSync) {
        Log.appenderFlush(isSync);
    }
    /**
     * Prefers the external files directory when it exists, else the cache directory, and appends
     * /xlog; for example, an external directory /ext gives /ext/xlog.
     */
    public static String getLogDir(Context context) {
        File file = context.getExternalFilesDir(null);
        String path;
        if (file != null && file.exists()) {
            path = file.getAbsolutePath();
        } else if (context.getCacheDir() != null) {
            path = context.getCacheDir().getAbsolutePath();
        } else {
            path = context.getFilesDir() + "/xlog";
        }
        return TextUtils.concat(path, "/xlog").toString();
    }
    public static void info(String msg) {
        if (!isLoggable(msg)) {
            return;
        }
        if (debugEnabled) {
            android.util.Log.i(tag, msg);
        }
        Log.i(tag, msg);
    }
    public static void infoTagged(String tag, String msg) {
        if (!isLoggable(msg)) {
            return;
        }
        if (debugEnabled) {
            android.util.Log.i(tag, msg);
        }
        Log.i(tag, msg);
    }
    /**
     * The tag and debug flag are stored before the native check, so logcat copies still follow
     * them even when xlog is unavailable.
     */
    public static void init(Context context, String tag, boolean debug) {
        TsdkLogger.tag = tag;
        TsdkLogger.debugEnabled = debug;
        if (nativeUnavailable) {
            return;
        }
        // The files-directory path is passed to appenderOpen as its cache directory, while
        // getLogDir supplies the log directory.
        String cachePath = context.getFilesDir() + "/xlog";
        if (debug) {
            // Debug builds open the appender with level 0, and release builds open it with
            // Log.LEVEL_INFO.
            Xlog.appenderOpen(0, 0, cachePath, getLogDir(context), "applog", 0, "");
            // xlog's own console output is off in both modes; the logcat copies come from the
            // android.util.Log calls in this class.
            Xlog.setConsoleLogOpen(false);
        } else {
            Xlog.appenderOpen(Log.LEVEL_INFO, 0, cachePath, getLogDir(context), "applog", 0, "");
            Xlog.setConsoleLogOpen(false);
        }
        // The Xlog implementation is installed after the appender is opened, so Log calls from
        // here on go to that appender.
        Log.setLogImp(new Xlog());
        // TsdkLogConfig is initialized last, and is reached only when the native libraries loaded.
        TsdkLogConfig.init(debug,tag);
    }

    public static void verbose(String msg) {
        if (!isLoggable(msg)) {
            return;
        }
        android.util.Log.v(tag, msg);
        Log.v(tag, msg);
    }
    public static void verboseTagged(String tag, String msg) {
        if (!isLoggable(msg)) {
            return;
        }
        if (debugEnabled) {
            android.util.Log.v(tag, msg);
        }
        Log.v(tag, msg);
    }
    public static void warn(String msg) {
        if (!isLoggable(msg)) {
            return;
        }
        if (debugEnabled) {
            android.util.Log.w(tag, msg);
        }
        Log.w(tag, msg);
    }
    public static void warnTagged(String tag, String msg) {
        if (!isLoggable(msg)) {
            return;
        }
        if (debugEnabled) {
            android.util.Log.w(tag, msg);
        }
        Log.w(tag, msg);
    }

    /** The short forms the callers write: the tagged logs under their one-letter names. */
    public static void d(String tag, String msg) {
        debugTagged(tag, msg);
    }

    public static void e(String tag, String msg) {
        errorTagged(tag, msg);
    }

    public static void i(String tag, String msg) {
        infoTagged(tag, msg);
    }

    public static void v(String tag, String msg) {
        verboseTagged(tag, msg);
    }

    public static void w(String tag, String msg) {
        warnTagged(tag, msg);
    }
}
