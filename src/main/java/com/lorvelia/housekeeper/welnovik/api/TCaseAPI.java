/*
 * Builds parameter maps for case lists, PK scheme collections, scheme matching and sending a case
 * to a chat group, and sends them through NetManager. Each response is parsed into the type
 * carried by a Gson TypeToken and handed to the caller's ApiCallback or ResponseCallback. List
 * requests share the "welnovikList" group, and each public method that sends into that group
 * cancels it first. Single-shot requests go through a manager obtained for the given Context. A
 * few methods wrap the caller's callback to add an onEnd call or to stop automatic chat.
 */
package com.lorvelia.housekeeper.welnovik.api;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.api.network.CommonParams;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.entity.AppEntrance;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowCommonItem;
import com.lorvelia.housekeeper.base.flowcard.ui.UiTypeEnum;
import com.lorvelia.housekeeper.base.sdk.net.TCommonJavaPostRequest;
import com.lorvelia.housekeeper.base.sdk.net.TCommonPhpGetRequest;
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC1PostRequest;
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC2PostRequest;
import com.lorvelia.housekeeper.welnovik.entity.TWelnoVik;
import com.lorvelia.housekeeper.welnovik.entity.TPKCase;
import com.lorvelia.housekeeper.welnovik.entity.TPKCaseSingle;
import com.lorvelia.housekeeper.welnovik.pk.TPKFabiaoBean;
import com.lorvelia.housekeeper.welnovik.pkscheme.beans.TDataPKSchemeDetail;
import com.lorvelia.housekeeper.welnovik.pkscheme.beans.TDataSchemeMatchingConfigData;
import com.lorvelia.housekeeper.welnovik.pkscheme.beans.TDataSchemeMatchingItem;
import com.lorvelia.im.repository.api.TAutoChatManager;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.MediaType;
import com.lorvelia.supreme.sdk.net.NetManager;

