/*
 * Loads splash-screen ads, keeps them as JSON in the "splash" preference store for the next
 * launch, and hands one chosen ad plus its best-fitting picture to a listener. getAdInfo first
 * serves the cached list with isCache true. doLoadAdFunction captures screen metrics and starts
 * the network load, whose result goes through the same selection with isCache false and is then
 * cached. The isCacheShow flag, reset on each public getAdInfo call, stops the network result from
 * reaching a listener that already got a cached ad.
 */
package com.lorvelia.housekeeper.base.service;

import android.app.Activity;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import androidx.annotation.Keep;

import app.ad.AdLoadCallback;
import app.ad.AdLoader;

import app.util.toast.TsdkLogger;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvelia.housekeeper.ad.bean.AdEntity;
import com.lorvelia.housekeeper.ad.bean.AdPicture;
import com.lorvelia.housekeeper.ad.bean.JDImageBean;
import com.lorvelia.housekeeper.ad.bean.TNewAdEntity;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;

import common.PreferenceStore;

import imageload.ImageLoader;

import imagecallback.ImageReadyListener;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;

/***
 * 广告业务
 */
@Keep
public class TLaunchAdLoadService {

    /**
     * 屏幕尺寸信息
     */
    private DisplayMetrics mDisplayMetrics;

    /**
     * 高宽比
     */
    private float mImgAdRatio;

    /**
     * Created lazily by getInstance and shared by every caller afterwards.
     */
    private static TLaunchAdLoadService adLoadService = null;

    /**
     * Set by getAdInfo, cleared by clearOnAdInfoListener, and checked before network results are
     * reported.
     */
    private AdInfoListener mOnAdInfoListener;

    /**
     * Created on first use by getTSDKSPUtils; reach it through that getter.
     */
    private PreferenceStore mTSDKSPUtils;

    private PreferenceStore getTSDKSPUtils() {
        if (mTSDKSPUtils==null){
            mTSDKSPUtils = PreferenceStore.getInstance("splash");
        }
        return mTSDKSPUtils;
    }

    public static TLaunchAdLoadService getInstance() {
        if (adLoadService == null) {
            adLoadService = new TLaunchAdLoadService();
        }
        return adLoadService;
    }

    /**
     * Tags every splash message and wraps it in brackets.
     */
    public static void log(String msg) {
        TsdkLogger.v("闪屏 bank>> ", "[" + msg + "]");
    }

    public void clearOnAdInfoListener() {
        mOnAdInfoListener = null;
    }

    /**
     * Metrics must be set before a selection needs the screen-ratio fallback in getAdRatio; a null
     * activity keeps any metrics captured earlier.
     */
    public void doLoadAdFunction(Activity activity) {
        if (activity != null) {
            mDisplayMetrics = activity.getResources().getDisplayMetrics();
        }
        getAd();
    }

    /**
     * Resetting isCacheShow lets a new listener receive the cached ad; true marks the delivery as
     * coming from cache.
     */
    public void getAdInfo(AdInfoListener listener) {
        isCacheShow = false;
        getAdInfo(listener,true,getAdToCache());
    }

    /**
     * Becomes true once a cached ad has been delivered, so a later network result stays silent.
     */
    private boolean isCacheShow;

    private void getAdInfo(AdInfoListener listener,boolean isNeedObtainCache,List<AdEntity> adEntities) {
        mOnAdInfoListener = listener;
        // A non-null listener with a list, before any cached ad was shown, gets exactly one
        // callback here: the chosen ad and picture, or nulls when no unexpired ad or usable
        // picture exists.
        if (listener != null&&adEntities!=null&&!isCacheShow) {
            AdEntity legalAd = getLegalAd(adEntities);
            if (legalAd!=null){
                List<AdPicture> pics = legalAd.getPics();
                int index = getPerfectRatioPictureIndex(pics);
                if (pics != null && pics.size() > index && pics.get(index) != null) {
                    // On the network path isNeedObtainCache is false, so isCacheShow stays false.
                    isCacheShow = isNeedObtainCache;
                    if (mOnAdInfoListener!=null)
                        mOnAdInfoListener.onAdInfo(legalAd,pics.get(index),isNeedObtainCache);
                    return;
                }
            }
            mOnAdInfoListener.onAdInfo(null,null,isNeedObtainCache);
        }else {
            // Here the listener gets nulls unless a cached ad was already delivered; e.g. a cold
            // start with no stored JSON reports nulls with isCache true.
            if (isNeedObtainCache&&adEntities == null)
                log("没有缓存的广告数据..");
            if (isCacheShow)
                log("展示过缓存了..");
            if(!isCacheShow&&mOnAdInfoListener!=null){
                mOnAdInfoListener.onAdInfo(null,null,isNeedObtainCache);
            }
        }
    }

