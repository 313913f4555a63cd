package com.lorvelia.module.login.biz.welcome;

import com.alibaba.android.arouter.facade.annotation.Route;

/** The welcome page under the login module's route: the same page as base's "/login/welcome". */
@Route(path = "/module_login/login/welcome")
public class TWelcomeToHomeLoadingActivity
        extends com.lorvelia.housekeeper.base.ui.login.onelogin.TWelcomeToHomeLoadingActivity {
}
