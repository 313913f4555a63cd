package com.lorvelia.housekeeper.ucenter.ui.information;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC2PostRequest;
import com.lorvelia.housekeeper.databinding.ActivityEditPersonIntroduceBinding;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.NetManager;

import java.util.HashMap;

import app.toolkit.ToastUtils;
import netcallback.ResponseCallback;

/**
 * Edits the user's signature: the current one comes in the "result" extra. Leaving the screen with a changed text
 * saves it (the same user-info update as the other fields, action "signature") and returns it in "result" with
 * "flag" true; unchanged, it returns "flag" false.
 */
public class TEditPersonalIntroduceActivity extends TBaseUiActivity {

    private ActivityEditPersonIntroduceBinding binding;
    private String original;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEditPersonIntroduceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.actionBar.setTitle("个性签名");
        original = getIntent().getStringExtra("result");
        binding.activityEditPersonIntroduceEt.setText(original == null ? "" : original);
    }

    @Override
    public void onBackPressed() {
        final String signature = String.valueOf(binding.activityEditPersonIntroduceEt.getText()).trim();
        if (TextUtils.equals(signature, original == null ? "" : original)) {
            setResult(RESULT_OK, new Intent().putExtra("flag", false));
            super.onBackPressed();
            return;
        }
        HashMap<String, Object> param = new HashMap<>();
        param.put("action", "signature");
        param.put("value", signature);
        param.put("uid", TUserManager.getInstance().getuid());
        NetManager.getFragmentActivityGroupManager(this)
                .addRequest(new TCommonJavaC2PostRequest<Object>("user/app/update/info", param, new TypeToken<Object>() {
                }.getType()), new ResponseCallback<Object>() {
                    @Override
                    public void onSuccess(Object response) {
                        setResult(RESULT_OK, new Intent().putExtra("flag", true).putExtra("result", signature));
                        finish();
                    }

                    @Override
                    public void onError(ApiError error) {
                        ToastUtils.show(error.getMessage());
                        finish();
                    }
                }).start();
    }
}