    /**
     * Picks a random entry, and an expired pick is removed from the given list before retrying, so
     * the list shrinks and null comes back once every entry has expired.
     */
    public AdEntity getLegalAd(List<AdEntity> adEntities) {
        if (adEntities==null||adEntities.isEmpty()){
            return null;
        }
        int size = adEntities.size();
        int index = 0;
        // A single entry needs no random draw.
        if (size>1){
            Random random = new Random();
            index = random.nextInt(size);
        }
        AdEntity adEntity = adEntities.get(index);
        if(isTimeToShowAd(adEntity.end_time)){
            log("共"+size+"个广告，随机获取第 index : "+index+" ,ad : "+adEntity);
            return adEntity;
        }else{
            adEntities.remove(index);
            log("这个广告过期了 end_time : "+adEntity.end_time+"，继续获取");
            return getLegalAd(adEntities);
        }
    }

    /**
     * Maps each picture's distance from the target ratio to its index and returns the smallest;
     * e.g. target 2.0 with 1080x1920 (distance about 0.22) and 1080x2160 (distance 0) gives index
     * 1. A null list or one of zero or one picture gives 0.
     */
    private int getPerfectRatioPictureIndex(List<AdPicture> pics) {
        if (pics != null && pics.size() > 1) {
            TreeMap<Float, Integer> treeMap = new TreeMap<>();
            for (AdPicture pic : pics) {
                float v = pic.getHeight() * 1.0f / pic.getWidth();
                float r = Math.abs(v - getAdRatio());
                // Distances are the keys, so equal distances keep the index put last.
                treeMap.put(r, pics.indexOf(pic));
            }
            Map.Entry<Float, Integer> floatIntegerEntry = treeMap.firstEntry();
            return floatIntegerEntry.getValue();
        }
        return 0;
    }

    /**
     * Preloads the best-ratio picture of each ad that has pictures, then stores the whole list,
     * including ads without pictures, as JSON under "adJson" for getAdToCache. A null or empty
     * list stores nothing and leaves the old cache in place.
     */
    private void cacheFile(List<AdEntity> adEntities) {
        if (adEntities != null && adEntities.size() > 0) {
            log("cacheFile 缓存所有" + adEntities.size() + "个广告");
            for (AdEntity ad : adEntities) {
                if (ad.getPics() == null || ad.getPics().isEmpty()) {
                    continue;
                }
                int index = getPerfectRatioPictureIndex(ad.getPics());
                // Ads with null or empty pics are skipped above.
                String picUrl = ad.getPics().get(index).getPicUrl();
                ImageLoader.with(TBaseModuleApplication.getTApplication()).load(picUrl).listener(new ImageReadyListener() {
                    @Override
                    public void onResourceReady(File file) {
                        log("cacheFile 缓存广告图片 file : " + file);
                    }
                });
            }
            getTSDKSPUtils().putString("adJson",new Gson().toJson(adEntities));
        }
    }

    /**
     * getAdToCache treats the empty string as no cache.
     */
    private void clearCache() {
        getTSDKSPUtils().putString("adJson","");
    }


