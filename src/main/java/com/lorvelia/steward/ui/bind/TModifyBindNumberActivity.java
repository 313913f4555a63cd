/*
 * Runs the second step of changing the bound phone, reusing the check screen's validation, dialog
 * and callback flow. It receives the old number from the previous screen and may show a
 * server-issued image code that the user must retype. On a valid submit it calls UserApi.bindPhone
 * with the encrypted old and new numbers. The inherited CheckBindCallback then reaches this
 * class's onNetSuccess, which opens the verification-code screen, and that screen's OK result
 * finishes this one with RESULT_OK. Tapping the image requests a new one, and the failure toast
 * asks the user to tap it.
 */
package com.lorvelia.steward.ui.bind;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.android.volley.VolleyError;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lorvelia.api.UserApi;
import com.lorvelia.api.entity.user.TCheckCodeImage;
import com.lorvelia.api.network.TDataResult;
import app.crypto.RsaCrypto;
import com.lorvelia.housekeeper.R;
import com.lorvelia.steward.request.ActivityResponseHandler;
import com.lorvelia.housekeeper.base.ui.login.TVerifyCodeActivity;
import com.lorvelia.steward.util.DialogUtil;
import com.lorvelia.housekeeper.base.util.AppUtils;
import com.lorvelia.supreme.sdk.utils.SignUtils;

public class TModifyBindNumberActivity extends TCheckBindNumberActivity {

    public static final int VERIFY_REQUEST_CODE = 100;

    protected EditText editCheckCode;
    protected ImageView imgCheckCode;

    protected String code;
    private TCheckCodeImage checkCodeImage;
    private String oldPhoneNumber;

    public static void startActivity(Activity activity, String phoneNumber, int requestCode) {
        Intent intent = new Intent(activity, TModifyBindNumberActivity.class);
        intent.putExtra("oldPhoneNumber", phoneNumber);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void initView() {
        super.initView();
        editCheckCode = (EditText) findView(R.id.edit_check_code);
        imgCheckCode = (ImageView) findView(R.id.img_check_code);
        if (imgCheckCode != null) {
            imgCheckCode.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    changeCheckCodeImage();
                }
            });
            // The image code is requested only when the layout has the image view;
            // ModifyBindCallback handles the response.
            UserApi.getCheckCodeImage(getUid(), AppUtils.getDeviceId(this), getTCheckCodeType(), new ModifyBindCallback(this));
        }
    }

    @Override
    protected void initParam(Bundle bundle) {
        super.initParam(bundle);
        // Reads the same "oldPhoneNumber" key that startActivity writes.
        oldPhoneNumber = bundle.getString("oldPhoneNumber");
    }

    public String getOldPhoneNumber() {
        return oldPhoneNumber;
    }

    @Override
    protected int getListenerMenuItemId() {
        return R.id.action_next;
    }

    @Override
    protected int getMenuResId() {
        return R.menu.register;
    }

    @Override
    protected int getLayoutId() {
        int resId;
        int type = getIntent().getIntExtra("fromType", 0);
        // Only fromType 2 has its own layout; 1 and 0 both use activity_modify_bind.
        switch (type) {
            case 2:
                resId = R.layout.activity_check_bind_from_new_home_two;
                break;
            default:
                resId = R.layout.activity_modify_bind;
                break;
        }
        return resId;
    }

    @Override
    protected void configDialog(ProgressDialog dialog) {
        dialog.setMessage("正在绑定新的手机号···");
    }

    @Override
    protected void onNetSuccess() {
        Intent intent = TVerifyCodeActivity.buildIntent(this, getPhoneNumber(), "", 3);
        intent.putExtra("oldPhoneNumber", oldPhoneNumber);
        startActivityForResult(intent, VERIFY_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // VERIFY_REQUEST_CODE and the inherited MODIFY_BIND_CODE are both 100, so
        // super.onActivityResult also matches this result; either way the screen finishes with
        // RESULT_OK.
        if (resultCode == RESULT_OK && requestCode == VERIFY_REQUEST_CODE) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    protected void onNetSubmit(String phoneNumber) {
        if (needToLogin()) return;

        hideSoftInput();

        // Layouts without a code field skip the image-code check.
        if (editCheckCode == null) {
            bindNewPhone(phoneNumber);
        }else if (isCheckCodeOK()) {
            bindNewPhone(phoneNumber);
        }
    }

    private void bindNewPhone(String phoneNumber) {
        setPhoneNumber(phoneNumber);
        // Submitting the number that is already bound makes no request and only shows a toast.
        if(!phoneNumber.equals(oldPhoneNumber)) {
            showDialog();
            // The nested CheckBindCallback is inherited, so its success call reaches this class's
            // onNetSuccess.
            UserApi.bindPhone(RsaCrypto.encrypt(oldPhoneNumber), RsaCrypto.encrypt(phoneNumber), "", "0", new TModifyBindNumberActivity.CheckBindCallback(this));
        }else {
            toast("你当前绑定的就是这个号码哦");
        }
    }

    private static class ModifyBindCallback extends ActivityResponseHandler<TModifyBindNumberActivity, TCheckCodeImage> {

        public ModifyBindCallback(TModifyBindNumberActivity activity) {
            super(activity, false);
        }

        @Override
        public void onActivityErrorResponse(TModifyBindNumberActivity activity, VolleyError error) {
            super.onActivityErrorResponse(activity, error);
            activity.toast("验证码加载失败，请点击重新加载");
        }

        @Override
        public void onActivityResponse(TModifyBindNumberActivity activity, TDataResult<TCheckCodeImage> returnData) {
            super.onActivityResponse(activity, returnData);
            // Hands the returned image data on; loadCheckCodeImage keeps it for isCheckCodeOK.
            activity.loadCheckCodeImage(returnData.getData());
        }
    }
    private void loadCheckCodeImage(TCheckCodeImage checkCodeImage) {
        this.checkCodeImage = checkCodeImage;
        String imageUrl = checkCodeImage.getImg();
        // getImg() carries a Base64 image. An empty string, or one that decodes to null, shows a
        // failure toast and leaves the previous bitmap in place.
        if (!TextUtils.isEmpty(imageUrl)) {
            if(AppUtils.decodeBase64Bitmap(imageUrl) != null) {
                imgCheckCode.setImageBitmap(AppUtils.decodeBase64Bitmap(imageUrl));
            }else {
                toast("验证码加载失败");
            }
        } else {
            toast("验证码加载失败");
        }
    }
    protected boolean isCheckCodeOK() {
        boolean isOk = false;
        // The input is trimmed and MD5-hashed, and the hash is lowercased before it is compared
        // with the server's code; e.g. " ab12 " is checked as the hash of "ab12".
        code = editCheckCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            toast("请输入验证码");
        } else {
            String encodeCode = SignUtils.md5(code);
            // the check code image may not have been loaded yet
            if (checkCodeImage != null && checkCodeImage.getCode().equals(encodeCode.toLowerCase())) {
                isOk = true;
            } else {
                toast("验证码错误");
            }
        }
        return isOk;
    }
    protected void changeCheckCodeImage() {
        // Clears the old entry before asking for a new image with the same callback.
        editCheckCode.setText("");
        UserApi.getCheckCodeImage(getUid(), AppUtils.getDeviceId(this), getTCheckCodeType(), new ModifyBindCallback(this));
    }
    public String getTCheckCodeType() {
        return "3";
    }
}
