/*
 * Makes the image plugin open the picture selector only after the needed storage or media read
 * permissions are granted. A click builds a runtime permission request and chooses the permission
 * pair from the platform level. It then attaches handlers for the rationale, the settings redirect
 * and the final result. The selector is launched from the result callback only when every
 * requested permission was granted.
 */
package io.rong.imkit.widget.provider;

import android.Manifest;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lorvelia.supreme.sdk.permission.request.ExplainScope;
import com.lorvelia.supreme.sdk.permission.request.ForwardScope;
import com.lorvelia.supreme.sdk.permission.request.RuntimePermissionRequest;

import io.rong.imkit.RongExtension;
import io.rong.imkit.plugin.ImagePlugin;
import io.rong.imkit.plugin.image.PictureSelectorActivity;

import java.util.List;

import app.device.PermissionHelper;

import permissioncallback.ForwardToSettingsCallback;
import permissioncallback.PermissionExplainListener;
import permissioncallback.PermissionResultListener;

import rationale.PermissionRationale;

public class TImagePlugin extends ImagePlugin {

    @Override
    public void onClick(final Fragment currentFragment, final RongExtension extension) {
        final FragmentActivity activity = currentFragment.getActivity();
        PermissionHelper permissionHelper = PermissionHelper.INSTANCE;
        RuntimePermissionRequest permissionRequest = permissionHelper.with(activity)
                .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // Android 13+ replaces storage permissions with granular media permissions
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && activity.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.TIRAMISU) {
            // The request is rebuilt rather than extended, and only when both the device and the
            // app's target SDK are 33 or higher. For example, an app targeting 32 on an Android 13
            // device keeps the storage pair.
            permissionRequest = permissionHelper.with(activity)
                    .permissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        }
        // The explanation listener is attached before build(), while the settings callback and
        // result listener are attached to the built request.
        permissionRequest
                .setCancelable(false)
                .setExplainListener(new PermissionExplainListener() {
                    @Override
                    public void onExplainReason(@NonNull ExplainScope chain, @NonNull List<String> permissions) {
                        // The rationale gets the activity for its UI and only the permissions the
                        // helper passes in for explanation.
                        chain.setRationale(new PermissionRationale(activity, permissions));
                    }
                })
                .build()
                .setForwardToSettingsCallback(new ForwardToSettingsCallback() {
                    @Override
                    public void onForwardToSettings(@NonNull ForwardScope scope, @NonNull List<String> permissions) {
                        // Shows a dialog with a fixed title and confirm and cancel labels for the
                        // permissions that must be enabled in system settings.
                        scope.showSettingsDialog(permissions, "申请权限", "去设置", "取消");
                    }
                })
                .setResultListener(new PermissionResultListener() {
                    @Override
                    public void onResult(boolean allGranted, @NonNull List<String> notGranted, @NonNull List<String> granted) {
                        // A partial grant does nothing, and nothing is shown to the user.
                        if (allGranted) {
                            Intent intent = new Intent(currentFragment.getActivity(), PictureSelectorActivity.class);//真正打开activity的代码
                            // Request code 23 and this plugin instance let the extension send the
                            // selector's result back here.
                            extension.startActivityForPluginResult(intent, 23, TImagePlugin.this);
                        }
                    }
                });
    }
}
