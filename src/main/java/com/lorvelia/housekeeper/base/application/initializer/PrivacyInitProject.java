package com.lorvelia.housekeeper.base.application.initializer;

import androidx.annotation.Keep;

import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.application.startup.project.MainStartupProcess;

@Keep
public class PrivacyInitProject {
    private static final String KEY = "isPolicyGranted";

    @Keep
    public static boolean isGranted() {
        // Privacy consent is kept by MainStartupProcess. KEY is not read here.
        return MainStartupProcess.getInstance().isAgree();
    }

    /**
     * Saves the grant and starts what a start with the policy granted starts: the login-state helper
     * (TBaseModuleApplication.onCreate) and the startup tasks that wait for the grant.
     */
    public static void granted() {
        MainStartupProcess.getInstance().agree();
        TBaseModuleApplication.initAppLoginOutStateHelper();
        MainStartupProcess.getInstance().privateAppStartup(TBaseModuleApplication.getContext());
    }
    public static void unGrante(){
        MainStartupProcess.getInstance().disagree();
    }

}
