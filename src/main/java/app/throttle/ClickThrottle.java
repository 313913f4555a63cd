/*
 * Allows a click only after more than 500 ms since the last allowed one. The timestamp is static,
 * so all buttons share it.
 */
package app.throttle;

/**
 * 按钮点击防抖过滤器
 */

public class ClickThrottle {
    private static long currTime;
    public static boolean allowClick() {
        long now = System.currentTimeMillis();
        long caltime = now - currTime;
        if (caltime > 500) {
            currTime = now;
            return true;
        }
        return false;
    }
}
