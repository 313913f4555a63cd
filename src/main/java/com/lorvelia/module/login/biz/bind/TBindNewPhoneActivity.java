package com.lorvelia.module.login.biz.bind;

import com.alibaba.android.arouter.facade.annotation.Route;

/** The phone binding page under the login module's route: the same page as base's "/bind/bindPhone/". */
@Route(path = "/module_login/bind/newPhone")
public class TBindNewPhoneActivity extends com.lorvelia.housekeeper.base.ui.bind.TBindNewPhoneActivity {
}
