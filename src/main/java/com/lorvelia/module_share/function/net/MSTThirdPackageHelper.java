package com.lorvelia.module_share.function.net;

import android.content.Context;

import appcheck.AppInstallChecker;

/**
 * Which payment apps are installed, for the flags the public url parameters carry.
 */
public final class MSTThirdPackageHelper {

    static final String ALIPAY_PACKAGE = "com.eg.android.AlipayGphone";

    private MSTThirdPackageHelper() {
    }

    public static boolean checkAliPayInstalled(Context context) {
        return context != null && AppInstallChecker.isInstalled(context, ALIPAY_PACKAGE);
    }
}
