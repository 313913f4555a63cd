package com.lorvelia.housekeeper.base.ui.login;

import android.app.Activity;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * The page of /base/test/login. TestLoginInterceptor signs the given uid and token in, so this page
 * only closes when it is reached.
 */
@Route(path = "/base/test/login")
public class TestLoginActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
