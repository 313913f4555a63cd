/*
 * Relays a PaymentApi code response for the remit step. Errors go straight to the wrapped
 * callback. A success first shows a hint with the activity's phone number through the step's
 * submitImages, then passes the result on.
 */
package com.lorvelia.housekeeper.newhome.project;

import com.database.entity.verify.TStateData;
import com.lorvelia.api.network.TDataResult;
import com.lorvelia.supreme.sdk.net.ApiError;

import netcallback.ResponseCallback;

public class RemitCodeCallback extends ResponseCallback<TDataResult<TStateData>> {
    private final TAgreeRemitActivity.VerifyCodeApi2 step;
    private final ResponseCallback<TDataResult<TStateData>> callback;
    private final TAgreeRemitActivity activity;

    public RemitCodeCallback(final TAgreeRemitActivity activity, final TAgreeRemitActivity.VerifyCodeApi2 step, final ResponseCallback<TDataResult<TStateData>> callback) {
        this.step = step;
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public void onError(final ApiError error) {
        this.callback.onError(error);
    }

    @Override
    public void onSuccess(final TDataResult<TStateData> result) {
        // The hint asks the user to get and enter the verification code and names the phone number
        // it goes to. It is passed as a one-element array, so only the first hint slot is given
        // text.
        final String string = "为了确保是本人操作，请获取验证码并输入，验证码将发送到手机号码：" + this.activity.getPhone() + "上。";
        this.step.submitImages(this.activity, new String[] { string });
        this.callback.onSuccess(result);
    }
}
