/*
 * Places a phone call on behalf of the page after the CALL_PHONE runtime permission is granted. It
 * runs only with a non-null context and a non-empty phoneNumber, and only when the context is a
 * FragmentActivity. A rationale dialog is shown before the system request. If every permission is
 * granted, CallPhoneHelper either dials or first asks the user to confirm, as the showPhoneDialog
 * parameter decides. If any permission is denied, nothing happens.
 */
package app.jsbridge2;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import app.device.PermissionHelper;

import com.lorvelia.housekeeper.commentsdk.core.CallPhoneHelper;
import com.lorvelia.supreme.sdk.permission.request.RuntimePermissionRequest;

import jsbridge2.JsHandler;

import rationale.PermissionRationale;

import permissioncallback.PermissionExplainListener;
import permissioncallback.PermissionResultListener;

import java.util.List;

import org.json.JSONObject;

public class CallPhoneBridge extends JsHandler {
    @Override
    public void execute(Context context, JSONObject params) {
        String phoneNumber = params.optString("phoneNumber");

        if (context != null && !TextUtils.isEmpty(phoneNumber)) {
            final Activity activity = (Activity) context;
            if (activity instanceof FragmentActivity) {
                PermissionHelper.PermissionBuilder.init((FragmentActivity) activity)
                        .permissions(Manifest.permission.CALL_PHONE)
                        .onExplainRequestReason(new PermissionExplainListener() {
                            @Override
                            public void onExplainReason(@NonNull RuntimePermissionRequest permissionRequest3, @NonNull List<String> list) {

                                permissionRequest3.showRequestReasonDialog(new PermissionRationale(activity, list));
                            }
                        })
                        .explainReasonBeforeRequest()
                        .request(new PermissionResultListener() {
                            @Override
                            public void onResult(boolean allGranted, @NonNull List<String> grantedPermissions, @NonNull List<String> deniedPermissions) {
                                // If any permission is denied, the call is dropped silently and no
                                // response goes back to the page.
                                if (allGranted) {

                                    boolean showPhoneDialog = false;
                                    // An absent flag or a value that is not boolean means false,
                                    // so the helper is called without the confirmation dialog.
                                    if (params.has("showPhoneDialog")) {
                                        showPhoneDialog = params.optBoolean("showPhoneDialog", false);
                                    }
                                    new CallPhoneHelper().dialOrConfirm(activity, phoneNumber, showPhoneDialog);
                                }
                            }
                        });
            }
        }
    }
}
