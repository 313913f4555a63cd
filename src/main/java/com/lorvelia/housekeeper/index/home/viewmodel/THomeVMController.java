/*
 * Drives the home screen by sending POST requests through NetManager and publishing each response
 * on a LiveData that observers read. Each LiveData is created lazily by its getter. Several
 * callbacks only publish when their field already exists, so a getter has to be called before the
 * request finishes, or that result is dropped. The recommend feed pages through
 * requestHomeRecomendData, then homeRequestInternal, then a callback that adds to the running
 * offset and clears the isLoading guard. List results are wrapped in an AdSlot whose first
 * argument is 1 for a non-empty list and 2 for an empty list or an error.
 */
package com.lorvelia.housekeeper.index.home.viewmodel;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.api.network.CommonParams;
import com.lorvelia.housekeeper.ad.bean.TNewAdEntity;
import com.lorvelia.housekeeper.base.entity.THomeConfigBean;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowItem;
import com.lorvelia.housekeeper.base.flowcard.bean.THomeFlowBean;
import com.lorvelia.housekeeper.base.flowcard.bean.THomeUserTagBean;
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC1PostRequest;
import com.lorvelia.housekeeper.index.bean.THomeHeadBanner;
import com.lorvelia.housekeeper.index.bean.THomeKingKongBean;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.NetManager;

import app.ad.AdLoadCallback;
import app.ad.AdLoader;
import app.location.LocationManager2;
import app.util.toast.TsdkLogger;
import netcallback.ResponseCallback;
import interceptor.PerformanceTracker;

import java.util.HashMap;
import java.util.List;

public class THomeVMController extends ViewModel {

    /**
     * Number of feed items received since the last page-1 request, sent as the offset. For
     * example, page 1 returns 10 items (total 10), then page 2 is sent with offset 10 and returns
     * 8 (total 18), so page 3 goes out with offset 18.
     */
    private int total = 0;

    private MutableLiveData<List<THomeFlowBean>> mFeedData;

    //用户信息
    private MutableLiveData<THomeUserTagBean> mUserInfoLiveData;

    private MutableLiveData<THomeFlowBean> mBannerData;

    //推荐
    private MutableLiveData<AdSlot<List<THomeFlowBean>>> mRecommendLiveData;

    //用户标签
    private MutableLiveData<AdSlot<List<THomeFlowBean>>> mUserTagLiveData;

    private MutableLiveData<THomeKingKongBean> mKingKong;

    private MutableLiveData<THomeConfigBean> mHomeHead;

    private MutableLiveData<THomeHeadBanner> mHomeHeadContentData;

    private MutableLiveData<List<THomeFlowBean>> mFeedKingkong;

    private MutableLiveData<View> mViewData;

    public LiveData<AdSlot<List<TNewAdEntity>>> getAdSystemViewModel() {
        // The ad callbacks publish nothing while this field is null, so call this getter before
        // requestAdSystemData.
        if (mAdSystemLiveData == null) {
            mAdSystemLiveData = new MutableLiveData<>();
        }
        return mAdSystemLiveData;
    }

    private MutableLiveData<AdSlot<List<TNewAdEntity>>> mAdSystemLiveData;

    /**
     * Set by isViewBusinessData on each page-1 request; when true, pages 2 and 3 also send
     * isViewBusinessData = 1.
     */
    private boolean first = true;
    /**
     * City from the last page-1 request that sent the business flag; homeRequestInternal blanks it
     * when reset is false.
     */
    private String lastCity;

    private MutableLiveData<FlowItem.CoverBean> mRemoveCardViewData;

    public MutableLiveData<FlowItem.CoverBean> getRemoveCardViewData() {
        if (mRemoveCardViewData == null) {
            mRemoveCardViewData = new MutableLiveData<>();
        }
        return mRemoveCardViewData;
    }

