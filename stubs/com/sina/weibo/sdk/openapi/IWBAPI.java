// Stand-in for the Weibo open SDK (com.sina.weibo.sdk), which no registry serves: a share/sign-in SDK
// is not rebuilt. The Weibo API the share helper calls.
package com.sina.weibo.sdk.openapi;

import android.app.Activity;
import android.content.Context;

import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.auth.AuthInfo;

public interface IWBAPI {
    void registerApp(Context context, AuthInfo authInfo, SdkListener listener);

    boolean isWBAppInstalled();

    void shareMessage(Activity activity, WeiboMultiMessage message, boolean clientOnly);
}
