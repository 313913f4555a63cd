/*
 * Reports to the web side whether the camera can be used, as {"status": 1} or {"status": 0}.
 * execute replies 1 at once when the needed permissions are held. Otherwise it runs a
 * PermissionHelper request that shows a rationale for denied permissions and a settings dialog for
 * forbidden ones, then replies from the request result. requiredPermissions and the check in
 * execute follow one rule: from API 33 on, only CAMERA is needed, and before that
 * WRITE_EXTERNAL_STORAGE is needed too.
 */
package jsbridge3;

import android.Manifest;
import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.lorvelia.supreme.sdk.permission.request.ExplainScope;
import com.lorvelia.supreme.sdk.permission.request.ForwardScope;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.toolkit.ToastUtils;
import jsbridge2.JsHandler;
import app.util.toast.TsdkLogger;
import app.device.PermissionHelper;
import permissioncallback.ForwardToSettingsCallback;
import permissioncallback.PermissionExplainListener;
import permissioncallback.PermissionResultListener;
import rationale.PermissionRationale;

public class GetCameraAuthorityBridge extends JsHandler {

    /**
     * For example, on API 33 this returns [CAMERA], and on API 30 it returns [CAMERA,
     * WRITE_EXTERNAL_STORAGE].
     */
    private static String[] requiredPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return new String[]{Manifest.permission.CAMERA};
        }
        return new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    /**
     * A JSONException from put sends a null body instead, so the callback is still answered.
     */
    private void sendCameraStatus(int status) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("status", status);
            TsdkLogger.warn("getCameraAuthority status:" + status);
            callback.respond(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
            TsdkLogger.error("getCameraAuthority:" + e.getMessage());
            callback.respond(null);
        }
    }

    @Override
    public void execute(Context context, JSONObject jsObj) {
        if (PermissionHelper.INSTANCE.isGranted(context, Manifest.permission.CAMERA)
                && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                || PermissionHelper.INSTANCE.isGranted(context, Manifest.permission.WRITE_EXTERNAL_STORAGE))) {
            // Example: with CAMERA granted on API 34, the reply is status 1 whatever the state of
            // WRITE_EXTERNAL_STORAGE.
            sendCameraStatus(1);
        } else {
            // The context is cast to FragmentActivity, so this path needs one.
            PermissionHelper.INSTANCE.init((FragmentActivity) context)
                    .permissions(requiredPermissions())
                    .explainReason(new PermissionExplainListener() {
                        @Override
                        public void onExplainReason(
                                @NonNull ExplainScope explainScope,
                                @NonNull List<String> deniedList) {
                            explainScope.showRationale(new PermissionRationale(context, deniedList));
                        }
                    }).forwardToSettings(new ForwardToSettingsCallback() {
                        @Override
                        public void onForwardToSettings(@NonNull ForwardScope settingsScope, @NonNull List<String> forbiddenList) {
                            // Status 0 is sent as soon as the settings dialog is shown, without
                            // waiting for the user's choice there.
                            settingsScope.showForwardToSettingsDialog(forbiddenList, "申请权限", "去设置", "取消");
                            sendCameraStatus(0);
                        }
                    }).setRequestOption(false).build().request(new PermissionResultListener() {
                        @Override
                        public void onResult(boolean allGranted,
                                             @NonNull List<String> grantedPermissions,
                                             @NonNull List<String> deniedPermissions) {
                            if (allGranted) {
                                sendCameraStatus(1);
                            } else {
                                sendCameraStatus(0);
                                // On denial, the reply goes out first, then a toast names the
                                // denied permissions.
                                ToastUtils.show(PermissionHelper.INSTANCE.getDeniedMessage(context, deniedPermissions));
                            }
                        }
                    });
        }
    }
}
