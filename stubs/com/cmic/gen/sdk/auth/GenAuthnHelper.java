// Stand-in for China Mobile's one-tap sign-in SDK (com.cmic.gen.sdk, a sign-in service not rebuilt):
// only the members the project calls. No carrier sign-in service is reachable here, so every
// number or token request answers with a failure code and no token, and no login page shows.
package com.cmic.gen.sdk.auth;

import android.content.Context;

import com.cmic.gen.sdk.view.GenAuthThemeConfig;
import com.cmic.gen.sdk.view.GenLoginPageInListener;

import org.json.JSONException;
import org.json.JSONObject;

public class GenAuthnHelper {
    /** The result code of every request: the carrier's service can't be reached. */
    public static final int NO_SERVICE = -1;

    private static GenAuthnHelper instance;
    private GenAuthThemeConfig authThemeConfig;
    private GenLoginPageInListener pageInListener;

    public static synchronized GenAuthnHelper getInstance(Context context) {
        if (instance == null) {
            instance = new GenAuthnHelper();
        }
        return instance;
    }

    public GenAuthThemeConfig getAuthThemeConfig() {
        return authThemeConfig;
    }

    public void setAuthThemeConfig(GenAuthThemeConfig config) {
        this.authThemeConfig = config;
    }

    public void setPageInListener(GenLoginPageInListener listener) {
        this.pageInListener = listener;
    }

    public void quitAuthActivity() {
    }

    public void getPhoneInfo(String appId, String appKey, GenTokenListener listener) {
        listener.onGetTokenComplete(NO_SERVICE, noService());
    }

    public void loginAuth(String appId, String appKey, GenTokenListener listener) {
        listener.onGetTokenComplete(NO_SERVICE, noService());
    }

    private static JSONObject noService() {
        JSONObject json = new JSONObject();
        try {
            json.put("resultCode", NO_SERVICE);
            json.put("resultDesc", "carrier sign-in service unreachable");
            json.put("desc", "carrier sign-in service unreachable");
        } catch (JSONException ignored) {
        }
        return json;
    }
}
