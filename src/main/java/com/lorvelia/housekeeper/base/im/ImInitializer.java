package com.lorvelia.housekeeper.base.im;

import android.app.Application;

import com.lorvelia.contact.common.TConstact;
import com.lorvelia.contact.repository.TContactHelper;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.im.TSDKIMKit;

/**
 * Starts the IM kit and the contacts store for the owner app, with the app's IM key and the
 * signed-in user (none before sign-in); callers check isInitialized before signing in to IM.
 */
public final class ImInitializer {

    private static volatile boolean initialized;

    private ImInitializer() {
    }

    public static synchronized void init() {
        Application app = TBaseModuleApplication.getTApplication();
        String appName = TConstact.TAppInfo.TO8TO.appName();
        TSDKIMKit.init(app, TBaseModuleApplication.RONG_KEY, appName, TBaseModuleApplication.IS_DEBUG,
                R.drawable.im_to8to_icon);
        // TContactHelper.init hands its second to fourth arguments to TReqParams.setToken as uid,
        // ticket and app name.
        TUserManager users = TUserManager.getInstance();
        TContactHelper.init(app, users.getuid(), users.getToken(), appName);
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
