/*
 * Opens the phone dialer for a number sent by a web page, after going through the CALL_PHONE
 * permission flow. Only a FragmentActivity context goes ahead, other contexts do nothing, and the
 * page never gets a reply.
 */
package app.bridge.action;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import app.bridge.JsCallback;
import app.bridge.JsMethod;
import app.device.PermissionHelper;
import com.lorvelia.supreme.sdk.permission.request.RuntimePermissionRequest;
import permissioncallback.PermissionExplainListener;
import permissioncallback.PermissionResultListener;
import rationale.PermissionRationale;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CallPhoneHandler implements JsMethod {
    @Override
    public void handle(Context context, JSONObject param, JsCallback callback) throws JSONException {
        // optString gives an empty string when phoneNumber is missing, which yields a bare tel:
        // URI.
        String phoneNumber = param.optString("phoneNumber");
        Activity activity = context instanceof Activity ? (Activity) context : null;
        // The permission builder needs a FragmentActivity, so plain activities and non-activity
        // contexts are skipped.
        if (activity != null && activity instanceof FragmentActivity) {
            PermissionHelper.PermissionBuilder.with((FragmentActivity) activity)
                    .permissions(Manifest.permission.CALL_PHONE)
                    .setExplainListener(new PermissionExplainListener() {
                @Override
                public void onExplainReason(@NonNull RuntimePermissionRequest request, @NonNull List<String> deniedPermissions) {
                    // 展示对话框，解释申请权限原因
                    PermissionRationale rationale = new PermissionRationale(activity, deniedPermissions);
                    // The rationale dialog lists the permissions still denied and is shown through
                    // the pending request.
                    request.showReasonDialog(rationale);
                }
            }).explainBeforeRequest().request(new PermissionResultListener() {
                @Override
                public void onResult(boolean allGranted, @NonNull List<String> grantedPermissions, @NonNull List<String> deniedPermissions) {
                    // If any requested permission is denied, nothing happens and the number is
                    // dropped.
                    if (allGranted) {
                        Intent intent = new Intent();
                        // ACTION_DIAL only fills the dialer with the number; the user still has to
                        // place the call.
                        intent.setAction(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse("tel:"+phoneNumber));
                        activity.startActivity(intent);
                    }
                }
            });
        }
    }
}
