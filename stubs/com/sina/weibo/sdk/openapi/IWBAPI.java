// Stand-in for the Weibo open SDK (com.sina.weibo.sdk; its served build lacks MD5 and models/User): a share/sign-in SDK
// is not rebuilt. The Weibo API the share helper and the sign-in call.
package com.sina.weibo.sdk.openapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.WbAuthListener;

public interface IWBAPI {
    void registerApp(Context context, AuthInfo authInfo, SdkListener listener);

    boolean isWBAppInstalled();

    void shareMessage(Activity activity, WeiboMultiMessage message, boolean clientOnly);

    void authorize(Activity activity, WbAuthListener listener);

    void authorizeCallback(Activity activity, int requestCode, int resultCode, Intent data);
}
