// Stand-in for the one-tap sign-in SDK (com.cmic.gen.sdk, a sign-in service not rebuilt): asked when
// the login button is pressed while the clauses box is unticked.
package com.cmic.gen.sdk.view;

import android.content.Context;

import org.json.JSONObject;

public interface GenCheckBoxListener {
    void onLoginClick(Context context, JSONObject json);
}