    public void requestAdSystemData(Context context, String... key) {
        // Loads ads for the given keys. On success, each entity is also stored in the slot under
        // its getAdsKey so observers can look up a placement by key.
        AdLoader.loadAds(context, new AdLoadCallback() {
            @Override
            public void onAdError(Error error) {
                // A null error publishes nothing; otherwise the slot carries the error message
                // with no entities.
                if (mAdSystemLiveData != null && error != null) {
                    mAdSystemLiveData.setValue(AdSlot.of(error.getMessage(),null));
                }
            }

            @Override
            public void onAdLoaded(List<TNewAdEntity> entities) {
                if (entities != null && !entities.isEmpty()) {
                    AdSlot<List<TNewAdEntity>> slot = new AdSlot<>(1, entities, null);
                    for (TNewAdEntity entity : entities) {
                        slot.putEntity(entity.getAdsKey(), entity);
                    }
                    // A no-argument Handler binds to the Looper of the thread running onAdLoaded,
                    // so that thread must have a Looper; the value is then set on that thread's
                    // queue.
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            if (mAdSystemLiveData != null)
                                mAdSystemLiveData.setValue(slot);
                        }
                    });

                } else {
                    // A null or empty result still publishes a status-1 slot with a null list, set
                    // at once rather than posted.
                    AdSlot<List<TNewAdEntity>> slot = new AdSlot<>(1, null, null);
                    if (mAdSystemLiveData != null)
                        mAdSystemLiveData.setValue(slot);
                }

            }
        }, key);

    }

    public MutableLiveData<AdSlot<List<THomeFlowBean>>> getUserTagLiveData() {
        if (mUserTagLiveData == null) {
            mUserTagLiveData = new MutableLiveData<>();
        }
        return mUserTagLiveData;
    }

    public MutableLiveData<THomeKingKongBean> getKingKong() {
        if (mKingKong == null) {
            mKingKong = new MutableLiveData<>();
        }
        return mKingKong;
    }

    public MutableLiveData<THomeConfigBean> getHomeHead() {
        if (mHomeHead == null) {
            mHomeHead = new MutableLiveData<>();
        }
        return mHomeHead;
    }

    public MutableLiveData<THomeHeadBanner> getHomeHeadContentData() {
        if (mHomeHeadContentData == null) {
            mHomeHeadContentData = new MutableLiveData<>();
        }
        return mHomeHeadContentData;
    }

    public MutableLiveData<List<THomeFlowBean>> getKingKongLiveData() {
        if (mFeedKingkong == null) {
            mFeedKingkong = new MutableLiveData<>();
        }
        return mFeedKingkong;
    }

    //信息流
    public MutableLiveData<List<THomeFlowBean>> getFeedData() {
        if (mFeedData == null) {
            mFeedData = new MutableLiveData<>();
        }
        return mFeedData;
    }

    //banner
    public MutableLiveData<THomeFlowBean> getBannerData() {
        if (mBannerData == null) {
            mBannerData = new MutableLiveData<>();
        }
        return mBannerData;
    }

    //获取推荐
    public MutableLiveData<AdSlot<List<THomeFlowBean>>> getRecommendData() {
        if (mRecommendLiveData == null) {
            mRecommendLiveData = new MutableLiveData<>();
        }
        return mRecommendLiveData;
    }

    //获取用户信息
    public MutableLiveData<THomeUserTagBean> getUserInfoLiveData() {
        if (mUserInfoLiveData == null) {
            mUserInfoLiveData = new MutableLiveData<>();
        }
        return mUserInfoLiveData;
    }

    public MutableLiveData<View> getViewData() {
        if (mViewData == null) {
            mViewData = new MutableLiveData<>();
        }
        return mViewData;
    }

    public void getHomeHeadBannerData(Context context) {
        // Requests the header banner with a fixed wholeCode. The getter creates the LiveData if
        // needed, so this result is never dropped. An error publishes null so observers can clear
        // the banner.
        HashMap<String, Object> params = new HashMap<>();
        params.put("wholeCode", "7!710!71001!01");
        TCommonJavaC1PostRequest request = new TCommonJavaC1PostRequest(params, "gw/opts/index/entrances/banner", new TypeToken<THomeHeadBanner>() {
        }.getType());

        NetManager.getContextGroupManager(context).addRequest(request, new ResponseCallback<THomeHeadBanner>() {

            @Override
            public void onSuccess(THomeHeadBanner tHomeHeadBanner) {
                getHomeHeadContentData().setValue(tHomeHeadBanner);
            }

            @Override
            public void onError(ApiError error) {
                Log.d("THomeVMController", "onError() bbc>> with: error = [" + error + "]");
                getHomeHeadContentData().setValue(null);

            }
        }).start();
    }

    public void getHomeHeadData(Context context) {
        // Sends the same fixed wholeCode to the entrance-config endpoint, then starts the banner
        // request. The two requests run independently, so their responses can arrive in either
        // order.
        HashMap<String, Object> params = new HashMap<>();
        params.put("wholeCode", "7!710!71001!01");
        TCommonJavaC1PostRequest request = new TCommonJavaC1PostRequest(params, "gw/opts/index/entrances/v3", new TypeToken<THomeConfigBean>() {
        }.getType());

        NetManager.getContextGroupManager(context).addRequest(request, new ResponseCallback<THomeConfigBean>() {

            @Override
            public void onSuccess(THomeConfigBean tHomeHeadBean) {
                getHomeHead().setValue(tHomeHeadBean);
                TsdkLogger.infoTagged("King kong", "onSuccess 111 .. recommend: " + tHomeHeadBean);
            }

            @Override
            public void onError(ApiError error) {

                getHomeHead().setValue(null);
                TsdkLogger.infoTagged("King kong", "onSuccess onError " + error);
            }
        }).start();
        getHomeHeadBannerData(context);
    }

    /**
     * 用户标签
     *
     * @param context
     */
    public void sendCard(Context context, String widgetKey, String value, String bizs) {
        // Posts the tag card the user chose. The slot carries bizs and widgetKey so the observer
        // can match the response to its widget; success gives status 1 with the list as returned,
        // and an error gives status 2.
        HashMap<String, Object> params = new HashMap<>();
        params.put("key", widgetKey);
        params.put("value", value);

        LocationManager2.getInstance(context).putLocationParams(params);

        TCommonJavaC1PostRequest request = new TCommonJavaC1PostRequest(params, "gw/feed/tagCard/choose", new TypeToken<List<THomeFlowBean>>() {
        }.getType());
        NetManager.getContextGroupManager(context).addRequest(request, new ResponseCallback<List<THomeFlowBean>>() {
            @Override
            public void onSuccess(List<THomeFlowBean> tHomeFlowBeans) {
                if (mUserTagLiveData != null) {
                    AdSlot<List<THomeFlowBean>> slot = new AdSlot<>(1, tHomeFlowBeans, bizs, widgetKey);
                    mUserTagLiveData.setValue(slot);
                }
            }

            @Override
            public void onError(ApiError error) {
                if (mUserTagLiveData != null) {
                    AdSlot<List<THomeFlowBean>> slot = new AdSlot<>(2, null, bizs, widgetKey);
                    mUserTagLiveData.setValue(slot);
                }
            }
        }).start();

    }

    private void homeRequestInternal(Context context, int page, boolean reset, String key, String bizs) {
        // Blanking lastCity makes the page-1 city check below see a change for any non-empty
        // current city, so the business flag is sent again.
        if (!reset) {
            lastCity = "";
        }

        // Must run before offset is set, because it reads and updates first and lastCity for this
        // page.
        int bt = isViewBusinessData(page);
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("isViewBusinessData", bt);
        params.put("client", "app");
        params.put("wholeCode", key);
        params.put("title", bizs);

        LocationManager2.getInstance(context).putLocationParams(params);
        // Page 1 starts the offset over at 0; later pages continue from whatever the earlier
        // successes added.
        if (page == 1) {
            total = 0;
        }
        params.put("offset", total);

        String api;
        // An empty key or "index" selects the main feed endpoint, and any other key selects the
        // tag-recommend endpoint; the key is sent as wholeCode either way.
        if (TextUtils.isEmpty(key) || "index".equals(key)) {
            api = "gw/feed/chunk/v4";
        } else {
            api = "gw/recommend/tag";
        }

        // The path is replaced by the tracker-built URL carrying widget_type = bizs.
        api = PerformanceTracker.getInstance().newTracker(api).addParam("widget_type", bizs).buildUrl();
        TCommonJavaC1PostRequest request = new TCommonJavaC1PostRequest(params, api, new TypeToken<List<THomeFlowBean>>() {
        }.getType());
        NetManager.getContextGroupManager(context).addRequest(request, new ResponseCallback<List<THomeFlowBean>>() {
            @Override
            public void onSuccess(List<THomeFlowBean> tHomeFlowBeans) {

                AdSlot<List<THomeFlowBean>> slot;
                // Each bean is stamped with bizs and its count is added to total. An empty list
                // gives status 2 and leaves total unchanged, so the next page repeats the same
                // offset.
                if (tHomeFlowBeans != null && !tHomeFlowBeans.isEmpty()) {
                    for (THomeFlowBean bean : tHomeFlowBeans) {
                        bean.setBizs(bizs);
                    }
                    total += tHomeFlowBeans.size();
                    slot = new AdSlot<>(1, tHomeFlowBeans, null);

                } else {
                    slot = new AdSlot<>(2, null, null);
                }
                if (mRecommendLiveData != null)
                    mRecommendLiveData.setValue(slot);

                // Clearing isLoading here and in onError is what lets requestHomeRecomendData and
                // test send their next request.
                isLoading = false;
            }

            @Override
            public void onError(ApiError error) {
                AdSlot<List<THomeFlowBean>> slot = new AdSlot<>(2, null, null);
                if (mRecommendLiveData != null)
                    mRecommendLiveData.setValue(slot);
                isLoading = false;
            }
        }).start();
    }

    private int isViewBusinessData(int page) {
        // Worked example: after a city change, page 1 returns 1 and sets first, pages 2 and 3
        // return 1, and page 4 returns 0 and clears first. A later page 1 with the same city
        // returns 0. Page values of 0 or below take the pages-2-and-3 branch.
        int bt = 0;

        if (page > 3) {
            first = false;
        } else {
            if (page == 1) {
                String city = CommonParams.getPublicParams().get("cityName");
                if (TextUtils.equals(city,lastCity)) {
                    first = false;
                    bt = 0;
                } else {
                    bt = 1;
                    lastCity = city;
                    first = true;
                }

            } else {
                if (first)
                    bt = 1;
            }
        }
        return bt;
    }

    /**
     * Shared by requestHomeRecomendData and test, so only one of their requests is in flight at a
     * time.
     */
    private boolean isLoading;

    public void requestHomeRecomendData(Context context, int page, boolean reset, String key, String bizs) {
        // A call made while a request is in flight returns without queuing, so the caller must
        // retry once the feed LiveData updates.
        if (isLoading) {
            return;
        }
        isLoading = true;
        homeRequestInternal(context, page, reset, key, bizs);
    }


    /**
     * 用户标签
     *
     * @param context
     */
    public void getCard(Context context, boolean reset) {

        // Sends no parameters. On success, reset is copied into the bean's refresh field so the
        // observer knows whether to replace or keep its tag view; the result is dropped if
        // getUserInfoLiveData was never called.
        TCommonJavaC1PostRequest request = new TCommonJavaC1PostRequest(null, "user/feed/tagCard/appQuery", new TypeToken<THomeUserTagBean>() {
        }.getType());
        NetManager.getContextGroupManager(context).addRequest(request, new ResponseCallback<THomeUserTagBean>() {
            @Override
            public void onSuccess(THomeUserTagBean tHomeUserTagBean) {
                if (mUserInfoLiveData != null) {
                    tHomeUserTagBean.refresh = reset;
                    mUserInfoLiveData.setValue(tHomeUserTagBean);
                }

            }

            @Override
            public void onError(ApiError error) {


            }
        }).start();

    }

    /**
     * "page": 1,
     * "size": 10,
     * "targetDesignerId": 0,
     * "targetUid": 0
     *
     * @param context
     * @param page
     * @param reset
     * @param targetDesignerId
     * @param targetUid
     */
    public void test(Context context, int page, boolean reset, String targetDesignerId, String targetUid) {
        // Uses the same isLoading guard and the same recommend LiveData as the home feed, with a
        // fixed page size of 10. It does not touch total or the business flag.
        if (isLoading) {
            return;
        }
        isLoading = true;

        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        int limit = 10;
        params.put("size", limit);
        // Both target ids are sent only when non-empty, so the server sees no key rather than an
        // empty value.
        if (!TextUtils.isEmpty(targetDesignerId))
            params.put("targetDesignerId", targetDesignerId);

        if (!TextUtils.isEmpty(targetUid))
            params.put("targetUid", targetUid);

        TCommonJavaC1PostRequest request = new TCommonJavaC1PostRequest(params, "css/person/company/case/list", new TypeToken<List<THomeFlowBean>>() {
        }.getType());
        NetManager.getContextGroupManager(context).addRequest(request, new ResponseCallback<List<THomeFlowBean>>() {
            @Override
            public void onSuccess(List<THomeFlowBean> tHomeFlowBeans) {

                AdSlot<List<THomeFlowBean>> slot;

                // Same status rule as the home feed: a non-empty list gives 1, and an empty list,
                // null or an error gives 2.
                if (tHomeFlowBeans != null && !tHomeFlowBeans.isEmpty()) {
                    slot = new AdSlot<>(1, tHomeFlowBeans, null);


                } else {
                    slot = new AdSlot<>(2, null, null);

                }


                if (mRecommendLiveData != null) {
                    mRecommendLiveData.setValue(slot);
                }
                isLoading = false;

            }

            @Override
            public void onError(ApiError error) {
                AdSlot<List<THomeFlowBean>> slot = new AdSlot<>(2, null, null);

                if (mRecommendLiveData != null) {
                    mRecommendLiveData.setValue(slot);
                }

                isLoading = false;

            }
        }).start();
    }


}
