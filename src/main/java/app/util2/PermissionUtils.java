/*
 * Checks runtime permissions and requests a set of them only when at least one is missing.
 */
package app.util2;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class PermissionUtils {
    private static boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Stops at the first permission not granted; an empty array yields true.
     */
    public static boolean hasAllPermissions(Context context, String[] permissions) {
        boolean ok = true;
        for (String permission : permissions) {
            if (!hasPermission(context, permission)) {
                ok = false;
                break;
            }
        }
        return ok;
    }

    /**
     * 权限未全部授予时请求权限，结果回调到
     * {@link android.app.Activity#onRequestPermissionsResult(int, String[], int[])}
     */
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        // When every permission is already granted no request is made, so
        // onRequestPermissionsResult is not called in that case.
        if (!hasAllPermissions(activity, permissions)) {
            ActivityCompat.requestPermissions(activity, permissions, requestCode);
        }
    }
}
