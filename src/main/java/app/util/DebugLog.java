/*
 * Logging entry point that discards each message, since log has an empty body.
 */
package app.util;

public class DebugLog {
    public static void log(String message) {
    }
}
