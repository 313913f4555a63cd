package com.lorvelia.housekeeper.base.ui.checkcode;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;

import com.lorvelia.api.entity.user.TCheckCodeImage;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.api.TUserApi;
import com.lorvelia.supreme.sdk.net.ApiError;

import imageload.ImageLoader;
import netcallback.ResponseCallback;

/**
 * A form with an image captcha of the screen's type ({@link #getTCheckCodeType()}): the picture
 * (a tap loads another) and the field where the code is typed; {@link #code} holds the typed code
 * once {@link #isCheckCodeOK()} has passed.
 */
public abstract class TCheckCodeBaseActivity extends TCheckCustomBarActivity {

    protected String code;
    protected EditText editCheckCode;
    private ImageView imgCheckCode;

    /** The captcha's request type. */
    public abstract String getTCheckCodeType();

    @Override
    public void initView() {
        super.initView();
        editCheckCode = findView(R.id.edit_check_code);
        imgCheckCode = findView(R.id.img_check_code);
        editCheckCode.addTextChangedListener(getTextWatcher());
        imgCheckCode.setOnClickListener(v -> loadCheckCode());
        loadCheckCode();
    }

    private void loadCheckCode() {
        new TUserApi().getCaptchaImage(this, null, getTCheckCodeType(), new ResponseCallback<TCheckCodeImage>() {
            @Override
            public void onSuccess(TCheckCodeImage image) {
                if (image != null && !isFinishing()) {
                    ImageLoader.with(imgCheckCode).load(image.getImg()).into(imgCheckCode);
                }
            }

            @Override
            public void onError(ApiError error) {
                if (!isFinishing()) {
                    toast("图片验证码加载失败，请点击图片重试");
                }
            }
        });
    }

    /** True when a code is typed; it is then in {@link #code}. Else the user is told to type it. */
    protected boolean isCheckCodeOK() {
        code = editCheckCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            toast("请输入图片验证码");
            return false;
        }
        return true;
    }
}
