/*
 * Decides whether a timestamp repeats quickly after the previous one, keeping the last seen
 * timestamp in static state shared by every caller.
 */
package app.inspiration;

public class ClickThrottle {

    private static long lastTimestamp;

    public static boolean isAcceptedAt(long timestamp) {
        return isAcceptedWithinInterval(timestamp, 500);
    }

    public static boolean isAcceptedWithinInterval(long timestamp, int interval) {
        if (timestamp < lastTimestamp) {
            return false;
        }

        // Example with the 500 default: last 1000 and new 1600 give a gap of 600, so the result is
        // false and last becomes 1600; a new 1300 would return true instead.
        if (timestamp - lastTimestamp > interval) {
            lastTimestamp = timestamp;
            return false;
        }

        lastTimestamp = timestamp;
        return true;

    }

}
