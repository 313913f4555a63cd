// Stand-in for the Weibo open SDK (com.sina.weibo.sdk; its served build lacks MD5 and models/User): a share/sign-in SDK
// is not rebuilt. Told how a Weibo sign-in ended.
package com.sina.weibo.sdk.auth;

import com.sina.weibo.sdk.common.UiError;

public interface WbAuthListener {
    void onComplete(Oauth2AccessToken token);

    void onError(UiError error);

    void onCancel();
}
