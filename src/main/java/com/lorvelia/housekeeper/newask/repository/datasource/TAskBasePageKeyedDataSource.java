/*
 * Loads question pages from a PagedRequest for the Paging library. loadInitial asks for page 1 and
 * gives the pager 2 as the next key, and loadAfter fetches the page named by its key and moves the
 * key forward by one. Each load posts loading, then failed, loaded or success to mNetworkState.
 * loadAfter keeps its arguments so retryPagination can repeat the last forward load on the shared
 * pool. Backward loads do nothing.
 */
package com.lorvelia.housekeeper.newask.repository.datasource;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PageKeyedDataSource;

import app.ask.api.PagedRequest;

import com.lorvelia.api.network.TDataResult;
import com.lorvelia.housekeeper.newask.bean.TAskMainItemBean;
import com.lorvelia.housekeeper.newask.net.Resource;

import java.util.ArrayList;
import java.util.List;

import netcallback.ApiCallback;
import com.lorvelia.supreme.sdk.net.ApiError;

@Deprecated
public class TAskBasePageKeyedDataSource<M> extends PageKeyedDataSource<Integer, M> {
    private static final String TAG = "TAskBasePageKeyedDataSource";

    public final MutableLiveData<Resource> mNetworkState = new MutableLiveData<>();

    private final PagedRequest mAskItemService;

    /**
     * These are the last loadAfter arguments, kept for retryPagination. They are null until the
     * first loadAfter call.
     */
    private LoadParams<Integer> params;

    private LoadCallback<Integer, M> callback;

    public TAskBasePageKeyedDataSource(PagedRequest pagedRequest) {
        mAskItemService = pagedRequest;
    }

    @Override
    public void loadAfter(@NonNull LoadParams<Integer> loadParams, @NonNull final LoadCallback<Integer, M> loadCallback) {
        params = loadParams;
        callback = loadCallback;
        // onError posts the failure but never calls loadCallback, so running retryPagination is
        // how this key gets loaded again.
        mNetworkState.postValue(Resource.loading(null));

        mAskItemService.loadPage(loadParams.key, loadParams.requestedLoadSize, new ApiCallback<TDataResult<TAskMainItemBean>>() {

            @Override
            public void onError(ApiError error) {
                mNetworkState.postValue(com.lorvelia.housekeeper.newask.net.Resource.failed(error.getMessage(), null));
            }

            @Override
            public void onSuccess(TDataResult<TAskMainItemBean> result) {
                // Hands the page's questions to the pager, an empty list when there are none; the
                // next key moves forward, e.g. key 3 becomes 4.
                List<M> items = new ArrayList<>();
                if (result.getData().askList != null) {
                    items.addAll((List<M>) result.getData().askList);
                }
                loadCallback.onResult(items, loadParams.key + 1);
                // A short page, with fewer items than requested, posts loaded. A full page or a
                // null list posts success carrying newAskList. For example, with 20 requested, 12
                // items gives loaded and 20 gives success.
                if (result.getData().askList != null && result.getData().askList.size() < loadParams.requestedLoadSize) {
                    mNetworkState.postValue(Resource.loaded(null));
                } else {
                    mNetworkState.postValue(Resource.success(result.getData().newAskList));
                }
            }
        });
    }

    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, M> callback) {
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> loadInitialParams, @NonNull final LoadInitialCallback<Integer, M> initialCallback) {
        mNetworkState.postValue(Resource.loading(null));

        // Always requests page 1. It wraps the whole getData payload as one list item and reports
        // no previous key and 2 as the next key. On success this path posts no state after
        // loading.
        mAskItemService.loadPage(1, loadInitialParams.requestedLoadSize, new ApiCallback<TDataResult<M>>() {

            @Override
            public void onError(ApiError error) {
                mNetworkState.postValue(com.lorvelia.housekeeper.newask.net.Resource.failed(error.getMessage(), null));
            }

            @Override
            public void onSuccess(TDataResult<M> result) {
                List<M> items = new ArrayList<>();
                items.add(result.getData());
                initialCallback.onResult(items, null, 2);
            }
        });
    }

    public void retryPagination() {
        // Runs the stored loadAfter again on the shared three-thread pool. Before any loadAfter
        // call, both stored arguments are null.
        ExecutorProvider.getInstance().getExecutor().execute(() -> loadAfter(params, callback));
    }
}
