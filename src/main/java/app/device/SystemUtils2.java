/*
 * Small device helpers: an SDK level check, a reflective probe for a vendor OS brand, and a
 * launcher for the app's notification settings screen. The launcher picks the intent shape by
 * Android version and manufacturer, and if building or starting that intent throws, it opens the
 * app details screen instead.
 */
package app.device;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.lorvelia.supreme.sdk.utils.ActivityUtils;
import com.lorvelia.supreme.sdk.utils.AppInfo;

public class SystemUtils2 {

    /**
     * 判断当前版本是否兼容目标版本的方法
     */
    public static boolean isSdkAtLeast(int version) {
        return Build.VERSION.SDK_INT >= version;
    }

    /**
     * 是否是鸿蒙(华为)系统
     */
    public static boolean isHarmonyOs() {
        try {
            Class<?> buildExClass = Class.forName("com.huawei.system.BuildEx");
            // getOsBrand is called reflectively with the class object as receiver. A missing class
            // or method, or a null brand (toString throws), lands in the catch and gives false.
            Object osBrand = buildExClass.getMethod("getOsBrand").invoke(buildExClass);
            return "Harmony".equalsIgnoreCase(osBrand.toString());
        } catch (Throwable e) {
            return false;
        }
    }

    /**
     * 打开通知设置界面
     * @param uidOrChannelId 代表uid或者ChannelId
     * @param packageName 应用的包名
     */
    public static void openNotificationSettings(int uidOrChannelId, String packageName) {
        try {
            Intent intent = new Intent();
            // From API 26 (O) the screen reads the android.provider extras; older releases use the
            // app_package and app_uid keys instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (Build.MANUFACTURER != null && Build.MANUFACTURER.equalsIgnoreCase("xiaomi")) {
                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    // For this one manufacturer the general app details screen is opened instead
                    // of the notification screen, using AppInfo's package name rather than the
                    // packageName argument.
                    intent.setData(Uri.parse("package:" + AppInfo.getPackageName()));
                } else {
                    intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                    intent.putExtra("android.provider.extra.APP_PACKAGE", AppInfo.getPackageName());
                    intent.putExtra("android.provider.extra.CHANNEL_ID", uidOrChannelId);
                }
            } else {
                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                intent.putExtra("app_package", AppInfo.getPackageName());
                intent.putExtra("app_uid", uidOrChannelId);
            }
            ActivityUtils.startActivity(intent);
        } catch (Exception e) {
            Intent intent = new Intent();
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", packageName, null));
            ActivityUtils.startActivity(intent);
        }
    }
}
