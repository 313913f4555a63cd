package com.lorvelia.housekeeper.base.ui.login.broad;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lorvelia.housekeeper.base.ui.login.LoginHelper;

/**
 * Hears the share module's login request (com.lorvelia.module_share.login) and opens the login
 * page unless the user is signed in already. The main activity registers the one instance.
 */
public class MSLoginBroadcastReceiver extends BroadcastReceiver {

    private static final MSLoginBroadcastReceiver INSTANCE = new MSLoginBroadcastReceiver();

    public static MSLoginBroadcastReceiver getInstance() {
        return INSTANCE;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        LoginHelper.checkLogin(context);
    }
}
