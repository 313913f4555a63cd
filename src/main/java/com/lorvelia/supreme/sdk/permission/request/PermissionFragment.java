package com.lorvelia.supreme.sdk.permission.request;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Headless fragment that asks the system for permissions and opens the settings page, handing the
 * answers back to its RuntimePermissionRequest.
 */
public class PermissionFragment extends Fragment {

    private static final int REQUEST_PERMISSIONS = 1;
    private static final int REQUEST_SETTINGS = 2;

    private RuntimePermissionRequest request;

    void request(RuntimePermissionRequest request, String[] permissions) {
        this.request = request;
        requestPermissions(permissions, REQUEST_PERMISSIONS);
    }

    void openSettings(RuntimePermissionRequest request, Intent intent) {
        this.request = request;
        startActivityForResult(intent, REQUEST_SETTINGS);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == REQUEST_PERMISSIONS && request != null) {
            request.onPermissionsResult(permissions, grantResults);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (requestCode == REQUEST_SETTINGS && request != null) {
            request.onSettingsResult();
        }
    }
}
