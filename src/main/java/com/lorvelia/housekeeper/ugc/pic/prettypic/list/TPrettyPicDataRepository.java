/*
 * Builds request parameters for the picture screens and hands them to NetManager: a
 * similar-picture query, a filtered picture page and a keyword search. An ad load turns AdLoader
 * results into TPrettyPicAd objects keyed by slot. Results reach callers only through the passed
 * callbacks. The page query cancels requests in its prettyPicList group before sending its own,
 * while the similar-picture query uses a separate group.
 */
package com.lorvelia.housekeeper.ugc.pic.prettypic.list;

import app.util.toast.TsdkLogger;

import android.text.TextUtils;

import app.ad.AdLoader;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.api.network.CommonParams;
import com.lorvelia.housekeeper.ad.bean.AdEntity;
import com.lorvelia.housekeeper.ad.bean.AdPicture;
import com.lorvelia.housekeeper.ad.bean.TNewAdEntity;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.sdk.net.TCommonPhpPostRequest;
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC2PostRequest;
import com.lorvelia.housekeeper.ugc.pic.entity.TPrettyPic;
import com.lorvelia.housekeeper.ugc.pic.entity.TPrettyPicAd;
import com.lorvelia.housekeeper.ugc.pic.entity.TPrettyPicModel;
import com.lorvelia.supreme.sdk.net.NetManager;

import netcallback.ResponseCallback;
import netcallback.ApiCallback;

