package com.lorvelia.housekeeper.base.ui.login.floatlogin;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.module.login.biz.floatlogin.ModuleLoginFloatLoginActivity;

/**
 * The login page under base's route (TARouterPath.Base.DialogLoginActivity_Path): the same page as
 * the login module's "/module_login/login/dialogAct/".
 */
@Route(path = "/login//dialogAct/")
public class FloatLoginActivity extends ModuleLoginFloatLoginActivity {
}
