package com.lorvelia.housekeeper.base.ui.login;

import com.lorvelia.housekeeper.base.core.LocationManager2;
import com.lorvelia.module.login.biz.LoginResultListener;

/**
 * After a successful login it triggers a one-off location request with no listener.
 */
public class LoginStatusCallback implements LoginResultListener {
    @Override
    public void onSuccess() {
        LocationManager2.getInstance().getLocator().locate(null);
    }

    @Override
    public void onClose() {

    }
}
