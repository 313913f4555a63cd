/*
 * Wraps bank-related server calls. Each method copies its inputs into a new map and builds a
 * TCommonJavaPostRequest with an endpoint path and the type the response is parsed into. It then
 * hands the request and the callback to the NetManager for the given context through
 * prepare(...).ensureConfig(). Results arrive only through the callback; no method returns data or
 * keeps state between calls.
 */
package com.lorvelia.housekeeper.money.api;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.housekeeper.base.sdk.net.TCommonJavaPostRequest;
import com.lorvelia.housekeeper.money.bean.TBankCardInfo;
import com.lorvelia.housekeeper.money.bean.TBankCardInfoParams;
import com.lorvelia.housekeeper.money.bean.TBankCardRegister;
import com.lorvelia.housekeeper.money.bean.TBankCardRegisterParams;
import com.lorvelia.housekeeper.money.bean.TBankName;
import com.lorvelia.supreme.sdk.net.NetManager;

import netcallback.ResponseCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TBankApi {
    /**
     * 查询银行名称
     */
    public void getBankNameList(Context context, ResponseCallback<List<TBankName>> callback) {
        // This overload fixes wholeCode to a constant and depth to 3. Otherwise it sends exactly
        // the same request as the overload below.
        Map<String, Object> params = new HashMap<>();
        params.put("wholeCode", "6!611!61103");
        params.put("depth", 3);
        // The anonymous TypeToken subclass keeps the generic List element type available at
        // runtime, which a plain class literal cannot carry.
        TCommonJavaPostRequest<List<TBankName>> request = new TCommonJavaPostRequest<List<TBankName>>(params, "cfg/queryChildrenByWholeCode"
                , new TypeToken<List<TBankName>>() {
        }.getType());
        NetManager.getContextManager(context).prepare(request, callback).ensureConfig();
    }

    /**
     * 查询银行名称
     * 使用WholeCode 来进行区分是哪一个
     */
    public void getBankNameList(Context context, String wholeCode, ResponseCallback<List<TBankName>> callback) {
        // Same request as above, except that the caller supplies the wholeCode that selects which
        // children are queried.
        Map<String, Object> params = new HashMap<>();
        params.put("wholeCode", wholeCode);
        params.put("depth", 3);
        TCommonJavaPostRequest<List<TBankName>> request = new TCommonJavaPostRequest<List<TBankName>>(params, "cfg/queryChildrenByWholeCode"
                , new TypeToken<List<TBankName>>() {
        }.getType());
        NetManager.getContextManager(context).prepare(request, callback).ensureConfig();
    }

    public void getBankList(TBankCardInfoParams params, Context context, ResponseCallback<List<TBankCardInfo>> callBack) {
        // Page, size, search and sort are copied from params unchanged. A null value is still put
        // into the map, which HashMap allows.
        Map<String, Object> maps = new HashMap<>();
        maps.put("page", params.getPage());
        maps.put("size", params.getSize());
        maps.put("search", params.getSearch());
        maps.put("sort", params.getSort());

        TCommonJavaPostRequest<List<TBankCardInfo>> request = new TCommonJavaPostRequest<List<TBankCardInfo>>(maps,
                "fmd/app/bankAccountQueryPage", new TypeToken<List<TBankCardInfo>>() {
        }.getType());
        NetManager.getContextManager(context).prepare(request, callBack).ensureConfig();

    }

    /**
     * 添加银行卡
     */
    public void doRegisterBankCard(Context context, TBankCardRegisterParams params, ResponseCallback<TBankCardRegister> callback) {
        // Only the account and the user are sent. The response is a TBankCardRegister, the same
        // type that doCheckSmsCode takes as its payload.
        Map<String, Object> maps = new HashMap<>();
        maps.put("bankAccount", params.getBankAccount());
        maps.put("user", params.getUser());
        TCommonJavaPostRequest<TBankCardRegister> request = new TCommonJavaPostRequest<TBankCardRegister>(maps,
                "fmd/app/bankAccountAuthCreate", TBankCardRegister.class);
        NetManager.getContextManager(context).prepare(request, callback).ensureConfig();
    }

    /**
     * 校验短信验证码
     */
    public void doCheckSmsCode(Context context, TBankCardRegister bankCardRegister, ResponseCallback<Integer> callback) {
        Map<String, Object> maps = new HashMap<>();
        // The whole register object is nested under passDTO, so its fields are serialized as a
        // sub-object rather than flattened. The reply is parsed as a plain Integer.
        maps.put("passDTO", bankCardRegister);
        TCommonJavaPostRequest<Integer> request = new TCommonJavaPostRequest<Integer>(maps,
                "fmd/app/bankAccountValidationCallback", Integer.class);
        NetManager.getContextManager(context).prepare(request, callback).ensureConfig();
    }


}
