package com.lorvelia.housekeeper.ucenter.ui.information;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.lorvelia.api.entity.user.TUser;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.databinding.ActivityEditPersonNickNameBinding;
import com.lorvelia.housekeeper.newucenter.TUcenterApi;
import com.lorvelia.supreme.sdk.net.ApiError;

import app.toolkit.ToastUtils;
import netcallback.ResponseCallback;

/**
 * Edits the signed-in user's nickname: the current one comes in the "result" extra, the count shows how many of
 * the allowed characters are used, and submitting sends it; on success the user's nick is updated and the screen
 * returns RESULT_OK (the caller reads the nick back from the user).
 */
public class TEditPersonalNickNameActivity extends TBaseUiActivity {

    private static final int MAX_LENGTH = 20;

    protected ActivityEditPersonNickNameBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEditPersonNickNameBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.actionBar.setTitle("修改昵称");
        binding.activityEditPersonNickNameEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showCount(s.length());
            }
        });
        String nick = getIntent().getStringExtra("result");
        binding.activityEditPersonNickNameEt.setText(nick == null ? "" : nick);
        showCount(nick == null ? 0 : nick.length());
        binding.btnSubmit.setOnClickListener(v -> submit());
    }

    private void showCount(int length) {
        binding.activityEditPersonNickNameTvNum.setText(length + "/" + MAX_LENGTH);
        binding.btnSubmit.setEnabled(length > 0 && length <= MAX_LENGTH);
    }

    private void submit() {
        final String nick = String.valueOf(binding.activityEditPersonNickNameEt.getText()).trim();
        if (TextUtils.isEmpty(nick)) {
            ToastUtils.show("昵称不能为空");
            return;
        }
        TUcenterApi.editNickname(this, TUserManager.getInstance().getuid(), nick, null, null, new ResponseCallback<String>() {
            @Override
            public void onSuccess(String response) {
                TUser user = TUserManager.getInstance().getUser();
                if (user != null) {
                    user.setNick(nick);
                }
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onError(ApiError error) {
                ToastUtils.show(error.getMessage());
            }
        });
    }
}
