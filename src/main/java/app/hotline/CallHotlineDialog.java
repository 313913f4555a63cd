/*
 * Shows a fixed-size dialog that cannot be cancelled, whose layout holds a hotline number, and
 * places a phone call to that number when the user confirms. The constructor inflates the layout,
 * sizes the window and wires both buttons. The positive button dismisses the dialog and passes the
 * number read from the layout to callHotline. callHotline asks for the call permission through
 * PermissionHelper, explaining the reason first, and starts the call only when the permission is
 * granted. The hosting Activity is kept both for the permission request and for starting the call.
 */
package app.hotline;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.lorvelia.housekeeper.R;
import com.lorvelia.supreme.sdk.permission.request.RuntimePermissionRequest;

import java.util.List;

import app.device.PermissionHelper;
import permissioncallback.PermissionExplainListener;
import permissioncallback.PermissionResultListener;
import rationale.PermissionRationale;
import common.ToastUtils;

public class CallHotlineDialog extends Dialog {

    private final Activity activity;
    /**
     * Read once from the layout's number TextView during construction, so later changes to that
     * view's text are not picked up.
     */
    private final String phoneNumber;

    public CallHotlineDialog(@NonNull Activity activity) {
        this(activity, 0);
    }

    public CallHotlineDialog(@NonNull Activity activity, int themeResId) {
        super(activity, R.style.custom_house_hotline_dialog);
        this.activity = activity;
        // Back press and outside taps are both disabled, so the dialog closes only through its two
        // buttons.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setContentView(LayoutInflater.from(activity).inflate(R.layout.custom_house_dialog_prompt_callhotline, null));
        WindowManager.LayoutParams p = getWindow().getAttributes();
        // Sizes are given in dp and turned into pixels with the display density; at density 2.0
        // the window is 560 by 260 pixels.
        p.width = (int) (280 * getScreenDensity());
        p.height = (int) (130 * getScreenDensity());
        p.gravity = Gravity.CENTER;
        getWindow().setAttributes(p);
        phoneNumber = ((TextView)findViewById(R.id.custom_house_dialog_prompt_callhotline_num)).getText().toString();
        findViewById(R.id.custom_house_dialog_prompt_callhotline_positive).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                callHotline(phoneNumber);
            }
        });
        findViewById(R.id.custom_house_dialog_prompt_callhotline_negative).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Ratio of pixels to dp for the dialog's context, used to scale the window size.
     */
    public final float getScreenDensity() {
        return getContext().getResources().getDisplayMetrics().density;
    }

    private void callHotline(final String number) {
        // An empty number, as when the layout's text is blank, ends with a toast instead of a
        // call.
        if (TextUtils.isEmpty(number)) {
            ToastUtils.show("请输入正确的号码");
            return;
        }
        // The permission helper needs a FragmentActivity; with any other Activity the call is
        // silently skipped.
        if (!(activity instanceof FragmentActivity)) {
            return;
        }

        PermissionHelper.PermissionBuilder.with((FragmentActivity) activity)
                .permissions(Manifest.permission.CALL_PHONE)
                .setExplainListener(new PermissionExplainListener() {
                    @Override
                    public void onExplainReason(@NonNull RuntimePermissionRequest request, @NonNull List<String> permissions) {
                        request.showReasonDialog(new PermissionRationale(activity, permissions));
                    }
                })
                .explainBeforeRequest()
                .request(new PermissionResultListener() {
                    @Override
                    public void onResult(boolean isAllGranted, @NonNull List<String> grantedPermissions, @NonNull List<String> deniedPermissions) {
                        if (isAllGranted) {
                            Intent intent = new Intent(Intent.ACTION_CALL);
                            intent.setData(Uri.parse("tel:" + number));
                            // ACTION_CALL dials at once, which is why it runs only after
                            // CALL_PHONE was granted.
                            activity.startActivity(intent);
                        } else {
                            // On denial the helper builds a hint from the denied permissions and
                            // shows it as a toast.
                            ToastUtils.show(PermissionHelper.PermissionBuilder.getDeniedHint(activity, deniedPermissions));
                        }
                    }
                });
    }

}
