/*
 * Runs the verification step for changing the account phone number, with two submit paths chosen
 * by the int type. Sending and the default submit both call ProjectApi.changePhone with the
 * encoded current phone and the RSA-encrypted new number; sending passes an empty code. When type
 * is 666, submit calls changePhoneWithAuth instead, using the old and new numbers and the auth
 * code held on the cached user plus the ticket. Both submit paths report to verifyCallback. It
 * stores the returned data as the user's phone auth code and closes the activity with RESULT_OK.
 */
package com.lorvelia.housekeeper.base.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import netcallback.ResponseCallback;
import app.crypto.RsaCrypto;
import com.lorvelia.api.network.TDataResult;
import com.lorvelia.housekeeper.base.api.ProjectApi;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.supreme.sdk.net.ApiError;

public class ChangePhoneStep extends VerifyCodePresenter {

    private final String token;
    /**
     * Only the first constructor sets this; it stays null when the second is used. It is read only
     * on the type 666 path.
     */
    private String ticket;
    private final int type;
    private final String phoneNumber;

    public ChangePhoneStep(TVerifyCodeActivity activity, String token, String ticket, String newPhone, String oldNumber, String encodedNumber, String extra, String code, int type, String prompt) {
        super(activity, oldNumber, encodedNumber, extra, code, prompt);
        this.token = token;
        this.phoneNumber = newPhone;
        activity.setTitle("修改手机号码(3/3)");
        this.ticket = ticket;
        this.type = type;
    }

    /**
     * This form leaves ticket null. Its int parameter is stored as type, so it picks the submit
     * path just like the first constructor's type.
     */
    public ChangePhoneStep(TVerifyCodeActivity activity, String token, String phoneNumber, String accountId, String maskedPhone, String email, String code, int userId, String prompt) {
        super(activity, accountId, maskedPhone, email, code, prompt);
        this.token = token;
        this.phoneNumber = phoneNumber;
        activity.setTitle("修改手机号码(3/3)");
        this.type = userId;
    }

    @Override
    public void sendVerifyCode(String phone, ResponseCallback<TDataResult<String>> callback) {
        new ProjectApi().changePhone(getActivity(), type, token, getEncodedPhone(), getEncodedPhoneNumber(),
                "", "0", callback);
    }

    public String getEncodedPhoneNumber() {
        return RsaCrypto.encrypt(phoneNumber);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * Both submit paths share this callback. Success closes the activity; failure only hides the
     * dialog and shows a toast, so the user stays on the screen and can retry.
     */
    private final ResponseCallback<TDataResult<String>> verifyCallback = new
            ResponseCallback<TDataResult<String>>() {
                @Override
                public void onSuccess(TDataResult<String> result) {
                    if (getActivity() == null) {
                        return;
                    }
                    getActivity().hideDialog();
                    // The response data becomes the cached user's phone auth code, which the type
                    // 666 path reads on a later submit.
                    TUserManager.getInstance().getUnNullUser().setPhoneAuthCode(result.getData());
                    Toast.makeText(getActivity(), "修改手机号码成功", Toast.LENGTH_SHORT).show();
                    getActivity().setResult(Activity.RESULT_OK);
                    getActivity().finish();
                }

                @Override
                public void onError(ApiError error) {
                    if (getActivity() != null) {
                        getActivity().hideDialog();
                        Toast.makeText(getActivity(), "修改手机号码失败", Toast.LENGTH_SHORT).show();
                    }
                }
            };

    @Override
    public void onSubmit() {
        getActivity().showDialog("正在修改手机号···");
        // 666 selects the auth-code path; every other type value goes to changePhone.
        if (type == 666) {
            // Sends the encrypted old and new numbers together with the stored auth code
            String oldNumber = TUserManager.getInstance().getUnNullUser().getOldPhoneNumber();
            String newPhone = TUserManager.getInstance().getUnNullUser().getNewPhoneNumber();
            // On this path the old and new numbers come from the cached user rather than from the
            // constructor's arguments.
            new ProjectApi().changePhoneWithAuth(getActivity(), TUserManager.getInstance().getUser().getPhoneAuthCode(), ticket, token, RsaCrypto.encrypt(newPhone), RsaCrypto.encrypt(oldNumber),
                    getActivity().getCurVerifyCode(), "0", verifyCallback);
        } else {
            new ProjectApi().changePhone(getActivity(), type, token, getEncodedPhone(), getEncodedPhoneNumber(), getActivity().getCurVerifyCode(), "0", verifyCallback);
        }
    }
}
