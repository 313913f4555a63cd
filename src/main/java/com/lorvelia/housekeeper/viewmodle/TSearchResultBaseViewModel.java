/*
 * Drives a paged search screen by turning each request outcome into Boolean LiveData state flags
 * that views observe. initData records the keyword, raises the initialising flag and asks for page
 * 1. requestData then sends page 1 outcomes through the init path (onInitSuccess, onInitEmpty,
 * onInitError) and later pages through the load-more path (onLoadMoreSuccess, onNoMoreData,
 * onLoadMoreError). Subclasses supply the scope and handle a successful first page. They may also
 * add request parameters or switch on recommend cards and tabs through the protected hooks. The
 * keyword stays in mKey so follow-up calls such as requestRecommendCardList can reuse it.
 */
package com.lorvelia.housekeeper.viewmodle;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.database.entity.TLocation;
import com.google.gson.reflect.TypeToken;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.core.LocationManager2;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowRecommendCardBean;
import com.lorvelia.housekeeper.base.flowcard.search.TSearchResultItemModel;
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC2PostRequest;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.housekeeper.search.model.TSearchResultAllModel;
import com.lorvelia.housekeeper.ucenter.ui.setting.vm.PrivacySettingViewModle;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.MediaType;
import com.lorvelia.supreme.sdk.net.NetManager;

import netcallback.ApiCallback;
import netcallback.ResponseCallback;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import common.PreferenceStore;

public abstract class TSearchResultBaseViewModel extends ViewModel {

    public static final int PAGE_NUM = 30;
    public static final int PARAM_EDITION = 3;

    /**
     * Last keyword passed to initData or the paged requestData; subclasses read it after the first
     * page arrives.
     */
    protected String mKey;

    private final MutableLiveData<List<TSearchResultItemModel>> mEmptyRecommendList = new MutableLiveData<>();
    private final MutableLiveData<List<FlowRecommendCardBean>> mRecommendCardList = new MutableLiveData<>();


    /**
     * This class never assigns it, so it stays null unless a subclass stores the first page, as in
     * onInitSuccess.
     */
    protected TSearchResultAllModel mSearchResultData = null;//初始化数据

    /**
     * In this class only mDataIniting and mDataLoading are set back to false. The outcome flags
     * below are only ever set to true, so observers react to each new set rather than to a change
     * of value.
     */
    protected final MutableLiveData<Boolean> mDataIniting = new MutableLiveData<>();//初始化中
    protected final MutableLiveData<Boolean> mDataLoading = new MutableLiveData<>();//加载中

    protected final MutableLiveData<Boolean> mDataInitEmpty = new MutableLiveData<>();//初始化无数据
    protected final MutableLiveData<Boolean> mDataNoMore = new MutableLiveData<>();//没有更多数据

    protected final MutableLiveData<Boolean> mDataLoadMoreError = new MutableLiveData<>();//加载更多报错
    protected final MutableLiveData<Boolean> mDataLoadMoreSuccess = new MutableLiveData<>();//加载更多数据

    protected final MutableLiveData<Boolean> mDataInitError = new MutableLiveData<>();//初始化报错
    protected final MutableLiveData<Boolean> mDataInitSuccess = new MutableLiveData<>();//初始化数据


    private TSearchResultAllModel loadMoreCardList;

    protected abstract String getScope();

    /**
     * Called for a non-empty first page; the base class leaves clearing the initialising flag and
     * raising the success flag to the override.
     */
    protected abstract void onInitSuccess(TSearchResultAllModel data);

    /**
     * Extra request parameters merged after the base ones, so a key returned here replaces a base
     * value of the same name; null adds nothing.
     */
    protected HashMap<String, Object> uploadChildParams() {
        return null;
    }

    private void onInitError() {
        mDataIniting.setValue(false);
        mDataInitError.setValue(true);
    }

    /**
     * Overrides should call super so the initialising flag is cleared and the empty flag raised.
     */
    protected void onInitEmpty(TSearchResultAllModel data) {
        mDataIniting.setValue(false);
        mDataInitEmpty.setValue(true);
    }

    /**
     * The page is stored before the flag is set, so an observer reading getLoadMoreCardList when
     * the flag fires sees the new page.
     */
    protected void onLoadMoreSuccess(TSearchResultAllModel data) {
        loadMoreCardList = data;
        mDataLoadMoreSuccess.setValue(true);
    }

