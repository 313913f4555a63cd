/*
 * Keeps one process-wide session id in static fields and starts a new one after 30 seconds without
 * activity.
 */
package com.lorvelia.tianeye;

import java.util.UUID;

public class SessionManager {
    private static String sessionId;
    private static Long sessionStartTime;
    private static Long lastActiveTime;

    private static long sessionTimeoutMillis = 30 * 1000;

    public static String getSessionId() {
        return sessionId;
    }

    static void startSession() {
        sessionId = UUID.randomUUID().toString();
        lastActiveTime = sessionStartTime = System.currentTimeMillis();
    }

    public static void refreshSession() {
        // lastActiveTime is a Long, so startSession must run first or the unboxing throws. For
        // example, 45000 ms idle exceeds 30000 and starts a new session, while exactly 30000 does
        // not.
        long currentTime = System.currentTimeMillis();
        // 判断是否在设置超时时间范围内
        if (currentTime - lastActiveTime > sessionTimeoutMillis) {
            // 超时则重新生成 sessionId 和 sessionStartTime
            sessionId = UUID.randomUUID().toString();
            // lastActiveTime is not updated here; only markActive and startSession move it.
            sessionStartTime = currentTime;
        }
    }

    public static void markActive() {
        lastActiveTime = System.currentTimeMillis();
    }
}
