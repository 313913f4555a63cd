/*
 * Fetches search-page data through JSON POST requests and hands each result to the caller's
 * MutableLiveData inside a TDataWrapper. In this class, state 2 marks a delivered result and state
 * 1 marks a reported failure. Each public method builds its parameter map and creates an anonymous
 * TCommonJavaC2PostRequest that overrides the media type to JSON. It then runs the request through
 * a new NetManager group manager. The methods share no state, and the full-result search zips its
 * request with recommendation cards from TSearchUtil before posting.
 */
package com.lorvelia.housekeeper.search;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;

import common.PreferenceStore;

import com.database.entity.TLocation;
import com.google.gson.reflect.TypeToken;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.core.LocationManager2;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.entity.TDataWrapper;
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC2PostRequest;
import com.lorvelia.housekeeper.search.bean.THotSpotBean;
import com.lorvelia.housekeeper.search.bean.TRecommendHotBean;
import com.lorvelia.housekeeper.search.bean.TRecommendHotRootBean;
import com.lorvelia.housekeeper.search.bean.TSearchAllDataExtra;
import com.lorvelia.housekeeper.search.bean.TSearchAssoicateBean;
import com.lorvelia.housekeeper.search.bean.TSearchRecomCardBean;
import com.lorvelia.housekeeper.search.bean.TSearchWithTagBean;
import com.lorvelia.housekeeper.ucenter.ui.setting.vm.PrivacySettingViewModle;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.MediaType;
import com.lorvelia.supreme.sdk.net.NetManager;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.BiFunction;