import app.ad.AdLoadCallback;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TPrettyPicDataRepository {
    
    /**
     * Cancels no other request: neighbouring detail pages ask at the same time, each for its own
     * picture, and a page query of the list goes on.
     */
    public static void querySimilarPics(int page,int oldAid,ApiCallback<List<TPrettyPicModel>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("oldaid", oldAid);
        // Public parameters travel as one value under pubArgs instead of as top-level keys.
        params.put("pubArgs", CommonParams.getPublicParamsJson());
        TsdkLogger.debug("params>>>>>" + params);
        NetManager.getGroupManager("similarPicList").request(new TCommonJavaC2PostRequest(params, "efp/xiaoguotu/app/querySimilarPic",new TypeToken<List<TPrettyPicModel>>() {
        }.getType()) {
        }, callback).execute();
    }
    
    /**
     * callback.onSuccess runs only when AdLoader delivers a non-empty list; on an error or an
     * empty list, the callback is not called at all.
     */
    public void loadAds(ResponseCallback<Map<String, TPrettyPicAd>> callback) {
        AdLoader.loadAds(TBaseModuleApplication.getContext(), new AdLoadCallback() {
            @Override
            public void onAdError(Error e) {

            }

            @Override
            public void onAdLoaded(List<TNewAdEntity> adEntityList) {
                if (adEntityList != null && adEntityList.size() > 0) {
                    Map<String, TPrettyPicAd> data = new HashMap<>();
                    for (int i = 0; i < adEntityList.size(); i++) {
                        TNewAdEntity entity = adEntityList.get(i);
                        // A null entry is skipped; the remaining slots are still processed.
                        if (entity == null) {
                            continue;
                        }
                        List<AdEntity> adEntities = entity.getAdEntities();
                        if (adEntities != null) {
                            // Each ad writes to its slot's key, so when a slot holds several ads,
                            // the last one wins.
                            for (AdEntity ad : adEntities) {
                                TPrettyPicAd ad2 = new TPrettyPicAd();
                                ad2.setLinkType(ad.getLinkType());
                                ad2.setLinkUrl(ad.getLinkUrl());
                                ad2.setSchemeUrl(ad.getSchemeUrl());
                                ad2.putType = ad.getPutType();
                                // Image, size, id and title are copied only when the ad has
                                // pictures; otherwise those fields stay unset.
                                if (ad.getPics() != null && ad.getPics().size() > 0) {
                                    AdPicture adPicture = ad.getAdPicture();
                                    ad2.setImgUrl(adPicture.getPicUrl());
                                    ad2.setWidth(adPicture.getWidth());
                                    ad2.setHeight(adPicture.getHeight());
                                    ad2.setId(adPicture.getAdId());
                                    ad2.setTitle(ad.getTitle());
                                }
                                // True only when putType is "1", the same test the adapter uses
                                // for the sample badge.
                                ad2.setShowAdTv("1".equals(ad.getPutType()));
                                ad2.setKey(entity.getAdsKey());
                                
                                data.put(entity.getAdsKey(),ad2);
                                if ("ce962c5cde659937".equals(entity.getAdsKey())){ // 该广告位再以 key+"2" 存一份副本
                                    try {
                                        // The copy is a separate object, so a field set on one
                                        // entry during binding, such as dataPosition, does not
                                        // change the other.
                                        TPrettyPicAd adClone = ad2.clone();
                                        data.put(entity.getAdsKey()+"2",adClone);
                                    } catch (CloneNotSupportedException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                    }
                    callback.onSuccess(data);
                }
            }
        }, "5d467322ac064bb0","18312a8e0d60fccd","ce962c5cde659937");
    }

    public void searchPics(int page, String query, String style, ApiCallback<List<TPrettyPic>> callback) {
        // The host comes from the supreme.host.appapi system property, with a built-in fallback
        // when that is unset.
        String searchUrl = System.getProperty("supreme.host.appapi", "https://appapi.example") + "/search/list";
        final HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("page", page);
        // Always 30 results per page with scope 1; tag is sent only for a non-empty style.
        params.put("perPage", 30);
        params.put("keyWord",query);
        params.put("scope",1);
        if (!TextUtils.isEmpty(style))
            params.put("tag",style);

        Type type = new TypeToken<List<TPrettyPic>>() {
        }.getType();
        NetManager.newGroupManager().request(new TCommonPhpPostRequest(searchUrl, params, type), callback).execute();
    }

    public void queryPicPage(String uid,String queryKey,int source,int page, int perPage, String zoneId, String styleTag, String colorTag, String elementTag, ApiCallback<List<TPrettyPicModel>> callback) {
        NetManager.cancelByObject("prettyPicList");
        Map<String, Object> params = new HashMap<>();
        // When zone, style and color are all "0", hashOrder is set and isIndex is 1 only for page
        // 1 without a keyword, so page 2 or any keyword search sends 0; elementTag is not part of
        // this test.
        if ("0".equals(zoneId) && "0".equals(styleTag) && "0".equals(colorTag)) {
            params.put("hashOrder", "1");
            if (TextUtils.isEmpty(queryKey) && page == 1)
                params.put("isIndex", "1");
            else
                params.put("isIndex", "0");
        }

        // page and perPage are sent as strings here, unlike the numbers in the other queries;
        // zoneId is sent under both zoneId and spaceTag.
        params.put("page", String.valueOf(page));
        params.put("perPage", String.valueOf(perPage));
        params.put("zoneId", zoneId);
        params.put("spaceTag", zoneId); // 空间
        params.put("styleTag", styleTag); // 风格
        params.put("colorTag", colorTag); // 颜色
        params.put("elementTag", elementTag); // 元素
        TsdkLogger.debugTagged("elementTag>>>>>>",elementTag);
        params.put("client", "app");
        // Seconds since the epoch.
        params.put("timestamp", System.currentTimeMillis() / 1000);
        // uid and keyword are added only when non-empty.
        if (!TextUtils.isEmpty(uid)){
            params.put("uid",uid);
        }
        if (!TextUtils.isEmpty(queryKey)){
            params.put("keyword",queryKey);
        }
        params.put("source",String.valueOf(source));
        NetManager.getGroupManager("prettyPicList").request(new TCommonJavaC2PostRequest(params, "efp/xiaoguotu/app/queryPageWithFlow",new TypeToken<List<TPrettyPicModel>>() {
        }.getType()), callback).execute();
    }
    
    
}
