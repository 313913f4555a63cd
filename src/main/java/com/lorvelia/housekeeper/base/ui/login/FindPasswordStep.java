/*
 * Runs the verification step for password recovery. The code is requested through VerifyCodeApi
 * with message type 0 and the account id. The plain string result is wrapped in a TDataResult so
 * callers see the same shape as in other steps. Submitting calls resetPassword with the stored
 * "codes" preference, the encrypted user name and the current code. On success it opens
 * TPasswordThreeActivity with request code 101. When that activity returns RESULT_OK,
 * onActivityResult closes this screen with RESULT_OK as well.
 */
package com.lorvelia.housekeeper.base.ui.login;

import android.app.Activity;
import android.content.Intent;

import netcallback.ResponseCallback;
import app.crypto.RsaCrypto;
import com.lorvelia.api.network.TDataResult;
import com.lorvelia.housekeeper.base.api.TUserApi;
import com.lorvelia.housekeeper.base.api.common.VerifyCodeApi;
import com.lorvelia.housekeeper.base.ui.forget.TPasswordThreeActivity;
import com.lorvelia.supreme.sdk.net.ApiError;

import common.PreferenceStore;

import java.util.HashMap;

public class FindPasswordStep extends VerifyCodePresenter {

    public FindPasswordStep(TVerifyCodeActivity activity, String accountId, String maskedPhone, String email, String code, String prompt) {
        super(activity, accountId, maskedPhone, email, code, prompt);
        activity.setTitle("找回密码(1/2)");
    }

    @Override
    public void sendVerifyCode(String phone, ResponseCallback<TDataResult<String>> callback) {
        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("msgType", 0);
        paramMap.put("uids", getAccount());
        // The phone argument is ignored; the activity's user name is the target. The kind passed
        // is 6, whereas the workplace lookup passes 24.
        VerifyCodeApi.sendCodeByPhoneNumber(6, getActivity().getUserName(), paramMap, new ResponseCallback<String>() {
            @Override
            public void onError(ApiError error) {
                callback.onError(error);
            }

            @Override
            public void onSuccess(String data) {
                // Wrapping keeps the VerifyStep callback type; only the data field is set.
                TDataResult<String> result = new TDataResult<>();
                result.setData(data);
                callback.onSuccess(result);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 101 matches the request code used in onSubmit, so all other results are ignored.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        }
    }

    @Override
    public void onSubmit() {
        getActivity().showDialog("正在提交验证码···");
        new TUserApi().resetPassword(getActivity(), PreferenceStore.getInstance().getString("codes")
                , RsaCrypto.encrypt(getActivity().getUserName()), getActivity().getCurVerifyCode(), getMessage(), new ResponseCallback<String>() {
                    @Override
                    public void onError(ApiError error) {
                        if (getActivity() != null) {
                            getActivity().hideDialog();
                            getActivity().toast(error.getMessage());
                        }
                    }

                    @Override
                    public void onSuccess(String data) {
                        if (getActivity() != null) {
                            getActivity().hideDialog();
                            Intent intent = new Intent(getActivity(), TPasswordThreeActivity.class);
                            intent.putExtra("userId", getAccount());
                            intent.putExtra("verifyCode", getActivity().getCurVerifyCode());
                            intent.putExtra("phoneNumber", getActivity().getUserName());
                            // Forwards the is_modify flag this screen was started with, defaulting
                            // to false when absent.
                            intent.putExtra("is_modify", getActivity().getIntent().getBooleanExtra("is_modify", false));
                            getActivity().startActivityForResult(intent, 101);
                        }
                    }
                });
    }
}