import netcallback.ApiCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TSearchResponsity {

    /**
     * Sent as "edition" by the full-result search only; the associate search sends its own literal
     * 2.
     */
    public static final int PARAM_EDITION = 3;

    /**
     * Loads the hot recommendation groups and posts state 1 on failure. On success it posts state
     * 2 with the filtered groups and retCode as extra. If data or its hotList is null, nothing is
     * posted and the observer keeps its previous value.
     */
    public void getStrategyRecom(MutableLiveData<TDataWrapper<List<TRecommendHotBean>>> listData) {
        TCommonJavaC2PostRequest<TRecommendHotRootBean> strategyRecom = new TCommonJavaC2PostRequest<TRecommendHotRootBean>(new HashMap<>(), "search/hot/list", new TypeToken<TRecommendHotRootBean>() {
        }.getType()) {
            @Override
            public MediaType getPostMediaType() {
                return MediaType.JSON;
            }
        };
        NetManager.newGroupManager().execute(strategyRecom, new ApiCallback<TRecommendHotRootBean>() {
            @Override
            public void onError(ApiError ex) {
                listData.setValue(new TDataWrapper<>(1));
            }

            @Override
            public void onSuccess(TRecommendHotRootBean data, int retCode) {
                if (data != null && data.hotList != null) {
                    List<TRecommendHotBean> commonCompanies = new ArrayList<>();
                    for (TRecommendHotBean hotBean : data.hotList) {
                        // Null groups and groups whose itemList is null or empty are dropped. For
                        // example, of groups holding 3 items, 0 items and a null list, only the
                        // first is kept.
                        if (hotBean != null && hotBean.itemList != null && hotBean.itemList.size() > 0) {
                            commonCompanies.add(hotBean);
                        }
                    }
                    TDataWrapper<List<TRecommendHotBean>> listTDataWrapper = new TDataWrapper<>(2, commonCompanies);
                    // extra carries the call's return code rather than any part of the list.
                    listTDataWrapper.extra = retCode;
                    listData.setValue(listTDataWrapper);
                }
            }
        }).start();
    }

    /**
     * Loads one page of full results, with pageNum sent as perPage and mKey as keyWord. A result
     * reaches liveData only after both the search request and TSearchUtil.getRecomCardData emit,
     * because zip pairs one item from each source before combining them.
     */
    public void getAllFragmentDataB(final MutableLiveData<TDataWrapper<TSearchWithTagBean>> liveData, final int page, final int pageNum, final String mKey, final boolean isEventBus, final boolean isEventBusPic) {
        Observable.zip(Observable.create(new ObservableOnSubscribe<TDataWrapper<TSearchWithTagBean>>() {
            @Override
            public void subscribe(final ObservableEmitter<TDataWrapper<TSearchWithTagBean>> emitter) throws Exception {
                HashMap<String, Object> map = new HashMap<>();
                map.put("page", page);
                map.put("perPage", pageNum);
                map.put("keyWord", mKey);
                map.put("scope", 0);
                map.put("edition", PARAM_EDITION);
                map.put("uid",TUserManager.getInstance().getuid());
                // Coordinates are added only when a last location exists; otherwise the request
                // goes out without longitude and latitude.
                TLocation tLocation = LocationManager2.getInstance().init(TBaseModuleApplication.getContext()).getLastLocation();

                if (tLocation != null) {
                    map.put("longitude", tLocation.getLongitude());
                    map.put("latitude", tLocation.getLatitude());
                }

                TCommonJavaC2PostRequest<TSearchWithTagBean> request = new TCommonJavaC2PostRequest<TSearchWithTagBean>(map, "search/suggest/app/list", new TypeToken<TSearchWithTagBean>() {
                }.getType()) {
                    @Override
                    public MediaType getPostMediaType() {
                        return MediaType.JSON;
                    }
                };


                NetManager.newGroupManager().execute(request, new ApiCallback<TSearchWithTagBean>() {
                    @Override
                    public void onError(ApiError error) {
                        // A failure bypasses the zip and posts state 1 straight to liveData; the
                        // emitter gets no signal here.
                        liveData.setValue(new TDataWrapper<>(1));
                    }

                    @Override
                    public void onSuccess(TSearchWithTagBean tSearchbuilder, int retCode) {

                        if (tSearchbuilder != null) {
                            TDataWrapper<TSearchWithTagBean> tSearchWithTagBeanTDataWrapper = new TDataWrapper<TSearchWithTagBean>(2, tSearchbuilder);

                            TSearchAllDataExtra allDataExtra = new TSearchAllDataExtra();
                            // rows holds the return code, and the two event flags pass through
                            // unchanged from the caller to the observer.
                            allDataExtra.rows = retCode;
                            allDataExtra.isSentEventBus = isEventBus;
                            allDataExtra.isSentEventBusPic = isEventBusPic;
                            tSearchWithTagBeanTDataWrapper.extra = allDataExtra;
                            // Emitting one wrapper and then completing lets zip pair it with the
                            // first card list and end the stream.
                            emitter.onNext(tSearchWithTagBeanTDataWrapper);
                            emitter.onComplete();
                        }

                    }
                }).start();
            }
        }), TSearchUtil.getRecomCardData(mKey, 0, page), new BiFunction<TDataWrapper<TSearchWithTagBean>, List<TSearchRecomCardBean>, TDataWrapper<TSearchWithTagBean>>() {
            @Override
            public TDataWrapper<TSearchWithTagBean> apply(TDataWrapper<TSearchWithTagBean> searchWithTagBeanTDataWrapper, List<TSearchRecomCardBean> cardBeans) throws Exception {
                // Cards are attached only when the list is non-empty. Positions start at 10 and
                // step by 11, so three cards get positions 10, 21 and 32.
                if (cardBeans != null && cardBeans.size() > 0) {
                    searchWithTagBeanTDataWrapper.data.cardBeans = cardBeans;
                    int factor = 10;
                    for (int i = 0; i < cardBeans.size(); i++) {
                        cardBeans.get(i).setPos(factor);
                        factor += 11;
                    }
                }
                return searchWithTagBeanTDataWrapper;
            }
        }).subscribe(new Observer<TDataWrapper<TSearchWithTagBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(TDataWrapper<TSearchWithTagBean> tSearchWithTagBeanTDataWrapper) {
                liveData.setValue(tSearchWithTagBeanTDataWrapper);
            }

            // Errors from either zipped source end here without posting, so liveData keeps its
            // last value.
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * 搜索联想
     */
    public void getAssociateData(MutableLiveData<TDataWrapper<List<TSearchAssoicateBean>>> liveData, int init, int page, String searhKey) {

        // The suggestion request sends the keyword and edition 2, plus coordinates when a last
        // location is known.
        HashMap<String, Object> map = new HashMap<>();
        map.put("keyword", searhKey);
        map.put("edition", 2);
        TLocation tLocation = LocationManager2.getInstance().init(TBaseModuleApplication.getContext()).getLastLocation();
        if (tLocation != null) {
            map.put("longitude", tLocation.getLongitude());
            map.put("latitude", tLocation.getLatitude());
        }
        TCommonJavaC2PostRequest<List<TSearchAssoicateBean>> associateRequest = new TCommonJavaC2PostRequest<List<TSearchAssoicateBean>>(map, "v2/suggest", new TypeToken<List<TSearchAssoicateBean>>() {
        }.getType()) {
            @Override
            public MediaType getPostMediaType() {
                return MediaType.JSON;
            }
        };


        NetManager.newGroupManager().execute(associateRequest, new ApiCallback<List<TSearchAssoicateBean>>() {
            // Failures post nothing, so any earlier suggestions stay in liveData.
            @Override
            public void onError(ApiError error) {
            }

            @Override
            public void onSuccess(List<TSearchAssoicateBean> data, int retCode) {

                if (data != null) {
                    TDataWrapper<List<TSearchAssoicateBean>> listTDataWrapper = new TDataWrapper<>(2, data);
                    // Tags the result with the keyword it was requested for, so the observer
                    // receives both together.
                    listTDataWrapper.extra = searhKey;
                    liveData.setValue(listTDataWrapper);
                }
            }
        }).start();
    }

    /**
     * 获取我们猜你想搜数据
     */
    public void getGuessLikeData(MutableLiveData<TDataWrapper<List<THotSpotBean>>> liveData) {
        Map<String, Object> params = new HashMap<>();
        // 推荐服务开关字段
        String personRecommendSwitch = PreferenceStore.getInstance().getString(PrivacySettingViewModle.personRecommendSwitch);
        // The switch value is sent only when the stored string is non-empty; otherwise the request
        // goes out with an empty map.
        if (!TextUtils.isEmpty(personRecommendSwitch))
            params.put("personRecommendSwitch", personRecommendSwitch);

        TCommonJavaC2PostRequest<List<THotSpotBean>> mHomeHotRequest = new TCommonJavaC2PostRequest<List<THotSpotBean>>(params, "search/guessLike/keyword/list", new TypeToken<List<THotSpotBean>>() {
        }.getType()) {
            @Override
            public MediaType getPostMediaType() {
                return MediaType.JSON;
            }
        };


        NetManager.newGroupManager().execute(mHomeHotRequest, new ApiCallback<List<THotSpotBean>>() {
            @Override
            public void onError(ApiError error) {
            }

            // Errors and null data post nothing; a non-null list, even an empty one, is posted as
            // state 2.
            @Override
            public void onSuccess(List<THotSpotBean> data, int retCode) {

                if (data != null) {
                    liveData.setValue(new TDataWrapper<>(2, data));

                }
            }
        }).start();
    }


    /**
     * 搜索页 热词推荐
     */
    public void getHotSpotData(MutableLiveData<TDataWrapper<List<THotSpotBean>>> liveData, String sourceV) {
        // sourceV is sent as the keyword. Delivery matches the guess-like method: errors and null
        // data leave liveData untouched.
        Map<String, Object> params = new HashMap<>();
        params.put("keyword", sourceV);

        TCommonJavaC2PostRequest<List<THotSpotBean>> mHomeHotRequest = new TCommonJavaC2PostRequest<List<THotSpotBean>>(params, "v1/search/home/hot/word", new TypeToken<List<THotSpotBean>>() {
        }.getType()) {
            @Override
            public MediaType getPostMediaType() {
                return MediaType.JSON;
            }
        };

        NetManager.newGroupManager().execute(mHomeHotRequest, new ApiCallback<List<THotSpotBean>>() {
            @Override
            public void onError(ApiError error) {
            }

            @Override
            public void onSuccess(List<THotSpotBean> data, int retCode) {

                if (data != null) {
                    liveData.setValue(new TDataWrapper<>(2, data));
                }
            }
        }).start();
    }

}
