/*
 * Throttles repeated actions by remembering when each was last allowed. One global timestamp
 * serves the old click check, and a map keyed by action id serves the newer checks.
 */
package com.lorvelia.module.login.utils;

import java.util.HashMap;

public class DoubleClickHelper {
    private static long lastClickTime;
    private static HashMap<String, Object> lastActionTimes = new HashMap<>();

    @Deprecated
    public static boolean isClickAllowed() {
        long time = System.currentTimeMillis();
        // abs keeps the gap positive if the clock moves backwards. A click is allowed only when
        // more than 500 ms have passed.
        boolean allowed = (CLICK_THRESHOLD < Math
                .abs((time - lastClickTime)));
        if (allowed) {
            lastClickTime = time;
        }
        return allowed;
    }

    public static boolean isActionAllowed(String actionId) {
        return isAllowed(actionId, CLICK_THRESHOLD);
    }

    /**
     * 根据threshold判断actionId最近一次触发的时间
     */
    public static boolean isAllowed(String actionId, long threshold) {
        Object object = lastActionTimes.get(actionId);

        // An id never seen counts as last fired at 0 ms, so its first call is allowed.
        long lastActionTime = object != null ? (long) object : 0;

        long time = System.currentTimeMillis();
        boolean allowed = (threshold < Math
                .abs((time - lastActionTime)));

        // Only allowed calls move the timestamp. If an action is accepted at 1000, a call at 1300
        // is refused and one at 1600 is allowed, since 600 > 500.
        if (allowed) {
            lastActionTimes.put(actionId, time);
        }
        return allowed;
    }

    private static final long CLICK_THRESHOLD = 500;
}
