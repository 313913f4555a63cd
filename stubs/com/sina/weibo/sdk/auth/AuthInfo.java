// Stand-in for the Weibo open SDK (com.sina.weibo.sdk; its served build lacks MD5 and models/User): a share/sign-in SDK
// is not rebuilt. The app's Weibo key, redirect page and scope.
package com.sina.weibo.sdk.auth;

import android.content.Context;

public class AuthInfo {
    public AuthInfo(Context context, String appKey, String redirectUrl, String scope) {
    }
}
