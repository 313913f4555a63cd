/*
 * Implements the remit verification step for TAgreeRemitActivity. It asks PaymentApi.sendMsgCode
 * for a code with flag "0", or "1" in the voice variant, using the values the activity holds. It
 * can show up to three hint rows on the activity's layout. Each request is wrapped in a
 * RemitCodeCallback, which on success pushes a phone hint back through submitImages and then
 * forwards the result to the caller's callback.
 */
package com.lorvelia.housekeeper.newhome.project;

import android.view.View;
import android.widget.TextView;

import com.database.entity.verify.TStateData;
import com.lorvelia.api.network.TDataResult;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.api.PaymentApi;
import com.lorvelia.housekeeper.base.api.common.VerifyCodeApi;
import com.lorvelia.supreme.sdk.net.ApiError;

import netcallback.ResponseCallback;

public class DefaultRemitVerifyStep implements
        TAgreeRemitActivity.VerifyCodeApi2 {
    private final String phoneNumber;
    private final String verifyToken;
    private final String checkType;

    public DefaultRemitVerifyStep(final String phoneNumber, final String verifyToken, final String checkType) {
        this.phoneNumber = phoneNumber;
        this.verifyToken = verifyToken;
        this.checkType = checkType;
    }

    @Override
    public void requestVerifyCode(final TAgreeRemitActivity activity, final ResponseCallback<TDataResult<TStateData>> callback) {
        // These are read from the activity at call time, so they reflect what the user has entered
        // when the request starts. The local checkType hides the field of the same name.
        final String verifyCode = activity.getAuthCode();
        final String imageCode = activity.getImgCode();
        final String checkType = activity.getTCheckCodeType();
        // Both handlers are empty, so this request's outcome is not reported anywhere. The method
        // goes on to sendMsgCode without waiting for it.
        VerifyCodeApi.sendCodeByPhoneNumber(23, null, null, new ResponseCallback<String>() {
            @Override
            public void onError(final ApiError apiError) {

            }

            @Override
            public void onSuccess(final String s) {

            }
        });
        // RemitCodeCallback gets this step so that a success can call submitImages back on it.
        new PaymentApi()
           .sendMsgCode(activity, verifyCode, "0", checkType, imageCode, new RemitCodeCallback(activity, this, callback));
    }

    @Override
    public void submitImages(final TAgreeRemitActivity activity, final String[] args) {
        // Null or empty args leave the layout unchanged. Entry i reveals the i-th hint row and
        // sets its text, for i from 0 to 2; entries past index 2 are ignored. Nothing here hides a
        // row, so a row shown earlier stays visible.
        if (args != null && args.length > 0) {
            for (int i = 0; i < args.length; ++i) {
                if (i == 0) {
                    activity.findViewById(R.id.layout_mag).setVisibility(View.VISIBLE);
                    ((TextView) activity.findViewById(R.id.txt_verify_remit_hint)).setText(args[0]);
                }
                else if (i == 1) {
                    activity.findViewById(R.id.layout_mag2).setVisibility(View.VISIBLE);
                    ((TextView) activity.findViewById(R.id.txt_verify_code_hint)).setText(args[1]);
                }
                else if (i == 2) {
                    activity.findViewById(R.id.thirdlayout).setVisibility(View.VISIBLE);
                    ((TextView) activity.findViewById(R.id.txt_verify_third_hint)).setText(args[2]);
                }
            }
        }
    }

    @Override
    @Deprecated
    public void requestVoiceCode(final TAgreeRemitActivity activity, final ResponseCallback<TDataResult<TStateData>> callback) {
        final String token = activity.getAuthCode();
        final String checkType = activity.getTCheckCodeType();
        // Same path as requestVerifyCode, but with flag "1" and an empty image code.
        new PaymentApi()
           .sendMsgCode(activity, token, "1", checkType, "", new RemitCodeCallback(activity, this, callback));
    }
}