    /**
     * Results arrive through the callback; the listener is told only if one is registered at that
     * moment.
     */
    private void getAd() {
        log("请求广告 b2ef565f518c2c9b");
        AdLoader.loadAggregateAds(TBaseModuleApplication.getContext(), new AdLoadCallback() {
            @Override
            public void onAdLoaded(List<TNewAdEntity> adEntity) {
                // An empty response also wipes the cache, so the next launch has no cached ads to
                // show.
                if (adEntity == null || adEntity.isEmpty()) {
                    clearCache();
                    if (mOnAdInfoListener!=null){
                        log("onAdLoaded 接口数据 为空..");
                        mOnAdInfoListener.onAdInfo(null,null,false);
                    }
                    return;
                }
                // Only the first entity's ad list is used; a null entity or list returns with no
                // callback and no cache change.
                TNewAdEntity entity = adEntity.get(0);
                if (entity == null) {
                    return;
                }
                List<AdEntity> adEntities = entity.getAdEntities();
                if (adEntities == null) {
                    return;
                }
                if (mOnAdInfoListener!=null){
                    log("onAdLoaded 接口数据..");
                    getAdInfo(mOnAdInfoListener,false,adEntities);
                }
                // Caching runs after selection on the same list, so entries getLegalAd dropped as
                // expired are not stored.
                cacheFile(adEntities);
            }

            @Override
            public void onAdError(Error error) {
                if (error != null) {
                    log("闪屏 广告error " + error.getMessage());
                }
                if (mOnAdInfoListener!=null){
                    log("onAdLoaded 接口数据 错误..");
                    mOnAdInfoListener.onAdInfo(null,null,false);
                }
            }
        }, "b2ef565f518c2c9b");
    }

    private JDImageBean getJDImageBean(Object object) {
        if (object == null) {
            return null;
        }
        JDImageBean resultBean = null;
        Gson gson = new Gson();
        String value = gson.toJson(object);
        try {
            resultBean = gson.fromJson(value, JDImageBean.class);
        } catch (Exception e) {
            try {
                List<JDImageBean> jdImageBeans = new Gson().fromJson(value, new TypeToken<List<JDImageBean>>() {}.getType());
                if (jdImageBeans != null && !jdImageBeans.isEmpty()) {
                    resultBean = jdImageBeans.get(0);
                }
            } catch (Exception ex) {
            }
        }
        return resultBean;
    }

    private String getJDClickEventUrl(Object object) {
        if (object == null) {
            return null;
        }
        String str = null;
        Gson gson = new Gson();
        String value = gson.toJson(object);
        try {
            str = gson.fromJson(value, String.class);
        } catch (Exception e) {
            try {
                List<String> strList = new Gson().fromJson(value, new TypeToken<List<String>>() {}.getType());
                if (strList != null && !strList.isEmpty()) {
                    str = strList.get(0);
                }
            } catch (Exception ex) {
            }
        }
        return str;
    }

    /**
     * Kept in the field, with 0 meaning not yet known: first the stored "adRatios" value, else
     * screen height over width, e.g. 2340/1080 ≈ 2.17. With neither available it stays 0 and is
     * looked up again on the next call.
     */
    private float getAdRatio() {
        if (mImgAdRatio == 0.0f) {
            mImgAdRatio = getTSDKSPUtils().getFloat("adRatios", 0.0f);
            log("高宽比 : [" + mImgAdRatio + "]");
            if (mImgAdRatio == 0.0f && mDisplayMetrics != null) {
                mImgAdRatio = mDisplayMetrics.heightPixels * 1.0f / mDisplayMetrics.widthPixels;
                log("默认高宽比 : [" + mImgAdRatio + "]");
            }
        }
        return mImgAdRatio;
    }


    /**
     * end_time is read as seconds since the epoch; an unparsable value counts as showable, and 0
     * or negative never does, e.g. "abc" gives true and "0" gives false.
     */
    private boolean isTimeToShowAd(String endTimeStr) {
        long endTime = 0;
        try {
            endTime = Long.parseLong(endTimeStr);
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
        endTime = endTime * 1000;
        long currentTimeMillis = System.currentTimeMillis();
        return endTime > 0 && currentTimeMillis < endTime;
    }


    /**
     * 广告信息回调
     */

    public interface AdInfoListener {
        /**
         * 获取广告接口
         */
        void onAdInfo(AdEntity adEntity, AdPicture adPicture, boolean isCache);
    }

    /**
     * Returns null when nothing is stored; otherwise deserializes the list that cacheFile wrote.
     */
    public List<AdEntity> getAdToCache() {
        String adJson = getTSDKSPUtils().getString("adJson");
        if(TextUtils.isEmpty(adJson)){
            return null;
        }
        log("获取缓存的广告json : "+adJson);
        List<AdEntity> adEntities = new Gson().fromJson(adJson,new TypeToken<List<AdEntity>>(){}.getType());
        return adEntities;
    }
}
