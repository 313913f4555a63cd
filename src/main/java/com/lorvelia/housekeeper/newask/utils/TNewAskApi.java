/*
 * Wraps the ask feature's network calls. Each method collects fields into a map, wraps them in a
 * PHP GET, PHP POST or Java C2 POST request typed to the expected response bean, then queues and
 * sends it on a NetManager taken from the caller's context. The uid and account id are read from
 * TUserManager at call time, so the requests reflect whoever is logged in then. Image lists are
 * turned into JSON by toImageListJson before upload. The list queries use getContextManager,
 * adding an answer and the deletes use getContextGroupManager, and adding a question uses
 * getGroupManager.
 */
package com.lorvelia.housekeeper.newask.utils;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvelia.api.entity.publish.TUploadPic;
import com.lorvelia.api.entity.user.TUser;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.sdk.net.TCommonPhpGetRequest;
import com.lorvelia.housekeeper.base.sdk.net.TCommonPhpPostRequest;
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC2PostRequest;
import com.lorvelia.interaction.entity.Score;
import com.lorvelia.housekeeper.newask.bean.TAskAddAnswerResultBean;
import com.lorvelia.housekeeper.newask.bean.TAskAddQuestionOrAnswerBean;
import com.lorvelia.housekeeper.newask.bean.TAskAnswerContentBean;
import com.lorvelia.housekeeper.newask.bean.TAskAnswerListItemBean;
import com.lorvelia.housekeeper.newask.bean.TAskQuestionListItemBean;
import com.lorvelia.housekeeper.newask.bean.TAskQustionContentBean;
import com.lorvelia.supreme.sdk.net.NetManager;
import netcallback.ResponseCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p/>
 * 新版提问列表的网络接口
 */

public class TNewAskApi {

    /**
     * 获取我提出的问题列表
     *
     * @param group     上下文对象
     * @param page      第几页数据
     * @param pageSize  每页项数
     * @param respCallback 接口回调
     */
    public static void getMyQuestions(Context group, String page, String pageSize, ResponseCallback<List<TAskQuestionListItemBean>> respCallback) {
        // accountId is added only when both the user and its id exist; otherwise the request goes
        // out without that field.
        Map<String, Object> params = new HashMap<>();
        TUser user = TUserManager.getInstance().getUnNullUser();
        if (user != null && user.accountId != null) {
            params.put("accountId", user.accountId);
        }
        params.put("page", page);
        params.put("pageSize", pageSize);
        // The host comes from the system property supreme.host.appapi, with a built-in default.
        // The anonymous TypeToken carries the generic list type that a plain class literal cannot
        // express to Gson.
        TCommonPhpGetRequest<List<TAskQuestionListItemBean>> request = new TCommonPhpGetRequest(System.getProperty("supreme.host.appapi", "https://appapi.lorvelia.com") + "/ask/ask/mine", params,
                new TypeToken<List<TAskQuestionListItemBean>>() {
                }.getType());
        NetManager.getContextManager(group).addRequest(request, respCallback).send();
    }

    /**
     * 获取我回答的列表
     *
     * @param group     上下文对象
     * @param page      第几页数据
     * @param pageSize  每页项数
     * @param respCallback 接口回调
     */
    public static void getMyAnswers(Context group, String page, String pageSize, ResponseCallback<List<TAskAnswerListItemBean>> respCallback) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("pageSize", pageSize);
        TUser tUser = TUserManager.getInstance().getUnNullUser();
        if (tUser != null && tUser.accountId != null) {
            params.put("accountId", tUser.accountId);
        }

