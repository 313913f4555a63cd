package app.toolkit;

import android.text.TextUtils;

import androidx.core.app.NotificationManagerCompat;

import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.push.proxy.JPushInterface;

/**
 * The device's push states.
 */
public class DeviceUtils {

    /**
     * Whether the system lets the app post notifications.
     */
    public static boolean isPushEnabled() {
        return NotificationManagerCompat.from(TBaseModuleApplication.getContext()).areNotificationsEnabled();
    }

    /**
     * Whether the backup push channel (JPush, beside the phone maker's) is registered.
     */
    public static boolean isBackupPushEnabled() {
        return !TextUtils.isEmpty(JPushInterface.getRegistrationID(TBaseModuleApplication.getContext()));
    }

    public static String getStatusInfo() {
        return "pushEnabled=" + isPushEnabled() + ", backupPushEnabled=" + isBackupPushEnabled();
    }
}
