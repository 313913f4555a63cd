/*
 * Builds and sends the ad requests behind AdLoader. Every method fills the same base parameters:
 * the comma-joined keys as adskey, the selected city, appid "15", client "app", the stored project
 * id and status, and the device brand. The three async key requests post to aoc/ad/operation/app
 * and differ only in how the group manager is found and whether oichannel is added; requestAdsSync
 * posts the same request and returns its response data; requestAggregateAds adds screen size and
 * first_id and posts to the aggregate path.
 */
package app.ad;

import android.content.Context;
import android.text.TextUtils;

import netcallback.ResponseCallback;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.api.network.CommonParams;
import com.lorvelia.housekeeper.ad.bean.TNewAdEntity;
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC2PostRequest;
import com.lorvelia.housekeeper.base.util.CityUtils2;
import com.lorvelia.supreme.sdk.net.core.GroupManager;
import com.lorvelia.supreme.sdk.net.NetManager;
import com.lorvelia.supreme.sdk.net.Request;
import com.lorvelia.supreme.sdk.net.Response;
import com.lorvelia.tianeye.util.AppInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util.toast.TsdkLogger;
import common.PreferenceStore;
import app.toolkit.ScreenUtils;

class AdRequestHelper {
    /**
     * 请求广告，支持多个广告位
     *
     * @param tArlListKeys      arl key，以逗号分隔
     * @param tResponseCallback callback
     */
    static void requestAdByKey(Context tContext, String tArlListKeys, ResponseCallback<List<TNewAdEntity>> tResponseCallback) {

        // The base parameters are rebuilt in each method, so a change to one must be repeated in
        // the others to keep the requests alike.
        Map<String, Object> tPrams = new HashMap<>();
        tPrams.put("adskey", tArlListKeys);
        tPrams.put("city", CityUtils2.getCompanySelectedCityName());
        // appid and client are fixed values on every request.
        tPrams.put("appid", "15");
        tPrams.put("client", "app");
        PreferenceStore spUtil = PreferenceStore.getInstance();
        // yidStr comes from the stored project_id; itemtype falls back to -1 when no
        // project_status is stored.
        tPrams.put("yidStr", spUtil.getString("project_id"));
        tPrams.put("itemtype", spUtil.getInt("project_status", -1));

        String tDeviceBrand = AppInfo.getDeviceBrand();

        tPrams.put("mobile_brand", tDeviceBrand);

        // The result reaches the caller only through the callback given to this context's group
        // manager; nothing is returned here.
        GroupManager tGroupManager = NetManager.getContextManager(tContext);

        TCommonJavaC2PostRequest<List<TNewAdEntity>> tRequest = new TCommonJavaC2PostRequest<>(
                "aoc/ad/operation/app",
                tPrams,
                new TypeToken<List<TNewAdEntity>>() {
                }.getType()
        );

        tGroupManager.addRequest(tRequest, tResponseCallback);
    }

    static void requestAdByKeyForContext(Object tContextObject, String tArlListKeys, ResponseCallback<List<TNewAdEntity>> tResponseCallback) {

        Map<String, Object> tPrams = new HashMap<>();
        tPrams.put("adskey", tArlListKeys);
        tPrams.put("city", CityUtils2.getCompanySelectedCityName());
        tPrams.put("appid", "15");
        tPrams.put("client", "app");
        PreferenceStore spUtil = PreferenceStore.getInstance();
        tPrams.put("yidStr", spUtil.getString("project_id"));
        tPrams.put("itemtype", spUtil.getInt("project_status", -1));

        String tDeviceBrand = AppInfo.getDeviceBrand();

        tPrams.put("mobile_brand", tDeviceBrand);

        // The manager is looked up by an arbitrary object rather than a Context, the only
        // difference from requestAdByKey.
        GroupManager tGroupManager = NetManager.getGroupManager(tContextObject);

        TCommonJavaC2PostRequest<List<TNewAdEntity>> tRequest = new TCommonJavaC2PostRequest<>(
                "aoc/ad/operation/app",
                tPrams,
                new TypeToken<List<TNewAdEntity>>() {
                }.getType()
        );

        tGroupManager.addRequest(tRequest, tResponseCallback);
    }

