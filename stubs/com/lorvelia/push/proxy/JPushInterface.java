// Stand-in for the JPush client SDK's JPushInterface (cn.jpush.android.api), which no registry
// serves (Maven Central's io.github.jpush:jiguang-sdk is JPush's server-side REST client): the push
// service is not rebuilt; this keeps the calls the app makes.
package com.lorvelia.push.proxy;

import android.content.Context;
import android.util.Log;

public final class JPushInterface {

    private static boolean sDebug;

    private JPushInterface() {
    }

    public static void init(Context context) {
    }

    public static void setDebugMode(boolean debug) {
        sDebug = debug;
    }

    /** No push service hands out an id here: empty, as the SDK answers before registering. */
    public static String getRegistrationID(Context context) {
        return "";
    }

    public static void reportNotificationOpened(Context context, String msgId, byte platform) {
        if (sDebug) Log.d("JPushInterface", "notification opened " + msgId + " platform " + platform);
    }

    public static void clearAllNotifications(Context context) {
        android.app.NotificationManager nm =
                (android.app.NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm != null) nm.cancelAll();
    }

    public static void clearLocalNotifications(Context context) {
        clearAllNotifications(context);
    }
}
