/*
 * Wraps the project endpoints: the decoration-live feed, project detail, project list, hiding a
 * project, and two phone-change flows. Each method puts its arguments into a map and builds a
 * request from an action name, a model name and the response type. Most use
 * TCommonPhpPostDataResultRequest, while getProjectDetail uses TCommonPhpPostRequest. The request
 * is queued on the context's NetManager, and the callback receives the parsed result. The methods
 * share no state, so they can be called in any order.
 */
package com.lorvelia.housekeeper.base.api;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.api.entity.project.TDecorateLiveBean;
import com.lorvelia.api.entity.project.TProject;
import com.lorvelia.api.network.TDataResult;
import com.lorvelia.housekeeper.base.sdk.net.TCommonPhpPostRequest;
import com.lorvelia.housekeeper.base.sdk.net.more.TCommonPhpPostDataResultRequest;
import com.lorvelia.supreme.sdk.net.NetManager;

import java.util.HashMap;
import java.util.List;

import netcallback.ResponseCallback;

public class ProjectApi {

    /**
     * page and perPage are sent as decimal strings. projectId goes under "id" to action "gongdi"
     * on model "Item".
     */
    public void getDecorateLive(Context context,int page,int perPage,String projectId, ResponseCallback<TDecorateLiveBean> callback) {
        HashMap<String,Object> map = new HashMap<>();
        map.put("id",projectId);
        map.put("page",page + "");
        map.put("perPage",perPage + "");
        NetManager.getContextManager(context).addRequest(new TCommonPhpPostDataResultRequest<>(
                "gongdi",
                "Item",
                map,
                new TypeToken<TDecorateLiveBean>(){}.getType()
        ), callback).start();
    }

    /**
     * iswork is put in as an Integer rather than a string, unlike the paging values elsewhere.
     */
    public void getProjectDetail(Context context, String yid,int iswork, ResponseCallback<TProject> callback) {
        HashMap<String,Object> map = new HashMap<>();
        map.put("yid", yid);
        map.put("iswork", iswork);
        NetManager.getContextManager(context).addRequest(new TCommonPhpPostRequest<>(
                "detail","item",map,new TypeToken<TProject>(){}.getType()
        ), callback).start();
    }

    /**
     * Sends an empty parameter map to action "list" on "item" and parses the reply as
     * List<TProject>.
     */
    public void listProjects(Context context, ResponseCallback<List<TProject>> callback) {
        HashMap<String,Object> map = new HashMap<>();
        NetManager.getContextManager(context).addRequest(new TCommonPhpPostDataResultRequest<>(
                "list","item",map,new TypeToken<List<TProject>>(){}.getType()
        ), callback).start();
    }

    /**
     * Sends only yid to action "Projecthide", and the reply is parsed as a plain String.
     */
    public void hideProject(Context context, String yid, ResponseCallback<String> callback){
        HashMap<String,Object> map = new HashMap<>();
        map.put("yid",yid);
        NetManager.getContextManager(context).addRequest(new TCommonPhpPostDataResultRequest<>(
                "Projecthide","item", map, new TypeToken<String>(){}.getType()
        ), callback).start();
    }

    /**
     * 使用手机号授权码更换手机号
     */
    public void changePhoneWithAuth(Context context, String authCode, String PMATId, String yid, String newPhone, String oldPhone, String smsCode, String smsType, ResponseCallback<TDataResult<String>> callback) {
        // platForm is fixed at "1", and PMATId is sent as "id" to action "Changephone" on model
        // "Pmat". The callback receives the whole TDataResult wrapper rather than just its inner
        // String.
        HashMap<String,Object> map = new HashMap<>();
        map.put("platForm", "1");    //平台
        map.put("phoneAuthCode", authCode);  //手机号授权码
        map.put("id", PMATId);             //id
        map.put("oldPhone", oldPhone);         // 原手机号
        map.put("newPhone", newPhone);         //新手机号
        map.put("captcha", smsCode);        //验证码
        map.put("yid", yid);         // 项目id
        map.put("msgType", smsType);         //验证码的type

        TCommonPhpPostDataResultRequest<TDataResult<String>> request;
        request = new TCommonPhpPostDataResultRequest<>(
                "Changephone",
                "Pmat",
                map,
                new TypeToken<TDataResult<String>>(){}.getType()
        );
        NetManager.getContextManager(context).addRequest(request,callback).start();
    }

    /**
     * 更换手机号
     */
    public void changePhone(Context context, int changeType, String yid, String newPhone, String oldPhone, String smsCode, String smsType, ResponseCallback<TDataResult<String>> callback) {
        HashMap<String, Object> map = new HashMap<>();

        String action;
        String model;
        // changeType 1 selects "Changephone" on "Workeritem". Any other value, such as 0 or 2,
        // selects "Projectchangephonev3_2" on "item". The parameters are the same in both cases.
        if (changeType == 1) { // 修改工人的号码
            action = "Changephone";
            model = "Workeritem";
        } else {
            action = "Projectchangephonev3_2";
            model = "item";
        }

        map.put("oldPhone", oldPhone);         // 原手机号
        map.put("newPhone", newPhone);         //新手机号
        map.put("captcha", smsCode);        //验证码
        map.put("yid", yid);         // 项目id
        map.put("msgType", smsType);         //验证码的type

        NetManager.getContextManager(context).addRequest(new TCommonPhpPostDataResultRequest<>(
                action,
                model, map, new TypeToken<TDataResult<String>>() {
        }.getType()
        ), callback).start();
    }
}
