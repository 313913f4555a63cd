/*
 * Rate-limits repeated UI actions by remembering when each kind of action was last accepted and
 * refusing calls that arrive inside a fixed window. The static fields hold the last times for
 * clicks, navigations, scrolls and named keys, and every caller in the process shares them.
 */
package com.lorvelia.housekeeper.base.util;

import java.util.HashMap;

public class ActionThrottle {

    /**
     * Maps each key to the Long time of its last accepted call. A key never seen counts as time 0,
     * so its first call passes.
     */
    private static final HashMap<String, Object> keyTimestamps = new HashMap();

    private static long lastNavigateTime = 0;

    private static long lastClickTime = 0;

    private static long lastScrollTime = 0;

    @Deprecated
    public static boolean allowClick() {
        long current;
        // Math.abs lets a gap in either direction pass, for example after a clock change. With the
        // last click at 10,000 ms and now at 10,400 ms, the gap is 400, which is not over 500, so
        // the click is refused and 10,000 stays stored.
        boolean allowed = 500L < Math.abs((current = System.currentTimeMillis()) - lastClickTime);
        if (allowed) {
            lastClickTime = current;
        }
        return allowed;
    }

    public static boolean allowNavigate() {
        long current;
        boolean allowed = 500L < Math.abs((current = System.currentTimeMillis()) - lastNavigateTime);
        if (allowed) {
            lastNavigateTime = current;
        }
        return allowed;
    }

    public static boolean allowKey(String key) {
        return allowKeyWithin(key, 500L);
    }

    public static boolean allowKeyWithin(String key, long interval) {
        Object stored = keyTimestamps.get(key);
        long last = stored != null ? (Long) stored : 0L;
        long current;
        // The stored time advances only on success. Calls every 300 ms against a 500 ms interval
        // therefore pass every second time: 600 passes, 900 fails, 1200 passes.
        boolean allowed = interval < Math.abs((current = System.currentTimeMillis()) - last);
        if (allowed) {
            keyTimestamps.put(key, current);
        }
        return allowed;
    }

    public static boolean allowScroll() {
        long current;
        boolean allowed = 100L < Math.abs((current = System.currentTimeMillis()) - lastScrollTime);
        if (allowed) {
            lastScrollTime = current;
        }
        return allowed;
    }
}
