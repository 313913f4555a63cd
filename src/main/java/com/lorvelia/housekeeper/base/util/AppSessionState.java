/*
 * Holds process-wide session state in public static fields: two uid strings that start empty and
 * that clear() resets to empty, plus an enabled flag that starts true.
 */
package com.lorvelia.housekeeper.base.util;

public class AppSessionState {

    public static String previousUid = "";
    public static String currentUid = "";

    public static boolean enabled = true;

    public static void clear() {
        previousUid = "";
        currentUid = "";
    }


    public static String getPreviousUid() {
        return currentUid;
    }

    public static String getCurrentUid() {
        return previousUid;
    }

    public static boolean getEnabled() {
        return enabled;
    }

    public static void setEnabled(boolean enabled) {
        AppSessionState.enabled = enabled;
    }

}