    /**
     * 使用指定渠道请求广告
     *
     * @param tContext      tContext
     * @param tOtherCity    channel, sent as oichannel when not empty
     * @param tArlListKeys  arl key
     * @param tResponseCallback callback
     */
    static void requestAdByKeyWithChannel(Context tContext, String tOtherCity, String tArlListKeys, ResponseCallback<List<TNewAdEntity>> tResponseCallback) {

        Map<String, Object> tPrams = new HashMap<>();
        tPrams.put("adskey", tArlListKeys);
        tPrams.put("city", CityUtils2.getCompanySelectedCityName());
        tPrams.put("appid", "15");
        tPrams.put("client", "app");
        PreferenceStore spUtil = PreferenceStore.getInstance();
        tPrams.put("yidStr", spUtil.getString("project_id"));
        tPrams.put("itemtype", spUtil.getInt("project_status", -1));
        tPrams.put("mobile_brand", AppInfo.getDeviceBrand());

        // oichannel is sent only for a non-empty channel; null or "" leaves it out.
        if (!TextUtils.isEmpty(tOtherCity)) {
            tPrams.put("oichannel", tOtherCity);
        }

        GroupManager tGroupManager = NetManager.getContextManager(tContext);

        TCommonJavaC2PostRequest<List<TNewAdEntity>> tRequest = new TCommonJavaC2PostRequest<>(
                "aoc/ad/operation/app",
                tPrams,
                new TypeToken<List<TNewAdEntity>>() {
                }.getType()
        );

        tGroupManager.addRequest(tRequest, tResponseCallback);
    }


    static List<TNewAdEntity> requestAdsSync(Context tContext, String tArlListKeys) {
        try {
            Map<String, Object> tPrams = new HashMap<>();
            tPrams.put("adskey", tArlListKeys);
            tPrams.put("city", CityUtils2.getCompanySelectedCityName());
            tPrams.put("appid", "15");
            tPrams.put("client", "app");
            PreferenceStore spUtil = PreferenceStore.getInstance();
            tPrams.put("yidStr", spUtil.getString("project_id"));
            tPrams.put("itemtype", spUtil.getInt("project_status", -1));

            String tDeviceBrand = AppInfo.getDeviceBrand();

            tPrams.put("mobile_brand", tDeviceBrand);

            // Uses getContextGroupManager, not getContextManager as the async methods do, and its
            // request call hands back the response directly.
            GroupManager tGroupManager = NetManager.getContextGroupManager(tContext);

            TCommonJavaC2PostRequest<List<TNewAdEntity>> tRequest = new TCommonJavaC2PostRequest<>(
                    "aoc/ad/operation/app",
                    tPrams,
                    new TypeToken<List<TNewAdEntity>>() {
                    }.getType()
            );

            Response<List<TNewAdEntity>> tListResponse = tGroupManager.request(tRequest);
            // A null or unsuccessful response falls through to null; a successful one can still
            // carry null data.
            if (tListResponse != null && tListResponse.isSuccess()) {
                List<TNewAdEntity> tNewAdEntities = tListResponse.getData();
                return tNewAdEntities;
            }
        } catch (Exception tE) {
            // Any exception while building or sending is logged under the RealAdLoader tag and
            // becomes a null result.
            TsdkLogger.errorTagged("RealAdLoader", "requestAdSyn Exception : " + tE.getLocalizedMessage());
        }

        return null;
    }


    /**
     * 广告聚合请求
     */
    static void requestAggregateAds(Context tContext, String tArlListKeys, ResponseCallback<List<TNewAdEntity>> tResponseCallback) {

        Map<String, Object> tPrams = new HashMap<>();

        tPrams.put("adskey", tArlListKeys);
        // Screen width and height are sent only by the aggregate request.
        tPrams.put("screenWidth", ScreenUtils.getScreenWidth());
        tPrams.put("screenHeight", ScreenUtils.getScreenHeight());

        // first_id comes from the shared public parameters; the key requests above don't send it.
        String tFirstId = CommonParams.getPublicParams().get("first_id");

        tPrams.put("first_id", tFirstId);
        tPrams.put("city", CityUtils2.getCompanySelectedCityName());
        tPrams.put("appid", "15");
        tPrams.put("client", "app");
        PreferenceStore spUtil = PreferenceStore.getInstance();
        tPrams.put("yidStr", spUtil.getString("project_id"));
        tPrams.put("itemtype", spUtil.getInt("project_status", -1));

        String tDeviceBrand = AppInfo.getDeviceBrand();

        tPrams.put("mobile_brand", tDeviceBrand);

        GroupManager tGroupManager = NetManager.getContextManager(tContext);

        // Different path from the key requests, with the same list type expected back.
        TCommonJavaC2PostRequest<List<TNewAdEntity>> tRequest = new TCommonJavaC2PostRequest<>(
                "gw/app/thirdAd/aggregateAd",
                tPrams,
                new TypeToken<List<TNewAdEntity>>() {
                }.getType()
        );

        tGroupManager.addRequest(tRequest, tResponseCallback);
    }

}
