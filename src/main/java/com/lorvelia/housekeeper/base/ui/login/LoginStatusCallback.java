/*
 * Starts location tracking with the application context after a successful login and does nothing
 * when the login screen closes.
 */
package com.lorvelia.housekeeper.base.ui.login;

import com.lorvelia.housekeeper.base.core.LocationManager2;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.module.login.biz.LoginListener;

public class LoginStatusCallback implements LoginListener {
    @Override
    public void onSuccess() {
        LocationManager2.getInstance().getLocator(TBaseModuleApplication.getContext())
                .startLocating(TBaseModuleApplication.getContext());
    }

    @Override
    public void onClose() {

    }
}
