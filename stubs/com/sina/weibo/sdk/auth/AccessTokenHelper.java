// Stand-in for the Weibo open SDK (com.sina.weibo.sdk; its served build lacks MD5 and models/User): a share/sign-in SDK
// is not rebuilt. Keeps the Weibo token in the app's preferences.
package com.sina.weibo.sdk.auth;

import android.content.Context;

public final class AccessTokenHelper {
    private AccessTokenHelper() {
    }

    public static void writeAccessToken(Context context, Oauth2AccessToken token) {
        if (context == null || token == null) return;
        context.getSharedPreferences("weibo_token", Context.MODE_PRIVATE).edit()
                .putString("uid", token.getUid()).putString("access_token", token.getAccessToken()).apply();
    }
}
