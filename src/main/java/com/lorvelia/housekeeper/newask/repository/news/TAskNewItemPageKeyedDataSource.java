/*
 * Loads ask items in pages and mixes in items the service has saved, plus ad rows when the service
 * reports isNewest. loadInitial blocks its calling thread with LockSupport.park until a callback
 * unparks it. That happens in onError directly, or in refreshData once the list is built, either
 * straight away or after the ad request ends. loadAfter fetches further pages and keeps the
 * service's page counter in step, rolling it back on failure. Load state goes out through the
 * inherited mNetworkState.
 */
package com.lorvelia.housekeeper.newask.repository.news;

import app.util.toast.TsdkLogger;

import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.paging.PageKeyedDataSource;

import app.ad.AdLoadCallback;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.housekeeper.ad.bean.TNewAdEntity;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.newask.bean.TAskAdItemBean;
import com.lorvelia.housekeeper.newask.bean.TAskMainItemBean;
import com.lorvelia.housekeeper.newask.net.Resource;
import com.lorvelia.housekeeper.newask.repository.datasource.TAbsBasePageKeyedDataSource;
import com.lorvelia.housekeeper.newask.ui.main.TSearchAskMainTabFragment;

import netcallback.ApiCallback;

import com.lorvelia.supreme.sdk.net.ApiError;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.LockSupport;

import app.ask.api.AskListRequest;

public class TAskNewItemPageKeyedDataSource extends TAbsBasePageKeyedDataSource<TAskMainItemBean.TAskItemBean> {

    private static final String TAG = TAskNewItemPageKeyedDataSource.class.getSimpleName();
    private final AskListRequest mAskItemService;
    /**
     * Thread that called loadInitial, kept so that whichever callback finishes the load can unpark
     * it.
     */
    private Thread mCurrentThread;

    public TAskNewItemPageKeyedDataSource(AskListRequest iAskListService) {
        this.mAskItemService = iAskListService;
    }

    @Override
    public void loadAfter(@NonNull PageKeyedDataSource.LoadParams<Integer> loadParams, @NonNull PageKeyedDataSource.LoadCallback<Integer, TAskMainItemBean.TAskItemBean> loadCallback) {
        this.params = loadParams;
        this.callback = loadCallback;
        mNetworkState.postValue(Resource.loading(null));
        // The service counter is raised before the request and lowered again in onError, so a
        // failed page leaves it unchanged. Example: a counter of 3 becomes 4 during the call and
        // returns to 3 on error.
        int currentPage = mAskItemService.getCurrentPage();
        mAskItemService.setCurrentPage(currentPage + 1);
        mAskItemService.loadPageForAccount(loadParams.key, loadParams.requestedLoadSize, new TypeToken<List<TAskMainItemBean.TAskItemBean>>() {
        }.getType(), new ApiCallback<List<TAskMainItemBean.TAskItemBean>>() {
            @Override
            public void onError(ApiError apiError) {
                mNetworkState.postValue(Resource.error(apiError.getMessage(), apiError.getCode()));
                int currentPage = mAskItemService.getCurrentPage();
                mAskItemService.setCurrentPage(currentPage - 1);
            }

            @Override
            public void onSuccess(List<TAskMainItemBean.TAskItemBean> items, int mAllRows) {
                // noMore is posted for a short page, yet onResult still receives key + 1. Example:
                // with requestedLoadSize 10 and 3 items, noMore is posted and then the 3 items are
                // delivered.
                if (items != null && items.size() < loadParams.requestedLoadSize) {
                    mNetworkState.postValue(Resource.noMore(items));
                }
                if (items != null) {
                    loadCallback.onResult(items, loadParams.key + 1);
                    // Empty is posted only when key 1 returns zero items, and only after onResult.
                    if (loadParams.key == 1 && items.size() == 0) {
                        mNetworkState.postValue(Resource.empty());
                    }
                }
            }
        });
    }

    @Override
    public void loadBefore(@NonNull PageKeyedDataSource.LoadParams<Integer> loadParams, @NonNull PageKeyedDataSource.LoadCallback<Integer, TAskMainItemBean.TAskItemBean> loadCallback) {
    }

