/*
 * Runs the verification step for registration. The code is requested with requestRegisterCode
 * using the given phone, the encoded phone and the presenter message. Submit calls register with
 * the stored "codes" preference. On success it opens TRegisterThreeActivity with the codes, phone
 * and current code under request code 100. When that activity returns RESULT_OK, onActivityResult
 * closes this screen with RESULT_OK.
 */
package com.lorvelia.housekeeper.base.ui.login;

import android.app.Activity;
import android.content.Intent;

import netcallback.ResponseCallback;
import com.lorvelia.api.network.TDataResult;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.api.TUserApi;
import com.lorvelia.supreme.sdk.net.ApiError;

import common.PreferenceStore;

public class RegisterVerifyStep extends VerifyCodePresenter {


    public RegisterVerifyStep(TVerifyCodeActivity activity, String
            accountId, String maskedPhone, String email, String code, String prompt) {
        super(activity, accountId, maskedPhone, email, code, prompt);
        activity.setTitle(R.string.register_two_title);
    }

    @Override
    public void sendVerifyCode(String phone, ResponseCallback<TDataResult<String>> callback) {
        // Unlike the other steps, this one uses the phone argument, sending it alongside the
        // encoded phone.
        new TUserApi().requestRegisterCode(getActivity(), phone, getEncodedPhone(), getMessage(), "0", callback);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 100 matches the request code used in onSubmit; all other results are ignored.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        }
    }

    @Override
    public void onSubmit() {
        getActivity().showDialog("正在提交验证码···");
        new TUserApi().register(getActivity(),
                PreferenceStore.getInstance().getString("codes"),
                getEncodedPhone(), getActivity().getCurVerifyCode(), getMessage(), new ResponseCallback<String>() {
                    @Override
                    public void onError(ApiError error) {
                        if (getActivity() != null) {
                            getActivity().errorCount();
                            getActivity().hideDialog();
                        }
                    }

                    @Override
                    public void onSuccess(String data) {
                        if (getActivity() != null) {
                            getActivity().errorCount();
                            Intent intent = new Intent(getActivity(), TRegisterThreeActivity.class);
                            // codes is read from preferences again here, so the next screen gets
                            // whatever value the preference holds at this moment.
                            intent.putExtra("codes", PreferenceStore.getInstance().getString("codes"));
                            intent.putExtra("phoneNumber", getPhone());
                            intent.putExtra("verifyCode", getActivity().getCurVerifyCode());
                            getActivity().startActivityForResult(intent, 100);
                            getActivity().hideDialog();
                        }
                    }
                });
    }
}
