/*
 * Checks whether a phone number can be bound. It sends the RSA-encrypted phone, platform "1" and
 * the captcha to user/bindPhone/check and maps the reply to PhoneConflicBean through a TypeToken.
 * Success puts the bean into data and any error puts null, so observers must treat null as
 * failure. setValue is used, so callbacks must arrive on the main thread.
 */
package com.lorvelia.housekeeper.newucenter.vm;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.crypto.RsaCrypto;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC2PostRequest;
import com.lorvelia.housekeeper.ucenter.bean.PhoneConflicBean;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.NetManager;

import netcallback.ResponseCallback;

import java.util.HashMap;
import java.util.Map;

public class PhoneConflictViewModel extends ViewModel {
    public MutableLiveData<PhoneConflicBean> data = new MutableLiveData<>();

    public void getData(String mobile, String captcha) {
        Map<String, Object> params = new HashMap<>();
        params.put("authPhone", RsaCrypto.encrypt(mobile)); //加密参数
        params.put("platform", "1");
        params.put("captcha", captcha); //验证码
        NetManager.newGroupManager()
                .newCall(new TCommonJavaC2PostRequest(params, "user/bindPhone/check", new TypeToken<PhoneConflicBean>() {
                }.getType()), new ResponseCallback<PhoneConflicBean>() {
                    @Override
                    public void onSuccess(PhoneConflicBean result) {
                        data.setValue(result);
                    }

                    @Override
                    public void onError(ApiError error) {
                        data.setValue(null);
                    }
                }).execute();
    }
}
