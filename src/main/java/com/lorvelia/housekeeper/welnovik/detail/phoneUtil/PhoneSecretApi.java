package com.lorvelia.housekeeper.welnovik.detail.phoneUtil;

import android.content.Context;

import com.lorvelia.housekeeper.base.sdk.net.TCommonPhpPostRequest;
import com.lorvelia.housekeeper.base.entity.TPhoneResultBean;
import com.lorvelia.supreme.sdk.net.NetManager;

import netcallback.ResponseCallback;

import java.util.HashMap;
import java.util.Map;

public class PhoneSecretApi {

    public PhoneSecretApi() {

    }

    /**
     * 按装修公司id获取隐私号码
     */
    public void requestSecretPhone(Context ctx, final int companyId, ResponseCallback<TPhoneResultBean> callback) {
        // The company id is the only request parameter.
        Map<String, Object> arg = new HashMap<>();//公司的id
        arg.put("companyId", companyId);
        TCommonPhpPostRequest request = new TCommonPhpPostRequest("https://api.example/cgi/ppm/secret/axn/bind/timed", arg, TPhoneResultBean.class);
        // The result is delivered through callback; this method returns before the request
        // completes.
        NetManager.getContextManager(ctx).send(request, callback).execute();
    }



}
