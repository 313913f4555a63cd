package com.lorvelia.module.login.biz.smscode;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.housekeeper.base.ui.login.TSafeLoginActivity;

/**
 * The sign-in's SMS check under the login module's route: the safe sign-in page, with the route's extras
 * "phone" and "laseLoginType" (the sign-in method) read as its "mobile" and "loginMethod".
 */
@Route(path = "/module_login/userCaptcha/sms/check")
public class TSmsCaptchaActivity extends TSafeLoginActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (!getIntent().hasExtra("mobile")) {
            getIntent().putExtra("mobile", getIntent().getStringExtra("phone"));
        }
        if (!getIntent().hasExtra("loginMethod") && getIntent().hasExtra("laseLoginType")) {
            getIntent().putExtra("loginMethod", String.valueOf(getIntent().getIntExtra("laseLoginType", 0)));
        }
        super.onCreate(savedInstanceState);
    }
}
