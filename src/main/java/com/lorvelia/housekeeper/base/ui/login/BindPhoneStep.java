/*
 * Runs the verification step for binding a new phone number. The caller stores the plain number
 * with setPhoneNumber. Both sending and submitting the code call TUserApi.requestChangePhoneCode
 * with that number RSA-encrypted, alongside the presenter's encoded phone. Sending passes an empty
 * code and submitting passes the activity's current code. On success the cached user's phone is
 * replaced with a masked copy and the activity finishes with RESULT_OK.
 */
package com.lorvelia.housekeeper.base.ui.login;

import android.app.Activity;
import android.content.Intent;

import netcallback.ResponseCallback;
import app.crypto.RsaCrypto;
import com.lorvelia.api.entity.user.TUser;
import com.lorvelia.api.network.TDataResult;
import com.lorvelia.housekeeper.base.api.TUserApi;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.util.AppUtils;
import com.lorvelia.supreme.sdk.net.ApiError;

public class BindPhoneStep extends VerifyCodePresenter {

    /**
     * Holds the plain new number. It stays null until setPhoneNumber runs, so it must be set
     * before sendVerifyCode or onSubmit encrypts it.
     */
    private String phoneNumber;

    public BindPhoneStep(TVerifyCodeActivity activity, String accountId, String maskedPhone
            , String email, String code, String prompt) {
        super(activity, accountId, maskedPhone, email, code, prompt);
        activity.setTitle("修改已绑定手机(3/3)");
    }

    @Override
    public void sendVerifyCode(String phone, ResponseCallback<TDataResult<String>> callback) {
        // The phone argument is ignored. This makes the same request as onSubmit with an empty
        // code and relays the result to the caller's callback unchanged.
        new TUserApi().requestChangePhoneCode(getActivity(), getEncodedPhoneNumber(), getEncodedPhone(), "", "0", new ResponseCallback<TDataResult<String>>() {
            @Override
            public void onSuccess(TDataResult<String> result) {
                callback.onSuccess(result);
            }

            @Override
            public void onError(ApiError error) {
                callback.onError(error);
            }
        });
    }

    public String getEncodedPhoneNumber() {
        return RsaCrypto.encrypt(phoneNumber);
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onSubmit() {
        getActivity().showDialog("正在绑定手机号码···");
        new TUserApi().requestChangePhoneCode(getActivity(), getEncodedPhoneNumber(), getEncodedPhone(), getActivity().getCurVerifyCode(), "0", new ResponseCallback<TDataResult<String>>() {
            @Override
            public void onSuccess(TDataResult<String> result) {
                // The activity may be gone by the time the response arrives; in that case nothing
                // here runs.
                if (getActivity() != null) {
                    TUser user = TUserManager.getInstance().getUser();
                    if (user != null) {
                        // Stores the masked form of getPhone(), not of phoneNumber. The update is
                        // skipped when no user is cached.
                        user.setPhoneNumber(AppUtils.maskPhoneNumber(getPhone()));
                    }
                    getActivity().hideDialog();
                    getActivity().setResult(Activity.RESULT_OK);
                    getActivity().finish();
                }
            }

            @Override
            public void onError(ApiError error) {
                if (getActivity() != null) {
                    getActivity().hideDialog();
                    getActivity().toast(error.getMessage());
                }
            }
        });
    }
}
