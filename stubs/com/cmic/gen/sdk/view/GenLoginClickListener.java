// Stand-in for the one-tap sign-in SDK (com.cmic.gen.sdk, a sign-in service not rebuilt): hears the
// login button of the SDK's page.
package com.cmic.gen.sdk.view;

import android.content.Context;

import org.json.JSONObject;

public interface GenLoginClickListener {
    void onLoginClickStart(Context context, JSONObject json);

    void onLoginClickComplete(Context context, JSONObject json);
}