import netcallback.ApiCallback;
import netcallback.ResponseCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TCaseAPI {
    /**
     * Posts to the gateway entrances path through the context manager, and the anonymous subclass
     * exists only to make the body JSON.
     */
    public static void fetchEntrances(Context context,int groupNums, ApiCallback<List<AppEntrance>> apiCallback){
        Map<String,Object> map = new HashMap<>();
        // wholeCode is a fixed value sent as it stands and does not depend on any argument.
        map.put("wholeCode","7!710!71001!02");

        List<Integer> groupNumsList = new ArrayList<Integer>();
        // The single group number is wrapped in a one-element list, so 5 goes out as
        // "groupNums":[5].
        groupNumsList.add(groupNums);
        map.put("groupNums",groupNumsList);

        // With no logged-in user the "indentity" key is left out of the map rather than sent with
        // a null value.
        if (TUserManager.getInstance().getUser() != null) {
            map.put("indentity", TUserManager.getInstance().getUser().getIndentity());
        }
        NetManager.getContextManager(context)
                .send(new TCommonJavaC1PostRequest<List<AppEntrance>>(map, "gw/opts/entrances", new TypeToken<List<AppEntrance>>(){}.getType()){
                    @Override
                    public MediaType getPostMediaType() {
                        return MediaType.JSON;
                    }
                }, apiCallback).execute();
    }

    /**
     * Shared by fetchCaseFlow, which cancels the "welnovikList" group before calling here, so
     * only the newest list request can deliver results.
     */
    private static void loadCaseFlow(Context context, final int argPage, final boolean withCompanyInfo, final String argCityId, String type, String houseTag, String styleTag, String areaTag, String budgetId, final String featuredType,final String cityName, String sortType,final String groupId,final int isFromDsoim,
                                     final ApiCallback<List<FlowCommonItem>> callback) {

        // p is final because the anonymous request's packParams below reads it and adds to it
        // after this method has returned.
        final Map<String, Object> p = new HashMap<>();
        p.put("type", type);
        p.put("groupId", groupId);
        // isFromDsoim takes precedence, so with isFromDsoim=1 and withCompanyInfo=true the style
        // is ASSIGN_CASE, and with 0 and false no "style" key is sent at all.
        if (isFromDsoim > 0)
            p.put("style", UiTypeEnum.ASSIGN_CASE.style);
        else if (withCompanyInfo)
            p.put("style", UiTypeEnum.HIDE_COMPANY_INFO_CASE.style);
        // isFromDSOIM is sent even when it is 0, although it only picks a style when it is
        // positive.
        p.put("isFromDSOIM", isFromDsoim);
        p.put("houseTag", houseTag);
        p.put("styleTag", styleTag);
        p.put("areaTag", areaTag);
        p.put("budgetId", budgetId);
        p.put("featuredType", featuredType);
        // The page goes out as a string, so page 3 is sent as "3".
        p.put("page", argPage + "");
        p.put("cityIds", argCityId);
        // A null or empty sortType falls back to "0", so the key is never null or blank.
        p.put("sortType", TextUtils.isEmpty(sortType) ? "0" : sortType);

        // Sending under the "welnovikList" tag is what lets the cancelByObject calls in the public
        // methods reach this request.
        NetManager.getGroupManager("welnovikList")
                .send(new TCommonJavaC2PostRequest<List<FlowCommonItem>>(p, "css/case/flow", new TypeToken<List<FlowCommonItem>>() {
                }.getType()) {
                    @Override
                    public MediaType getPostMediaType() {
                        return MediaType.JSON;
                    }

                    @Override
                    public Map<String, Object> packParams(Map<String, Object> map) {

                        // Without a city name the base class packs the map as usual and nothing is
                        // nested.
                        if (TextUtils.isEmpty(cityName))
                            return super.packParams(map);
                        // with a city name, the request params are wrapped under "args" together with the city's public params
                        Map<String, Object> params = new HashMap<>();
                        // pubArgs is written into the captured map p itself, so a second
                        // packParams call overwrites that key instead of adding another.
                        p.put("pubArgs", CommonParams.getPublicParamsJsonWithCity(cityName, argCityId));
                        params.put("args", p);

                        return params;
                    }

                }, new ApiCallback<List<FlowCommonItem>>() {
                    @Override
                    public void onError(ApiError netError) {
                        // The wrapper forwards the error and then calls onEnd, so the caller gets
                        // onEnd after either outcome; with a null callback the result is dropped.
                        if (callback != null) {
                            callback.onError(netError);
                            callback.onEnd();
                        }
                    }

                    @Override
                    public void onSuccess(List<FlowCommonItem> flowCommonItems, int total) {
                        if (callback != null) {
                            // Passes the total through unchanged, so paging logic in the caller
                            // sees the server's count.
                            callback.onSuccess(flowCommonItems, total);
                            callback.onEnd();
                        }

                    }


                }).execute();


    }

    /**
     * Cancels any pending "welnovikList" request first, so switching filters cannot let an older
     * page overwrite a newer one.
     */
    public static void fetchCompanyCaseList(int page,int companyId,String type,String houseTag,String styleTag,String areaTag,String budgetId,ResponseCallback<List<FlowCommonItem>> callback){
        NetManager.cancelByObject("welnovikList");

        Map<String,Object> params = new HashMap<>();
        params.put("companyId",companyId);
        params.put("houseTag",houseTag);
        params.put("styleTag",styleTag);
        params.put("areaTag",areaTag);
        params.put("type",type);
        params.put("budgetId",budgetId);
        params.put("page",page+"");
        // Size is fixed at 20 and sent as a number, while page goes out as a string, for example 2
        // becomes "2".
        params.put("size",20);

        NetManager.getGroupManager("welnovikList")
                .request(new TCommonJavaPostRequest<List<FlowCommonItem>>(params,"dcs/case/companyCaseList",new TypeToken<List<FlowCommonItem>>(){}.getType()){
                    @Override
                    public MediaType getPostMediaType() {
                        return MediaType.JSON;
                    }
                },callback)
                .execute();



    }

    public static void fetchHouseCases(Context context,int argPage,int guid,String argCityId,String type,String houseTag,String styleTag,String areaTag,String budgetId,ApiCallback<List<TWelnoVik>> callback){
        NetManager.cancelByObject("welnovikList");

        final Map<String, Object> params = new HashMap<>();
        params.put("type", type);

        params.put("houseTag", houseTag);
        params.put("styleTag", styleTag);
        params.put("areaTag", areaTag);
        params.put("budgetId", budgetId);
        params.put("page", argPage + "");
        // guid is sent as the page size under "perPage", as a string, so 10 becomes "10".
        params.put("perPage",guid + "");


        NetManager.getGroupManager("welnovikList")
                .send(new TCommonPhpGetRequest(System.getProperty("supreme.host.appapi", "https://appapi.decor.example") + "/case",params,new TypeToken<List<TWelnoVik>>(){}.getType()),callback)
                .execute();
    }

    public static void fetchCaseFlow(Context context, final int page, final boolean hideCompanyInfo, final String cityId,String type, String houseTag, String styleTag, String areaTag, String budgetId, final String featuredType,final String cityName, String sortType,final String groupId,final int groupIdfromDso,
                                     final ApiCallback<List<FlowCommonItem>> callback){
        // loadCaseFlow does not cancel by itself, so this cancel is what keeps an older flow page
        // from arriving after a newer one.
        NetManager.cancelByObject("welnovikList");
        // hideCompanyInfo is passed as loadCaseFlow's withCompanyInfo and groupIdfromDso as its
        // isFromDsoim, so a positive groupIdfromDso selects the ASSIGN_CASE style.
        loadCaseFlow(context,page,hideCompanyInfo,cityId,type,houseTag,styleTag,areaTag,budgetId,featuredType,cityName,sortType,groupId,groupIdfromDso,callback );

    }


    /**
     * Page and size go out as strings; this call shares the "welnovikList" group, so it also
     * cancels any other list request still in flight.
     */
    public static void fetchDesignerCaseCollection(int page,int size,String houseTag,String styleTag,String areaTag,String budgetId,String featuredType,ApiCallback<List<FlowCommonItem>> callback){
        NetManager.cancelByObject("welnovikList");

        Map<String,Object> params = new HashMap<>();
        params.put("houseTag",houseTag);
        params.put("styleTag",styleTag);
        params.put("areaTag",areaTag);
        params.put("budgetId",budgetId);
        params.put("page",page+"");
        params.put("size",size+"");
        params.put("featuredType",featuredType);

        NetManager.getGroupManager("welnovikList").send(new TCommonJavaC2PostRequest<List<FlowCommonItem>>(params,"css/designer/case/collection",new TypeToken<List<FlowCommonItem>>(){}.getType()),callback)
                .execute();

    }

    /**
     * 查询输赢方案
     */
    public static void fetchPkCollectionV2(Context context,String collectionId,ResponseCallback<TPKCase> callback){
        Map<String,Object> params = new HashMap<>();
        params.put("collectionId",collectionId);
        NetManager.getContextManager(context)
                .request(new TCommonJavaC1PostRequest<TPKCase>(params,"css/app/case/collection/detailV2",new TypeToken<TPKCase>(){}.getType()){},callback)
                .execute();
    }

    public static void fetchPkCaseSingle(Context context,String caseId,ResponseCallback<TPKCaseSingle> callback){
        Map<String,Object> params = new HashMap<>();
        params.put("caseId",caseId);
        NetManager.getContextManager(context)
                .request(new TCommonJavaC1PostRequest<TPKCaseSingle>(params,"css/app/case/single/detail",new TypeToken<TPKCaseSingle>(){}.getType()){},callback)
                .execute();
    }

    /**
     * 提交报名
     */
    public static void submitPkCollectionBid(Context context, int collectionId, ResponseCallback<Object> responseCallback) {
        Map<String, Object> params = new HashMap<>();
        // collectionId is an int here but a String in fetchPkUserBid, so the same key goes out as
        // a JSON number in one call and a string in the other.
        params.put("collectionId", collectionId);
        NetManager.getContextManager(context)
                .request(new TCaseJsonPostRequest<>(params, "css/app/case/collection/user/bid", new TypeToken<Object>() {
                }.getType()), responseCallback)
                .execute();
    }

    /**
     * 查询报名数据
     */
    public static void fetchPkUserBid(Context context, String collectionId, ResponseCallback<TPKFabiaoBean> responseCallback) {
        Map<String, Object> params = new HashMap<>();
        params.put("collectionId", collectionId);
        NetManager.getContextManager(context)
                .request(new TCaseJsonPostRequest<>(params, "css/app/case/user/bidV2", new TypeToken<TPKFabiaoBean>() {
                }.getType()), responseCallback)
                .execute();
    }

    /**
     * PK 方案集详情
     */
    public static void fetchPkCollectionDetail(Context context, int collectionId, ResponseCallback<TDataPKSchemeDetail> responseCallback) {
        Map<String, Object> params = new HashMap<>();
        params.put("collectionId", collectionId);

        NetManager.getContextManager(context)
                .request(new TCaseJsonPostRequest<>(params, "css/app/case/collection/detail", new TypeToken<TDataPKSchemeDetail>(){}.getType()), responseCallback)
                .execute();
    }

    /**
     *  PK 方案集 更多瀑布流装修效果图
     */
    public static void fetchPkCollectionMore(Context context, int collectionId, ResponseCallback<List<FlowCommonItem>> responseCallback) {
        Map<String, Object> params = new HashMap<>();
        params.put("collectionId", collectionId);

        NetManager.getContextManager(context)
                .request(new TCaseJsonPostRequest<>(params, "css/app/case/collection/more", new TypeToken<List<FlowCommonItem>>(){}.getType()), responseCallback)
                .execute();
    }

    /**
     * PK 投票
     */
    public static void votePkCollection(Context context, int collectionId, int companyId, ResponseCallback<Object> responseCallback) {
        Map<String, Object> params = new HashMap<>();
        params.put("collectionId", collectionId);
        params.put("companyId", companyId);

        NetManager.getContextManager(context)
                .request(new TCaseJsonPostRequest<>(params, "css/app/case/collection/user/vote", new TypeToken<Object>(){}.getType()), responseCallback)
                .execute();
    }

    /**
     * PK 方案匹配 配置信息
     */
    public static void fetchMatchingConfig(Context context, ResponseCallback<TDataSchemeMatchingConfigData> responseCallback) {
        Map<String, Object> params = new HashMap<>();
        // The config request carries an empty map, so the server receives no filters.
        NetManager.getContextManager(context)
                .request(new TCaseJsonPostRequest<>(params, "css/app/case/config", new TypeToken<TDataSchemeMatchingConfigData>(){}.getType()), responseCallback)
                .execute();
    }

    /**
     * PK 方案匹配推荐方案
     */
    public static void fetchHotSimilarItems(Context context, String areaTag, int page, int size, ResponseCallback<List<TDataSchemeMatchingItem>> responseCallback) {
        Map<String, Object> params = new HashMap<>();
        // Only the exact string "0" drops areaTag; a null areaTag is still put as a null value,
        // and "0" with page 1 and size 10 sends only page and size.
        if (!TextUtils.equals(areaTag, "0")) {
            params.put("areaTag", areaTag);
        }
        params.put("page", page);
        params.put("size", size);

        NetManager.getContextManager(context)
                .request(new TCaseJsonPostRequest<>(params, "css/app/case/hotSimilar/houseType", new TypeToken<List<TDataSchemeMatchingItem>>(){}.getType()), responseCallback)
                .execute();
    }

    /**
     * PK 方案匹配列表: the schemes matched to a house type and its hall and kitchen counts
     * (the path is chosen after the method's name; nothing names it).
     */
    public static void schemeMatchingList(Context context, String houseType, int hallNum, int kitchenNum, ResponseCallback<List<TDataSchemeMatchingItem>> responseCallback) {
        Map<String, Object> params = new HashMap<>();
        params.put("houseType", houseType);
        params.put("hallNum", hallNum);
        params.put("kitchenNum", kitchenNum);
        NetManager.getContextManager(context)
                .request(new TCaseJsonPostRequest<>(params, "css/app/case/schemeMatching/list", new TypeToken<List<TDataSchemeMatchingItem>>(){}.getType()), responseCallback)
                .execute();
    }

    /**
     * 方案 发送到会话--IM
     */
    public static void sendCaseToGroup(Context context, int caseSource, int cid, String groupId, final ResponseCallback<Object> responseCallback) {
        Map<String, Object> params = new HashMap<>();
        params.put("caseSource", caseSource);
        params.put("cid", cid);
        params.put("groupId", groupId);
        NetManager.getContextManager(context)
                .request(new TCaseJsonPostRequest<>(params, "css/calc/sendCase", new TypeToken<Object>(){}.getType()), new ResponseCallback<Object>() {
                    @Override
                    public void onError(ApiError error) {
                        // With a null responseCallback the error is ignored and nothing else
                        // happens.
                        if (responseCallback != null) {
                            responseCallback.onError(error);
                        }
                    }

                    @Override
                    public void onSuccess(Object data) {
                        // Automatic chat is stopped only on success and before the caller is told;
                        // on error it is left running.
                        TAutoChatManager.getInstance().stop();
                        if (responseCallback != null) {
                            responseCallback.onSuccess(data);
                        }
                    }
                }).execute();
    }

}