        TCommonPhpGetRequest<List<TAskAnswerListItemBean>> request = new TCommonPhpGetRequest(System.getProperty("supreme.host.appapi", "https://appapi.lorvelia.com") + "/ask/answer/mine", params,
                new TypeToken<List<TAskAnswerListItemBean>>() {
                }.getType());
        NetManager.getContextManager(group).addRequest(request, respCallback).send();
    }

    /**
     * 提交回答
     */
    public static void addAnswer(Context group, TAskAnswerContentBean askAnswerContent, ResponseCallback<TAskAddAnswerResultBean> respCallback) {
        Map<String, String> parmas = new HashMap<>();
        String uid = TUserManager.getInstance().getuid();
        TUser tUser = TUserManager.getInstance().getUnNullUser();
        // Unlike the list queries, only the user is null-checked here, and String.valueOf turns a
        // null accountId into the text "null".
        if (tUser != null) {
            parmas.put("accountId", String.valueOf(tUser.accountId));
        }
        parmas.put("uid", uid);
        parmas.put("askId", String.valueOf(askAnswerContent.getAskId()));
        parmas.put("content", askAnswerContent.getContent());
        // A null or empty image list is sent as an empty string rather than as an empty JSON
        // array.
        parmas.put("imgListInfo", toImageListJson(askAnswerContent.getImgListInfo()));
        parmas.put("anId", askAnswerContent.getAnId() + "");

        // The Java C2 request takes a relative path, while the PHP requests get the full host URL.
        TCommonJavaC2PostRequest<TAskAddAnswerResultBean> request = new TCommonJavaC2PostRequest("ask/answer/add", parmas, TAskAddAnswerResultBean.class);

        NetManager.getContextGroupManager(group).addRequest(request, respCallback).send();
    }

    /**
     * 删除提问
     */
    public static void deleteQuestion(Context group, TAskQuestionListItemBean item, ResponseCallback<Score> respCallback) {
        Map<String, Object> params = new HashMap<>();
        params.put("uid", TUserManager.getInstance().getuid());
        // This map holds Objects, so askId goes in as the bean returns it, without conversion to a
        // string.
        params.put("askId", item.getAskId());

        TCommonPhpPostRequest<Score> request = new TCommonPhpPostRequest(System.getProperty("supreme.host.appapi", "https://appapi.lorvelia.com") + "/del/ask", params, Score.class);
        NetManager.getContextGroupManager(group).addRequest(request, respCallback).send();
    }

    /**
     * 删除回答
     */
    public static void deleteAnswer(Context group, TAskAnswerListItemBean item, ResponseCallback<Score> respCallback) {
        Map<String, Object> params = new HashMap<>();
        params.put("uid", TUserManager.getInstance().getuid());
        params.put("anId", item.getAnId());

        TCommonPhpPostRequest<Score> request = new TCommonPhpPostRequest(System.getProperty("supreme.host.appapi", "https://appapi.lorvelia.com") + "/del/answer", params, Score.class);
        NetManager.getContextGroupManager(group).addRequest(request, respCallback).send();
    }

    /**
     * 添加提问
     */
    public static void addQuestion(Object activity, TAskQustionContentBean askQuestionModel, ResponseCallback<TAskAddQuestionOrAnswerBean> respCallback) {
        // The map is raw so it can take values of mixed types: strings, ids and coordinates.
        Map params = new HashMap<>();
        params.put("uid", TUserManager.getInstance().getuid());
        TUser user = TUserManager.getInstance().getUnNullUser();

        if (user != null) {
            params.put("accountId", String.valueOf(user.accountId));
        }
        params.put("subject", askQuestionModel.getData().getTitle());
        params.put("direction", askQuestionModel.getData().getContent());
        params.put("imgListInfo", TNewAskApi.toImageListJson(askQuestionModel.getData().getImageList()));
        params.put("typeId", askQuestionModel.getData().getTypeId());
        params.put("tweetId", askQuestionModel.getData().getTweetId());


        if (askQuestionModel.getAddress() != null) {
            // A latitude of exactly 0 counts as no position, so the location name, longitude and
            // latitude are all left out together.
            if (askQuestionModel.getAddress().getLatitude() == 0) {
                //纬度为0时不上传位置
            } else {
                params.put("location", askQuestionModel.getAddress().getTitle());
                params.put("longitude", askQuestionModel.getAddress().getLongitude());
                params.put("latitude", askQuestionModel.getAddress().getLatitude());
            }
        }

        // City id and name are sent together and only when the city name is non-empty; the id is
        // never sent alone.
        if (!TextUtils.isEmpty(askQuestionModel.getData().getCityName())) {
            params.put("cityId", askQuestionModel.getData().getCityId());
            params.put("cityName", askQuestionModel.getData().getCityName());

        }

        // The empty braces make an anonymous subclass of the request that overrides nothing.
        TCommonJavaC2PostRequest<TAskAddQuestionOrAnswerBean> request = new TCommonJavaC2PostRequest("ask/add", params, TAskAddQuestionOrAnswerBean.class) {
        };
        NetManager.getGroupManager(activity).addRequest(request, respCallback).send();
    }


    /**
     * 图片上传对象序列化为json
     *
     * @param imageList 图片上传对象列表
     * @return 序列化的json
     */
    private static String toImageListJson(List<TUploadPic> imageList) {
        // Null and empty lists both give an empty string; otherwise Gson serializes the TUploadPic
        // fields into a JSON array.
        if (imageList == null || imageList.size() == 0) return "";
        Gson gson = new Gson();
        return gson.toJson(imageList);
    }
}
