package com.lorvelia.housekeeper.base.ui.login.onelogin;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.housekeeper.base.databinding.ActivityWelcomeToHomeLoadingBinding;
import com.lorvelia.module.login.biz.LoginUtils;

/**
 * The welcome page after a sign-in (TARouterPath.Base.TBASE_LOGIN_WELCOME): the loading with its
 * tip, then the home screen (LoginUtils.navigateToMain, the login module's way home).
 */
@Route(path = "/login/welcome")
public class TWelcomeToHomeLoadingActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityWelcomeToHomeLoadingBinding binding = ActivityWelcomeToHomeLoadingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.getRoot().post(() -> {
            LoginUtils.navigateToMain();
            finish();
        });
    }
}
