/*
 * Loads messages page by page with integer keys that start at 1 and rise by one, and reports
 * progress through the inherited mNetworkState. loadInitial always fetches page 1, and later pages
 * come from loadAfter, which also stores its params and callback in inherited fields. loadBefore
 * does nothing, so the list only grows forward.
 */
package com.lorvelia.housekeeper.newask.repository.message;

import androidx.annotation.NonNull;
import androidx.paging.PageKeyedDataSource;

import com.lorvelia.api.network.TDataResult;
import com.lorvelia.housekeeper.newask.bean.TAskMessageBean;
import com.lorvelia.housekeeper.newask.net.Resource;
import com.lorvelia.housekeeper.newask.repository.datasource.TAbsBasePageKeyedDataSource;

import com.lorvelia.supreme.sdk.net.ApiError;

import java.util.List;

import netcallback.ApiCallback;

import app.ask.api.MessageRequest;

public class TAbsMessagePageKeyedDataSource extends TAbsBasePageKeyedDataSource<TAskMessageBean> {

    private static final String TAG = TAbsMessagePageKeyedDataSource.class.getSimpleName();
    private final MessageRequest mAskItemService;

    public TAbsMessagePageKeyedDataSource(MessageRequest iAskListService) {
        this.mAskItemService = iAskListService;
    }

    @Override
    public void loadAfter(@NonNull PageKeyedDataSource.LoadParams<Integer> loadParams, @NonNull PageKeyedDataSource.LoadCallback<Integer, TAskMessageBean> loadCallback) {
        this.params = loadParams;
        this.callback = loadCallback;
        // Loading is posted before the request goes out. postValue allows this from the paging
        // thread as well as from the main thread.
        mNetworkState.postValue(Resource.loading(null));

        mAskItemService.loadPage(loadParams.key, loadParams.requestedLoadSize, new ApiCallback<TDataResult<List<TAskMessageBean>>>() {
            @Override
            public void onError(ApiError apiError) {
                // On error only the failure message is posted, and loadCallback is not called for
                // this key.
                mNetworkState.postValue(Resource.failed(apiError.getMessage(), null));
            }

            @Override
            public void onSuccess(TDataResult<List<TAskMessageBean>> result) {
                // The next key is always key + 1, even for a short page, and the end is signalled
                // only through noMore. Example: with requestedLoadSize 10 and 4 items returned,
                // the 4 items are delivered and noMore is posted.
                loadCallback.onResult(result.getData(), loadParams.key + 1);
                if (result.getData() != null && result.getData().size() < loadParams.requestedLoadSize) {
                    mNetworkState.postValue(Resource.noMore(null));
                }
            }
        });
    }

    @Override
    public void loadBefore(@NonNull PageKeyedDataSource.LoadParams<Integer> loadParams, @NonNull PageKeyedDataSource.LoadCallback<Integer, TAskMessageBean> loadCallback) {
    }

    @Override
    public void loadInitial(@NonNull PageKeyedDataSource.LoadInitialParams<Integer> params, @NonNull PageKeyedDataSource.LoadInitialCallback<Integer, TAskMessageBean> callback) {

        mNetworkState.postValue(Resource.loading(null));

        mAskItemService.loadPage(1, params.requestedLoadSize, new ApiCallback<TDataResult<List<TAskMessageBean>>>() {
            @Override
            public void onError(ApiError apiError) {
                mNetworkState.postValue(Resource.failed(apiError.getMessage(), null));
            }

            @Override
            public void onSuccess(TDataResult<List<TAskMessageBean>> items) {
                // A first page shorter than the requested size means it is the only page. Example:
                // with requestedLoadSize 10 and 6 items, the next key is null, so loadAfter is
                // never called, and noMore carries the items. A full page of 10 gives next key 2.
                boolean isOneAndMaxPage = false;
                if (items.getData() != null && items.getData().size() < params.requestedLoadSize) {
                    isOneAndMaxPage = true;
                }
                // With null data the callback is skipped, and success is still posted with null.
                if (items.getData() != null) {
                    callback.onResult(items.getData(), null, isOneAndMaxPage ? null : 2);

                }
                if (isOneAndMaxPage) {
                    mNetworkState.postValue(Resource.noMore(items.getData()));
                } else {
                    mNetworkState.postValue(Resource.success(items.getData()));
                }

            }
        });
    }
}
