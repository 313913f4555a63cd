package com.lorvelia.housekeeper.base.application.initializer;

import androidx.annotation.Keep;

import com.lorvelia.housekeeper.base.application.startup.project.MainStartupProcess;

@Keep
public class PrivacyInitProject {
    private static final String KEY = "isPolicyGranted";

    @Keep
    public static boolean isGranted() {
        // Privacy consent is kept by MainStartupProcess. KEY is not read here.
        return MainStartupProcess.getInstance().isAgree();
    }

    public static void granted() {
        MainStartupProcess.getInstance().agree();
    }
    public static void unGrante(){
        MainStartupProcess.getInstance().disagree();
    }

}
