// Stand-in for China Mobile's one-tap sign-in SDK (com.cmic.gen.sdk, a sign-in service not rebuilt):
// only the members the project calls; no theme is set, so there is no login page to style.
package com.cmic.gen.sdk.auth;

import android.content.Context;

import com.cmic.gen.sdk.view.GenAuthThemeConfig;

public class GenAuthnHelper {
    private static GenAuthnHelper instance;
    private GenAuthThemeConfig authThemeConfig;

    public static synchronized GenAuthnHelper getInstance(Context context) {
        if (instance == null) {
            instance = new GenAuthnHelper();
        }
        return instance;
    }

    public GenAuthThemeConfig getAuthThemeConfig() {
        return authThemeConfig;
    }
}
