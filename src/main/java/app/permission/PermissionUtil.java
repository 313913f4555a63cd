/*
 * Static helpers to check and request runtime permissions and to open the app's system settings
 * page. On API 33 and up, the legacy storage permissions are rewritten to media permissions before
 * any check or request. A check maps one name to one name, while a request expands read storage
 * into image and video reads and drops write storage. Opening settings first checks that some
 * activity can take the intent and quietly does nothing otherwise.
 */
package app.permission;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtil {

    /**
     * 检测权限是否授权
     */
    public static boolean hasPermission(Context activity, String permission) {
        // Any Context works since its application context is used, and the name goes through the
        // API 33 mapping first.
        return ContextCompat.checkSelfPermission(activity.getApplicationContext(), mapLegacyPermission(permission))
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * API 33 起将旧存储权限映射到媒体权限。
     */
    private static String mapLegacyPermission(String permission) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (Manifest.permission.READ_EXTERNAL_STORAGE.equals(permission)) {
                return Manifest.permission.READ_MEDIA_IMAGES;
            }
            // On 33+ a check for write storage therefore reports whether video reading is granted.
            if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission)) {
                // 33+ 起 WRITE_EXTERNAL_STORAGE 映射到视频读取权限
                return Manifest.permission.READ_MEDIA_VIDEO;
            }
        }
        return permission;
    }

    private static String[] mapPermissions(String[] permissions) {
        // Below API 33 the caller's own array is returned unchanged.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            return permissions;
        }
        List<String> mapped = new ArrayList<>();
        for (String permission : permissions) {
            // Example: {READ_EXTERNAL_STORAGE, CAMERA, WRITE_EXTERNAL_STORAGE} becomes
            // {READ_MEDIA_IMAGES, READ_MEDIA_VIDEO, CAMERA}.
            if (Manifest.permission.READ_EXTERNAL_STORAGE.equals(permission)) {
                mapped.add(Manifest.permission.READ_MEDIA_IMAGES);
                mapped.add(Manifest.permission.READ_MEDIA_VIDEO);
            } else if (!Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission)) {
                mapped.add(permission);
            }
        }
        return mapped.toArray(new String[0]);
    }

    private static boolean canHandleIntent(Context context, Intent intent) {
        PackageManager packageManager = context.getApplicationContext().getPackageManager();
        List<ResolveInfo> resolveInfos = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        return resolveInfos.size() > 0;
    }

    /**
     * 启动应用的设置
     */
    public static void openAppSettings(Context context) {
        Context appContext = context.getApplicationContext();
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + appContext.getPackageName()));
        // When nothing resolves the details screen, the method returns without starting anything.
        if (!canHandleIntent(context, intent)) {
            return;
        }

        // NEW_TASK is needed because the activity is started from the application context rather
        // than from an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        appContext.startActivity(intent);
    }

    public static void requestPermissions(Activity activity, @NonNull String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, mapPermissions(permissions), requestCode);
    }

}
