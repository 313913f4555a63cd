/*
 * Fetches a TMoneyProtocolBean with a PHP-style GET built from the strings "Wallet" and "User" and
 * no parameters. The request goes through the Context's NetManager, and the result reaches the
 * caller only through the callback.
 */
package com.lorvelia.housekeeper.money.api;

import android.content.Context;

import com.lorvelia.housekeeper.base.sdk.net.TCommonPhpGetRequest;
import com.lorvelia.housekeeper.money.bean.TMoneyProtocolBean;
import com.lorvelia.supreme.sdk.net.NetManager;

import netcallback.ResponseCallback;

public class TMoneyPhpApi {
    /*
     * 点击钱包是否显示红包广场 和 协议面板
     *
     * */
    public void isShowWallet(Context context, ResponseCallback<TMoneyProtocolBean> callback) {

        TCommonPhpGetRequest<TMoneyProtocolBean> request = new TCommonPhpGetRequest<>("Wallet", "User", null, TMoneyProtocolBean.class);
        NetManager.getContextManager(context).call(request,callback).ensureConfig();

    }
}
