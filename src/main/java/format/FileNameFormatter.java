package format;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Turns a time in milliseconds into a file name stem, e.g. 20240131-093005-123.
 */
public class FileNameFormatter {
    public static String format(long timeMillis) {
        return new SimpleDateFormat("yyyyMMdd-HHmmss-SSS", Locale.US).format(new Date(timeMillis));
    }
}
