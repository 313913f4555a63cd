/*
 * Defines a third-party login. startLogin runs the provider flow, login binds an identity, and
 * onActivityResult receives returned results.
 */
package com.lorvelia.housekeeper.base.ui.login;

import android.content.Context;
import android.content.Intent;

import login.LoginRouter;

public interface ThirdPartyLogin {

    void login(String openId, String accessToken, String unionId, String nickname);

    void startLogin(Context context, LoginRouter router);

    void onActivityResult(int requestCode, int resultCode, Intent data);
}
