/*
 * Handles the outcome of a runtime permission request for one activity. It ignores other request
 * codes and splits the requested permissions into granted and denied. It records the time of each
 * denial in the "quarantineBox" PreferenceStore. When anything is denied, it also checks whether
 * the system would show a rationale for any of the requested permissions.
 */
package com.lorvelia.housekeeper.base.util;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import common.PreferenceStore;

import java.util.ArrayList;

public class PermissionRequestHelper {

    private final Activity activity;
    private boolean recordedDenial = false;
    private boolean denied = false;
    /**
     * The store is static, so every helper shares it; entries are keyed by permission name and
     * hold a time in milliseconds.
     */
    private static final PreferenceStore quarantineStore = PreferenceStore.getInstance("quarantineBox");


    public PermissionRequestHelper(Activity activity) {
        this.activity = activity;
    }


    public void reset() {}

    private void recordDenial(String perm) {
        // A later denial of the same permission overwrites the earlier time.
        quarantineStore.putLong(perm, System.currentTimeMillis());
    }

    private boolean shouldShowRationale(String[] permissions) {
        // Null or empty input returns false without consulting the system.
        if (permissions == null || permissions.length <= 0) {
            return false;
        }

        for (String permission : permissions) {
            // Returns true as soon as any one permission should show a rationale.
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 处理权限结果
     */
    public void onPermissionResult(int requestCode, @NonNull String[] permissions,
                                   @NonNull int[] grantResults) {
        Log.e("PermissionHelperUtil", "onRequestPermissionsResult() bank>> "
                + " with: requestCode = ["
                + requestCode
                + "], permissions = ["
                + permissions
                + "], grantResults = ["
                + grantResults + "]");

        // Results for any other request code are ignored.
        if (requestCode != 1816) {
            return;
        }

        ArrayList<String> grantedPerms = new ArrayList<>();
        ArrayList<String> denialPerms = new ArrayList<>();

        // Android can deliver empty result arrays when the request is interrupted; such results
        // are ignored.
        if (grantResults == null || permissions == null || grantResults.length <= 0) {
            return;
        }
        boolean denied = false;
        // Index i pairs each result with its permission; the bounds checks skip results beyond the
        // end of the permissions array, so arrays of different lengths cannot throw.
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied = true;
                if (i < permissions.length) {
                    String item = permissions[i];
                    denialPerms.add(item);
                    if (!recordedDenial) {
                        recordDenial(item);
                    }
                }

            } else if (i < permissions.length) {
                grantedPerms.add(permissions[i]);
            }
        }
        boolean isEverythingGranted = !denied;
        if (!isEverythingGranted) {
            // showTagState is true when the system would show a rationale for none of the
            // requested permissions.
            boolean showTagState = !shouldShowRationale(permissions);
            // isTipModel is true when at least one permission was granted, and isBackgroundRequest
            // is true when no denial was matched to a permission name.
            boolean isTipModel = !grantedPerms.isEmpty();
            boolean isBackgroundRequest = denialPerms.isEmpty();


        }

    }

}