    private void onLoadMoreError() {
        mDataLoading.setValue(false);
        mDataLoadMoreError.setValue(true);
    }

    protected void onNoMoreData() {
        mDataLoading.setValue(false);
        mDataNoMore.setValue(true);
    }


    /**
     * Hook toggles, all off by default; a subclass returns true to opt in, as the case view model
     * does for recommend cards and the style tab.
     */
    protected boolean isLoadRecommendCard() {
        return false;
    }

    protected boolean isLoadStyleTab() {
        return false;
    }

    protected boolean isLoadHotTab() {
        return false;
    }

    public MutableLiveData<Boolean> getDataInitEmpty() {
        return mDataInitEmpty;
    }

    public MutableLiveData<Boolean> getDataInitError() {
        return mDataInitError;
    }

    public MutableLiveData<Boolean> getDataInitSuccess() {
        return mDataInitSuccess;
    }

    public MutableLiveData<Boolean> getDataIniting() {
        return mDataIniting;
    }

    public MutableLiveData<Boolean> getDataLoadMoreError() {
        return mDataLoadMoreError;
    }

    public MutableLiveData<Boolean> getDataLoadMoreSuccess() {
        return mDataLoadMoreSuccess;
    }

    public MutableLiveData<Boolean> getDataLoading() {
        return mDataLoading;
    }

    public MutableLiveData<Boolean> getDataNoMore() {
        return mDataNoMore;
    }

    public MutableLiveData<List<TSearchResultItemModel>> getEmptyRecommendList() {
        return mEmptyRecommendList;
    }

    public TSearchResultAllModel getLoadMoreCardList() {
        return loadMoreCardList;
    }

    public MutableLiveData<List<FlowRecommendCardBean>> getRecommendCardList() {
        return mRecommendCardList;
    }

    public TSearchResultAllModel getSearchResultData() {
        return mSearchResultData;
    }

    /**
     * Entry point for a new search: page 1 always goes through the init callbacks.
     */
    public void initData(Context context, String key) {
        mKey = key;
        mDataIniting.setValue(true);
        requestData(context, 1, mKey);
    }

    /**
     * Single-shot variant: the key is sent as askId to a similar-inspiration endpoint, and the
     * whole answer is treated as one page.
     */
    public void requestData(Context context, String key) {
        Map<String, Object> params = new HashMap<>();
        params.put("askId", key);
        TCommonJavaC2PostRequest request = new TCommonJavaC2PostRequest(params, "ask/wap/aiknown/listsimilarinspiration", new TypeToken<List<TSearchResultItemModel>>() {
        }.getType());
        NetManager.getContextGroupManager(context).submit(request, new ResponseCallback<List<TSearchResultItemModel>>() {

            @Override
            public void onError(ApiError error) {
                onInitError();
            }

            @Override
            public void onSuccess(List<TSearchResultItemModel> data) {
                if (data != null && !data.isEmpty()) {
                    TSearchResultAllModel model = new TSearchResultAllModel();
                    model.setCommonFeedVos(data);
                    // With no paging here, a non-empty list counts as the first page and is
                    // followed at once by the no-more-data signal.
                    onInitSuccess(model);
                    onNoMoreData();
                } else {
                    // An empty or null list reports an empty first page with a fresh model, so
                    // overrides receive a non-null argument.
                    onInitEmpty(new TSearchResultAllModel());
                }
            }
        }).execute();
    }

