package com.lorvelia.protocol.service.login;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.lorvelia.protocol.service.login.entity.TProtocolUser;

import callback.LoginCallback;

/**
 * The login module's service as other modules reach it through ARouter (the provider table
 * registers LoginServiceImpl under this interface's name).
 */
public interface ILoginService extends IProvider {

    boolean isLogined();

    TProtocolUser getUser();

    void checkLogin(Context context, LoginCallback callback);
}
