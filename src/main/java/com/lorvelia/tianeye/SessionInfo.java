/*
 * Keeps session, app name, device and user identifiers as process-wide static values, written
 * through Tianeye's setters and read by other code in the package; every caller sees the same
 * single copy.
 */
package com.lorvelia.tianeye;

class SessionInfo {
    private static String sessionId;
    private static String appName;
    private static String deviceId;
    private static String userId;

    public static void initialize() {

    }

    public static String getSessionId() {
        return sessionId;
    }


    public static void setSessionId(String sessionId) {
        SessionInfo.sessionId = sessionId;
    }

    public static void setAppName(String appName) {
        SessionInfo.appName = appName;
    }
    public static void setDeviceId(String deviceId) {
        SessionInfo.deviceId = deviceId;
    }


    public static String getDeviceId() {
        return deviceId;
    }


    public static String getUserId() {
        return userId;
    }

    public static void setUserId(String userId) {
        SessionInfo.userId = userId;
    }
}
