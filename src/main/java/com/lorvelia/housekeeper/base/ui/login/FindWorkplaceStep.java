/*
 * Runs a verification step that looks up the user's workplace by phone. The code is sent through
 * VerifyCodeApi with kind 24 to the activity's user name. Submit calls verifyFindRequire with the
 * encrypted user name, the current code and the shared code from VerifyCodeHolder. When the
 * response carries a message, it appears in a dialog whose style depends on the returned code.
 * Code 1 shows a congratulation dialog that also posts an ActionConfig(10) event; any other code
 * shows a non-cancelable dialog. Both dialogs finish the activity when clicked.
 */
package com.lorvelia.housekeeper.base.ui.login;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;

import app.lib.event.bus.EventDispatcher;
import netcallback.ResponseCallback;
import app.crypto.RsaCrypto;
import app.model.ActionConfig;
import common.ToastUtils;
import com.lorvelia.api.entity.TAllInOneWrapper;
import com.lorvelia.api.entity.project.TNewFindProject;
import com.lorvelia.api.network.TDataResult;
import com.lorvelia.housekeeper.base.api.TFindRequireApi;
import com.lorvelia.housekeeper.base.api.common.VerifyCodeApi;
import com.lorvelia.housekeeper.base.util.AppUtils;
import com.lorvelia.supreme.sdk.net.ApiError;

public class FindWorkplaceStep extends VerifyCodePresenter {

    public FindWorkplaceStep(TVerifyCodeActivity activity, String
            accountId, String maskedPhone, String email, String code, String prompt) {
        super(activity, accountId, maskedPhone, email, code, prompt);
        activity.setTitle("找回我的工地");
    }


    @Override
    public void sendVerifyCode(String phone, ResponseCallback<TDataResult<String>> callback) {
        // No extra parameters are sent, unlike the password step, and the phone argument is
        // ignored.
        VerifyCodeApi.sendCodeByPhoneNumber(24,
                getActivity().getUserName(), null, new ResponseCallback<String>() {
                    @Override
                    public void onError(ApiError error) {
                        callback.onError(error);
                    }

                    @Override
                    public void onSuccess(String data) {
                        TDataResult<String> result = new TDataResult<>();
                        result.setData(data);
                        callback.onSuccess(result);
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onSubmit() {
        getActivity().showDialog("正在提交验证码···");
        String name = getActivity().getUserName();
        // The user name is what gets encrypted and sent as the phone number.
        String phoneNumber = RsaCrypto.encrypt(name);
        new TFindRequireApi().verifyFindRequire(getActivity(), phoneNumber, getActivity().getCurVerifyCode()
        , VerifyCodeHolder.getInstance().getCode(), new ResponseCallback<TDataResult<TNewFindProject>>() {
                @Override
                public void onSuccess(TDataResult<TNewFindProject> result) {
                    if (getActivity() != null) {
                        getActivity().hideDialog();
                        // With no data or no message, only the dialog is hidden and the screen
                        // stays open.
                        if (result.getData() != null && result.getData().getMsg() != null) {
                            TAllInOneWrapper.TMsg msg = result.getData().getMsg();
                            showResultMessage(FindWorkplaceStep.this, msg.getTitle(), msg.getContent(), result.getData().getCode());
                        }
                    }
                }

                @Override
                public void onError(ApiError error) {
                    if (getActivity() != null) {
                        getActivity().hideDialog();
                    }
                    // Unlike the dialog handling, this toast does not depend on the activity still
                    // being present. A null error or an empty message shows nothing.
                    if (error != null && !TextUtils.isEmpty(error.getMessage())) {
                        ToastUtils.show(error.getMessage());
                    }
                }
            });
    }

    /**
     * Forwards to the given step's showDialogMessage.
     */
    static void showResultMessage(
            FindWorkplaceStep findWorkplaceStep,
            String title,
            String content,
            int code) {
        findWorkplaceStep.showDialogMessage(title, content, code);
    }

    private void showDialogMessage(String title, String content, int code) {
        // Empty content means no dialog at all, so the activity stays open.
        if (!TextUtils.isEmpty(content)) {
            if (code == 1) {
                AppUtils.showCongratsDialog(getActivity(), content, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The ActionConfig event is posted only for code 1, before the activity
                        // finishes.
                        EventDispatcher.getDefault().post(new ActionConfig(10));
                        getActivity().finish();
                    }
                });
            } else {
                AppUtils.showNonCancelableDialog(getActivity(), title, content, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        getActivity().finish();
                    }
                });
            }
        }
    }
}
