package radar.util;

import android.graphics.Bitmap;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

import javax.net.ssl.SSLException;

import radar.manager.ModuleManager;

/**
 * Error codes and url checks for the radar's HTTP records.
 */
public class ErrorUtils {

    public static final int CODE_UNKNOWN = -1;
    public static final int CODE_TIMEOUT = -2;
    public static final int CODE_UNKNOWN_HOST = -3;
    public static final int CODE_CONNECT = -4;
    public static final int CODE_SSL = -5;

    /**
     * Calls are traced only while the radar is on and the url is http(s).
     */
    public static boolean shouldTrace(String url) {
        return ModuleManager.isEnabled() && url != null && url.startsWith("http");
    }

    public static String generateRequestId() {
        return UUID.randomUUID().toString();
    }

    public static int getErrorCode(Throwable e) {
        return e == null ? 0 : codeFromErrorType(e.getClass().getSimpleName());
    }

    /**
     * Maps an exception's simple name, as the records keep it, to a negative code; null gives 0.
     */
    public static int codeFromErrorType(String errorType) {
        if (errorType == null) {
            return 0;
        }
        if (errorType.equals(SocketTimeoutException.class.getSimpleName())) {
            return CODE_TIMEOUT;
        }
        if (errorType.equals(UnknownHostException.class.getSimpleName())) {
            return CODE_UNKNOWN_HOST;
        }
        if (errorType.equals(ConnectException.class.getSimpleName())) {
            return CODE_CONNECT;
        }
        if (errorType.startsWith("SSL") || errorType.equals(SSLException.class.getSimpleName())) {
            return CODE_SSL;
        }
        return CODE_UNKNOWN;
    }

    public static boolean isImageUrl(String url) {
        if (url == null) {
            return false;
        }
        String path = url.split("\\?")[0].toLowerCase();
        return path.endsWith(".png") || path.endsWith(".jpg") || path.endsWith(".jpeg")
                || path.endsWith(".gif") || path.endsWith(".webp") || path.endsWith(".bmp");
    }

    /** A decoded bitmap's bytes in memory. */
    public static long getBitmapSize(Bitmap bitmap) {
        return bitmap == null ? 0 : bitmap.getAllocationByteCount();
    }

    /** A record's wall-clock time as HH:mm:ss. */
    public static String formatTime(long millis) {
        return new SimpleDateFormat("HH:mm:ss", Locale.US).format(new Date(millis));
    }
}
