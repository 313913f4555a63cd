/*
 * Runs a verification step that sends an SMS code to the presenter's encoded phone through
 * TFindRequireApi. On submit it checks the code with verifyFindRequire, together with the shared
 * VerifyCodeHolder code. A successful check returns the found project to the caller as the
 * "project" extra with RESULT_OK. A failure only hides the progress dialog, leaving the user on
 * the screen with no message.
 */
package com.lorvelia.housekeeper.base.ui.login;

import android.app.Activity;
import android.content.Intent;

import netcallback.ResponseCallback;
import com.lorvelia.api.entity.project.TNewFindProject;
import com.lorvelia.api.network.TDataResult;
import com.lorvelia.housekeeper.base.api.TFindRequireApi;
import com.lorvelia.supreme.sdk.net.ApiError;

public class GetVerifyCodeStep extends VerifyCodePresenter {

    public GetVerifyCodeStep(TVerifyCodeActivity activity, String
            accountId, String maskedPhone, String email, String code, String prompt) {
        super(activity, accountId, maskedPhone, email, code, prompt);
        activity.setTitle("获取验证码");
    }

    @Override
    public void sendVerifyCode(String phone, ResponseCallback<TDataResult<String>> callback) {
        // The phone argument is ignored. The first argument is empty and the presenter's encoded
        // phone is sent instead.
        new TFindRequireApi().sendSmsCode(getActivity(), "", getEncodedPhone(), "0", callback);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onSubmit() {
        getActivity().showDialog("正在提交验证码···");
        new TFindRequireApi().verifyFindRequire(getActivity(), getEncodedPhone(), getActivity().getCurVerifyCode(), VerifyCodeHolder.getInstance().getCode()
                , new ResponseCallback<TDataResult<TNewFindProject>>() {
                    @Override
                    public void onSuccess(TDataResult<TNewFindProject> result) {
                        if (getActivity() != null) {
                            getActivity().hideDialog();
                            Intent intent = new Intent();
                            // The caller reads the project from this extra after receiving
                            // RESULT_OK.
                            intent.putExtra("project", result.getData());
                            getActivity().setResult(Activity.RESULT_OK, intent);
                            getActivity().finish();
                        }
                    }

                    @Override
                    public void onError(ApiError error) {
                        if (getActivity() != null) {
                            getActivity().hideDialog();
                        }
                    }
                });
    }

}
