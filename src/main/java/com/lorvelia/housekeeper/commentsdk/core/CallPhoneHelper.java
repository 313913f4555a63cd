package com.lorvelia.housekeeper.commentsdk.core;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.lorvelia.housekeeper.commentsdk.widget.CallPhoneDialog;

/**
 * Calls a phone number: straight to the dialer, or after the call sheet ({@link CallPhoneDialog},
 * "通话 number") confirms it.
 */
public class CallPhoneHelper {

    /** Opens the dialer with the number. */
    public void callPhone(Activity activity, String phone) {
        if (activity == null || TextUtils.isEmpty(phone)) {
            return;
        }
        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }

    /** The call sheet with the number; its call button closes it and opens the dialer. */
    public void showTip(final Activity activity, final String phone) {
        if (activity == null || activity.isFinishing() || TextUtils.isEmpty(phone)) {
            return;
        }
        final CallPhoneDialog dialog = new CallPhoneDialog(activity);
        dialog.setPhone(phone);
        dialog.setListener(new CallPhoneDialog.CallListener() {
            @Override
            public void onCall() {
                dialog.dismiss();
                callPhone(activity, phone);
            }
        });
        dialog.show();
    }

    /** The call sheet of a page's phone button; the source tells only where the tap came from. */
    public void showTipDialog(Activity activity, String phone, int sourceType) {
        showTip(activity, phone);
    }

    /** The call sheet of a company's or author's phone. */
    public void showDialNumberDialog(Activity activity, int companyId, String phone, boolean virtual) {
        showTip(activity, phone);
    }

    /** The call sheet first when the page asks for it, else the dialer at once. */
    public void dialOrConfirm(Activity activity, String phone, boolean showPhoneDialog) {
        if (showPhoneDialog) {
            showTip(activity, phone);
        } else {
            callPhone(activity, phone);
        }
    }
}
