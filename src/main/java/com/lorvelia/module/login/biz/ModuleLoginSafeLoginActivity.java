package com.lorvelia.module.login.biz;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.housekeeper.base.ui.login.TSafeLoginActivity;

/** The safe sign-in under the login module's route: the same page as base's "/login/safelogin". */
@Route(path = "/module_login/safelogin")
public class ModuleLoginSafeLoginActivity extends TSafeLoginActivity {
}
