/*
 * Sends supervision requests for a project: querying and submitting a rights-protection case, and
 * submitting a refusal to pay. Each method fills a map keyed by project id plus stage, type or
 * text fields. It posts the map through TCommonPhpPostDataResultRequest on model "item" and passes
 * the parsed entity to the callback.
 */
package com.lorvelia.housekeeper.base.api;

import android.content.Context;

import com.database.entity.verify.TStateEntity;
import com.google.gson.reflect.TypeToken;
import com.lorvelia.api.entity.project.TSupervisorEntity;
import com.lorvelia.housekeeper.base.sdk.net.more.TCommonPhpPostDataResultRequest;
import com.lorvelia.supreme.sdk.net.NetManager;

import java.util.HashMap;
import java.util.List;

import netcallback.ResponseCallback;

/**
 * 监理相关接口
 */
public class SupervisorApi {


    // 维权查询
    public void getRightProtection(Context context, String yid, String gcjd, String type, ResponseCallback<TSupervisorEntity> callback) {
        // The query and the submission share action "rightprotection" on "item". They differ only
        // in the extra remark and urls parameters and in the response type.
        HashMap<String, Object> map = new HashMap<>();
        map.put("yid", yid);
        map.put("gcjd", gcjd);
        map.put("type", type);
        NetManager.getContextManager(context).addRequest(new TCommonPhpPostDataResultRequest<>(
                "rightprotection", "item",
                map,
                new TypeToken<TSupervisorEntity>() {}.getType()
        ), callback).start();
    }

    // 维权提交
    public void submitRightProtection(Context context, String yid, String remark, String gcjd, List<String> urls, String type, ResponseCallback<TStateEntity> callback) {
        // urls is put in as a List rather than a string, so its wire form depends on how the
        // request serializes map values. model and action also appear inside the map as well as in
        // the request's own arguments.
        HashMap<String, Object> map = new HashMap<>();
        map.put("model", "item");
        map.put("action", "rightprotection");
        map.put("yid", yid);
        map.put("gcjd", gcjd);
        map.put("remark", remark);
        map.put("type", type);
        map.put("urls", urls);
        NetManager.getContextManager(context).addRequest(new TCommonPhpPostDataResultRequest<>(
                "rightprotection", "item",
                map, new TypeToken<TStateEntity>() {}.getType()
        ), callback).start();
    }


    // 不同意付款提交
    public void submitDisagreePay(Context context, String yid, String question, List<String> urls, String type, ResponseCallback<String> callback) {
        // The question text and the urls list are sent together with type, and the reply is parsed
        // as a plain String.
        HashMap<String, Object> map = new HashMap<>();
        map.put("model", "item");
        map.put("action", "SubmitDisagreePay");
        map.put("yid", yid);
        map.put("question", question);
        map.put("type", type);
        map.put("urls", urls);
        NetManager.getContextManager(context).addRequest(new TCommonPhpPostDataResultRequest<>(
                "SubmitDisagreePay", "item",
                map, new TypeToken<String>() {}.getType()
        ), callback).start();
    }

}
