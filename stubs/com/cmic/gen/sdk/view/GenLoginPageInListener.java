// Stand-in for the one-tap sign-in SDK (com.cmic.gen.sdk, a sign-in service not rebuilt): hears
// that the SDK's login page came up.
package com.cmic.gen.sdk.view;

import org.json.JSONObject;

public interface GenLoginPageInListener {
    void onLoginPageInComplete(String resultCode, JSONObject result);
}
