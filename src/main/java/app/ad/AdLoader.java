/*
 * Static entry points for loading ads: each variant joins the ad keys with commas and hands them
 * to AdRequestHelper, and the async ones wrap the result in a ResponseCallback that forwards the
 * list to AdLoadCallback.onAdLoaded or turns an ApiError into an Error with the same message.
 * loadAdsSync returns the list directly, or null on failure. reportAdClick posts a click report
 * whose result is ignored, and mapByKey indexes a loaded list by ads key.
 */
package app.ad;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import netcallback.ResponseCallback;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.api.network.CommonParams;
import com.lorvelia.housekeeper.ad.bean.TNewAdEntity;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.core.GroupManager;
import com.lorvelia.supreme.sdk.net.NetManager;
import com.lorvelia.supreme.sdk.net.Request;
import com.lorvelia.supreme.sdk.net.to8tosupport.java.TCommonJavaC2PostRequest;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>
 * the ad data request
 */
public class AdLoader {

    /**
     * 请求广告
     * 如果你使用的是指定渠道， 请调用{@link #loadAdsByChannel(Context, String, AdLoadCallback, String...)}
     *
     * @param tContext     context
     * @param adCallback   adCallback
     * @param tArlListKeys arl key
     */
    public static void loadAds(@NonNull Context tContext, @NonNull AdLoadCallback adCallback, @NonNull String... tArlListKeys) {


        // Success passes the list through untouched; an error keeps only its message.
        ResponseCallback<List<TNewAdEntity>> tResponseCallback = new ResponseCallback<List<TNewAdEntity>>() {
            @Override
            public void onError(ApiError tApiError) {
                adCallback.onAdError(new Error(tApiError.getMessage()));
            }

            @Override
            public void onSuccess(List<TNewAdEntity> tNewAdEntities) {
                adCallback.onAdLoaded(tNewAdEntities);
            }
        };

        AdRequestHelper.requestAdByKey(tContext, joinKeys(tArlListKeys), tResponseCallback);
    }


    /**
     * The ads of one key, handed to the callback as the server answers them.
     */
    public static void load(@NonNull ResponseCallback<List<TNewAdEntity>> callback, @NonNull Context tContext, @NonNull String tArlListKey) {
        // Skips joinKeys and the adapter: one key, and the caller's ResponseCallback receives the
        // raw list or the ApiError.
        AdRequestHelper.requestAdByKey(tContext, tArlListKey, callback);
    }


    /**
     * Same as loadAds, but the group manager comes from NetManager.getGroupManager with any object
     * instead of a Context.
     */
    public static void loadAdsForContext(@NonNull Object tContextObject, @NonNull AdLoadCallback adCallback, @NonNull String... tArlListKeys) {

        ResponseCallback<List<TNewAdEntity>> tResponseCallback = new ResponseCallback<List<TNewAdEntity>>() {
            @Override
            public void onError(ApiError tApiError) {
                adCallback.onAdError(new Error(tApiError.getMessage()));
            }

            @Override
            public void onSuccess(List<TNewAdEntity> tNewAdEntities) {
                adCallback.onAdLoaded(tNewAdEntities);
            }
        };

        AdRequestHelper.requestAdByKeyForContext(tContextObject, joinKeys(tArlListKeys), tResponseCallback);
    }



    /**
     * 使用指定渠道请求广告
     *
     * @param tContext     context
     * @param otherCity    channel, sent as oichannel when not empty
     * @param adCallback   adCallback
     * @param tArlListKeys arl key
     */
    public static void loadAdsByChannel(@NonNull Context tContext, String otherCity, @NonNull AdLoadCallback adCallback, @NonNull String... tArlListKeys) {

        ResponseCallback<List<TNewAdEntity>> tResponseCallback = new ResponseCallback<List<TNewAdEntity>>() {
            @Override
            public void onError(ApiError tApiError) {
                adCallback.onAdError(new Error(tApiError.getMessage()));
            }

            @Override
            public void onSuccess(List<TNewAdEntity> tNewAdEntities) {
                adCallback.onAdLoaded(tNewAdEntities);
            }
        };

        AdRequestHelper.requestAdByKeyWithChannel(tContext, otherCity, joinKeys(tArlListKeys), tResponseCallback);
    }


