// Stand-in for the QQ open SDK (com.tencent.tauth / com.tencent.connect), which no registry serves: a
// sign-in SDK is not rebuilt. Fetching the signed-in user's profile is the SDK's call to QQ's servers, which this stand-in
// does not make: it reports an error.
package com.tencent.connect;

import android.content.Context;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

public class UserInfo {
    public UserInfo(Context context, QQToken token) {
    }

    public void getUserInfo(IUiListener listener) {
        listener.onError(new UiError(-1, "QQ user info is not available", null));
    }
}
