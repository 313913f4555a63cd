package errorutil;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Error helpers for crash reports.
 */
public class ErrorUtils {

    /**
     * The throwable's whole stack trace, causes included, as printed; "" for null.
     */
    public static String getStackTraceString(Throwable throwable) {
        if (throwable == null) {
            return "";
        }
        StringWriter writer = new StringWriter();
        PrintWriter printer = new PrintWriter(writer);
        throwable.printStackTrace(printer);
        printer.flush();
        return writer.toString();
    }
}