    @Override
    public void loadInitial(@NonNull PageKeyedDataSource.LoadInitialParams<Integer> params, @NonNull PageKeyedDataSource.LoadInitialCallback<Integer, TAskMainItemBean.TAskItemBean> callback) {
        mCurrentThread = Thread.currentThread();
        mNetworkState.postValue(Resource.loading(""));
        // A LockSupport permit is kept, so an unpark that arrives before park still lets park
        // return at once. A callback that runs synchronously therefore does not leave this thread
        // blocked.
        mAskItemService.loadPageForAccount(1, params.requestedLoadSize, new TypeToken<List<TAskMainItemBean.TAskItemBean>>() {}.getType(), new ApiCallback<List<TAskMainItemBean.TAskItemBean>>() {
            @Override
            public void onError(ApiError apiError) {

                mNetworkState.postValue(Resource.error(apiError.getMessage(), apiError.getCode()));
                LockSupport.unpark(mCurrentThread);
            }

            @Override
            public void onSuccess(List<TAskMainItemBean.TAskItemBean> items, int mAllRows) {
                // The total row count from the response is stored in the fragment's static field.
                TSearchAskMainTabFragment.mAllRows = mAllRows;
                if (items == null) {
                    // A null page becomes an empty list so that saved items can still be appended.
                    items = new ArrayList<>();
                }
                // Items saved by the last refresh go after the freshly fetched page.
                items.addAll(mAskItemService.getItems());
                // Ads are requested only when the service reports newest; otherwise the list is
                // delivered as it is.
                if (!mAskItemService.isNewest()) {
                    refreshData(items, params, callback);
                } else {
                    requestAd(items, params, callback);
                }
            }
        });
        // 阻塞当前线程，直到数据返回后被唤醒
        LockSupport.park();
    }

    private void requestAd(List<TAskMainItemBean.TAskItemBean> items, @NonNull PageKeyedDataSource.LoadInitialParams<Integer> params, @NonNull PageKeyedDataSource.LoadInitialCallback<Integer, TAskMainItemBean.TAskItemBean> callback) {
        // Both ad outcomes end in refreshData, so the parked thread is released whether the ads
        // load or fail.
        mAskItemService.openAskPage(TBaseModuleApplication.getContext(), new AdLoadCallback() {

            @Override
            public void onAdLoaded(List<TNewAdEntity> adItemBeans) {
                if (adItemBeans != null && adItemBeans.size() > 0) {
                    foreachNewAds(adItemBeans, items);
                }
                refreshData(items, params, callback);
            }

            @Override
            public void onAdError(Error error) {
                refreshData(items, params, callback);
            }
        });
    }

    private void foreachNewAds(List<TNewAdEntity> adBeans, List<TAskMainItemBean.TAskItemBean> items) {
        TsdkLogger.debugTagged(TAG, adBeans.size() + adBeans.toString());
        TsdkLogger.debugTagged(TAG, items.size() + items.toString());

        //有序存放的广告 广告key和广告位置
        Map<String, Integer> adkey = new HashMap<>(2);
        // Only one ad key is mapped, to list position 5; ads with any other key are ignored.
        adkey.put("f91dfb41814fa546", 5);
        //广告实体
        SparseArray<TNewAdEntity> sp = new SparseArray<>(2);
        List<Integer> ts = new ArrayList<>();
        //讲广告信息实体都取出来存起来
        for (TNewAdEntity mNewAdEntity : adBeans) {
            Integer ad_position = adkey.get(mNewAdEntity.getAdsKey());
            if (ad_position != null) {
                sp.put(ad_position, mNewAdEntity);
                ts.add(ad_position);
            }
        }
        //讲广告位置从小到大排序存放起来
        Collections.sort(ts);
        // Returns without changing items when no loaded ad matched a mapped key.
        if (ts.size() == 0 || adkey.isEmpty()) {
            return;
        }
        for (final Integer key : ts) {
            final TNewAdEntity adEntity = sp.get(key);
            // List.add at an index accepts index equal to size, so this check keeps the insert in
            // range. Example: with 3 items, position 5 is skipped. With 12 items, the ad becomes
            // row 5 and the old row 5 moves to 6.
            if (adEntity != null && key <= items.size()) {
                // An anonymous subclass whose initializer copies the entity's ad entries into the
                // new row.
                items.add(key, new TAskAdItemBean() {{
                    adEntities = adEntity.getAdEntities();
                }});
            }
        }
    }

    private void refreshData(List<TAskMainItemBean.TAskItemBean> items, @NonNull PageKeyedDataSource.LoadInitialParams<Integer> params, @NonNull PageKeyedDataSource.LoadInitialCallback<Integer, TAskMainItemBean.TAskItemBean> callback) {
        boolean isOneAndMaxPage = false;
        // The count includes saved rows and ad rows. Example: with requestedLoadSize 10, 6 fetched
        // plus 5 saved gives 11, so the next key is 2 and success is posted. The 6 fetched items
        // alone would give a null key and noMore.
        if (items.size() < params.requestedLoadSize) {
            isOneAndMaxPage = true;
        }
        callback.onResult(items, null, isOneAndMaxPage ? null : 2);
        if (isOneAndMaxPage) {
            mNetworkState.postValue(Resource.noMore(items));
        } else {
            mNetworkState.postValue(Resource.success(items));
        }

        // Empty is posted after noMore, so with zero items observers end on empty.
        if (items.size() == 0) {
            mNetworkState.postValue(Resource.empty());
        }
        // Runs last, so the result is already delivered when the parked loadInitial resumes.
        LockSupport.unpark(mCurrentThread);
    }

    /**
     * Reads the shared service counter rather than any state of this source.
     */
    public int getPage() {
        return mAskItemService.getCurrentPage();
    }
}