    /**
     * Null when the request throws or its response is missing or unsuccessful; otherwise the
     * response data.
     */
    public static List<TNewAdEntity> loadAdsSync(@NonNull Context tContext, @NonNull String... tArlListKeys) {
        return AdRequestHelper.requestAdsSync(tContext, joinKeys(tArlListKeys));
    }

    /**
     * 广告聚合请求
     *
     * @param tContext     context
     * @param adCallback   adCallback
     * @param tArlListKeys arl key
     */
    public static void loadAggregateAds(@NonNull Context tContext, @NonNull AdLoadCallback adCallback, @NonNull String... tArlListKeys) {

        ResponseCallback<List<TNewAdEntity>> tResponseCallback = new ResponseCallback<List<TNewAdEntity>>() {
            @Override
            public void onError(ApiError tApiError) {
                adCallback.onAdError(new Error(tApiError.getMessage()));
            }

            @Override
            public void onSuccess(List<TNewAdEntity> tNewAdEntities) {
                adCallback.onAdLoaded(tNewAdEntities);
            }
        };

        // Goes to a different endpoint with extra screen size and first_id parameters; see
        // requestAggregateAds.
        AdRequestHelper.requestAggregateAds(tContext, joinKeys(tArlListKeys), tResponseCallback);
    }

    public static void reportAdClick(String tAdId) {
        Map<String, Object> p = new HashMap<>();
        // firstId is put before the id is parsed, so a non-numeric id such as "12a" leaves only
        // firstId in the map, and the request still goes out either way.
        try {
            String tFirstId = CommonParams.getPublicParams().get("first_id");

            p.put("firstId", tFirstId);
            // Integer.parseInt throws for null, non-numeric or out-of-int-range ids; the catch
            // below absorbs it.
            p.put("id", Integer.parseInt(tAdId));
        } catch (Exception tE) {
            tE.printStackTrace();
        }


        // A fresh group manager not tied to any context; the empty callback discards the outcome.
        GroupManager tGroupManager = NetManager.newGroupManager();

        TCommonJavaC2PostRequest<String> tRequest = new TCommonJavaC2PostRequest<>(
                "aoc/ad/click/upload",
                p,
                new TypeToken<String>() {
                }.getType()
        );

        ResponseCallback<String> tStringResponseCallback = new ResponseCallback<String>() {
            @Override
            public void onError(ApiError tApiError) {

            }

            @Override
            public void onSuccess(String tS) {

            }
        };

        tGroupManager.addRequest(tRequest, tStringResponseCallback);
    }

    /**
     * Example: ("a", "b", "c") gives "a,b,c"; no keys give ""; a null element is appended as
     * "null".
     */
    private static String joinKeys(String... array) {
        StringBuilder tBuilder = new StringBuilder();
        for (int i = 0; i < array.length; i++) {
            tBuilder.append(array[i]);

            if (i != array.length - 1) {
                tBuilder.append(",");
            }
        }

        return tBuilder.toString();
    }

    /**
     * Null for null or empty input; entries that are null or lack a key are skipped, and a later
     * entry with the same key replaces an earlier one, so the result can be empty.
     */
    public static Map<String, TNewAdEntity> mapByKey(List<TNewAdEntity> tTNewAdEntities) {
        if (tTNewAdEntities == null || tTNewAdEntities.isEmpty()) {
            return null;
        }

        Map<String, TNewAdEntity> tNewAdEntityMap = new HashMap<>();
        for (TNewAdEntity tNewAdEntity : tTNewAdEntities) {
            if (tNewAdEntity == null || TextUtils.isEmpty(tNewAdEntity.getAdsKey())) {
                continue;
            }
            tNewAdEntityMap.put(tNewAdEntity.getAdsKey(), tNewAdEntity);
        }

        return tNewAdEntityMap;
    }

}
