/*
 * Takes the user to the app's notification settings. On API 33 and above, when the context is a
 * FragmentActivity, it first requests POST_NOTIFICATIONS through PermissionHelper and opens the
 * settings only if that is granted. In every other case it opens the settings directly, and no
 * reply is sent to the page.
 */
package app.jsbridge3;

import android.Manifest;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import app.device.PermissionHelper;
import app.device.SystemUtils2;

import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.supreme.sdk.permission.request.ForwardScope;
import com.lorvelia.supreme.sdk.utils.AppInfo;

import jsbridge2.JsHandler;

import java.util.List;

import org.json.JSONObject;

import permissioncallback.ForwardToSettingsCallback;
import permissioncallback.PermissionResultListener;

public class RequestNotificationPermissionMethod extends JsHandler {
    @Override
    public void execute(Context context, JSONObject data) {
        // POST_NOTIFICATIONS is a runtime permission only from API 33 on, so older devices and
        // non-FragmentActivity contexts skip the request.
        if (SystemUtils2.isSdkAtLeast(33) && context instanceof FragmentActivity) {
            PermissionHelper.INSTANCE.init((FragmentActivity) context)
                    .permissions(Manifest.permission.POST_NOTIFICATIONS)
                    .explainReasonBeforeRequest()
                    .setShowDialog(false)
                    .onForwardToSettings(new ForwardToSettingsCallback() {
                        @Override
                        public void onForwardToSettings(@NonNull ForwardScope rationale, @NonNull List<String> deniedPermissions) {
                            rationale.showForwardToSettingsDialog(deniedPermissions,
                                    "跳转设置页去设置",
                                    "去开启",
                                    "取消");
                        }
                    })
                    .request(new PermissionResultListener() {
                        @Override
                        public void onResult(boolean allGranted, @NonNull List<String> successList, @NonNull List<String> failList) {
                            // Settings open only when every requested permission is granted; a
                            // denial ends the call without opening them.
                            if (allGranted) {
                                // Settings are opened for this application's uid and package name.
                                SystemUtils2.openNotificationSettings(TBaseModuleApplication.getTApplication()
                                        .getApplicationInfo().uid, AppInfo.getPackageName());
                            }
                        }
                    });
        } else {
            SystemUtils2.openNotificationSettings(TBaseModuleApplication.getTApplication()
                    .getApplicationInfo().uid, AppInfo.getPackageName());
        }
    }
}