    public void requestData(Context context, final int pageNo, String key) {
        mKey = key;
        Map<String, Object> params = new HashMap<>();
        params.put("page", pageNo);
        params.put("perPage", 20);
        params.put("keyWord", key);
        params.put("scope", getScope());
        params.put("edition", PARAM_EDITION);
        params.put("uid", TUserManager.getInstance().getuid());
        // Coordinates are sent whenever a last known location exists; no check on their values is
        // made here.
        TLocation location = LocationManager2.getInstance().init(TBaseModuleApplication.getContext()).getLastLocation();
        if (location != null) {
            params.put("longitude", location.getLongitude());
            params.put("latitude", location.getLatitude());
        }
        // Merging after the base keys lets a subclass add, for example, the case view model's
        // filterWord.
        HashMap<String, Object> childParams = uploadChildParams();
        if (childParams != null) {
            Set<String> keys = childParams.keySet();
            for (String k : keys) {
                params.put(k, childParams.get(k));
            }
        }

        TCommonJavaC2PostRequest request = new TCommonJavaC2PostRequest(params, "multi/search", TSearchResultAllModel.class) {
            @Override
            public MediaType getPostMediaType() {
                return MediaType.JSON;
            }
        };
        NetManager.getContextGroupManager(context).submit(request, new ResponseCallback<TSearchResultAllModel>() {

            @Override
            public void onError(ApiError error) {
                // The page number picks the path: a page 1 failure ends the initialising state,
                // and a failure on any other page ends the loading state.
                if (pageNo == 1) {
                    onInitError();
                } else {
                    onLoadMoreError();
                }
            }

            @Override
            public void onSuccess(TSearchResultAllModel data) {
                // For scope "0", a page counts as having results when either the common feed or
                // the brand merchant list is non-empty; every other scope looks at the common feed
                // alone. For example, a scope "0" reply with no feed items but one brand merchant
                // goes to onInitSuccess on page 1.
                if (TextUtils.equals(getScope(), "0")) {
                    if (data != null && (!ObjectUtil.isEmpty2(data.getCommonFeedVos()) || !ObjectUtil.isEmpty2(data.getBrandMerchant()))) {
                        if (pageNo == 1) {
                            onInitSuccess(data);
                        } else {
                            onLoadMoreSuccess(data);
                        }
                    } else {
                        if (pageNo == 1) {
                            // data may be null here; onInitEmpty receives it as is, and the
                            // empty-state recommend list gets its supply feed, or null when there
                            // is no body.
                            onInitEmpty(data);
                            getEmptyRecommendList().setValue(data != null ? data.getSupplyFeedVos() : null);
                        } else {
                            // An empty later page is read as the end of the results rather than an
                            // error.
                            onNoMoreData();
                        }
                    }
                } else {
                    if (data != null && data.getCommonFeedVos() != null && !data.getCommonFeedVos().isEmpty()) {
                        if (pageNo == 1) {
                            onInitSuccess(data);
                        } else {
                            onLoadMoreSuccess(data);
                        }
                    } else {
                        if (pageNo == 1) {
                            onInitEmpty(data);
                            getEmptyRecommendList().setValue(data != null ? data.getSupplyFeedVos() : null);
                        } else {
                            onNoMoreData();
                        }
                    }
                }
            }
        }).execute();
    }

    public void requestRecommendCardList(final String key) {
        // Skips the call once a non-empty card list is held, so one successful fetch serves the
        // rest of the view model's life. Failures and empty replies leave it unset, so a later
        // call tries again.
        if (mRecommendCardList.getValue() != null && !mRecommendCardList.getValue().isEmpty()) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("scope", getScope());
        params.put("keyWord", key);
        String personRecommendSwitch = PreferenceStore.getInstance().getString(PrivacySettingViewModle.personRecommendSwitch);
        if (!TextUtils.isEmpty(personRecommendSwitch)) {
            params.put("personRecommendSwitch", personRecommendSwitch);
        }

        Type type = new TypeToken<List<FlowRecommendCardBean>>() {
        }.getType();
        TCommonJavaC2PostRequest request = new TCommonJavaC2PostRequest(params, "search/result/page/guide", type) {
            @Override
            public MediaType getPostMediaType() {
                return MediaType.JSON;
            }
        };
        NetManager.newGroupManager().enqueue(request, new ApiCallback<List<FlowRecommendCardBean>>() {

            // A failed fetch changes no state and shows nothing.
            @Override
            public void onError(ApiError error) {
            }

            @Override
            public void onSuccess(List<FlowRecommendCardBean> data, int flag) {
                if (data != null && !data.isEmpty()) {
                    getRecommendCardList().setValue(data);
                }
            }
        }).execute();
    }

    /**
     * Overwrites the page that getLoadMoreCardList returns; the next successful later page
     * replaces it again.
     */
    public void setLoadMoreCardList(TSearchResultAllModel loadMoreCardList) {
        this.loadMoreCardList = loadMoreCardList;
    }
}
