package app.log;

/**
 * All methods have empty bodies, so every call is discarded and arguments are only evaluated.
 */
public class Logger {
    public static void verbose(String TAG, String msg, Object... args) {

    }

    public static void debug(String TAG, String msg, Object... args) {

    }

    public static void error(String TAG, Throwable e, String msg, Object... args) {

    }

    public static void info(String TAG, String msg, Object... args) {

    }

    public static void info(String msg) {

    }

    public static void trace(String TAG, String msg, Object... args) {

    }
}
