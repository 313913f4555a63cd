package com.lorvelia.housekeeper.base.application.startup.task;

import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;

import login2.AppActivityManager;

/**
 * Starts the one-key (carrier) login SDK after consent, so the login page can pre-fetch the number.
 */
public class EasyLoginInitTask extends BaseStartupTask {
    /**
     * Placeholder values here must be replaced with the carrier SDK's real app id and key.
     */
    public static String EASY_LOGIN_APP_ID = "YOUR_EASY_LOGIN_APP_ID";
    public static String EASY_LOGIN_APP_KEY = "YOUR_EASY_LOGIN_APP_KEY";

    @Override
    public boolean callCreateOnMainThread() {
        return false;
    }

    @Override
    protected void execute() {
        AppActivityManager.getInstance().init(TBaseModuleApplication.getTApplication(), EASY_LOGIN_APP_ID, EASY_LOGIN_APP_KEY);
    }

    @Override
    public boolean waitOnMainThread() {
        return false;
    }
}
