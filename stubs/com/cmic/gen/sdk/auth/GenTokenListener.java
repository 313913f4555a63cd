// Stand-in for the one-tap sign-in SDK (com.cmic.gen.sdk, a sign-in service not rebuilt): the answer
// to a token or number request, a result code with its JSON.
package com.cmic.gen.sdk.auth;

import org.json.JSONObject;

public interface GenTokenListener {
    void onGetTokenComplete(int requestCode, JSONObject result);
}
