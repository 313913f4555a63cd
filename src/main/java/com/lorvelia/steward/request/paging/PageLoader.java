package com.lorvelia.steward.request.paging;

import com.android.volley.VolleyError;
import com.lorvelia.api.network.ResponseCallback;
import com.lorvelia.api.network.TDataResult;
import com.lorvelia.supreme.sdk.net.ApiError;

import java.util.List;

import paging.ListPagingAdapter;

/**
 * An older screen's paged list: the main app's {@link ListPagingAdapter}, whose pages are asked for through an older
 * API call ({@link PageCacheLoader.PageFetcher}); each answer fills the list first, then goes on to the screen's callback.
 */
public class PageLoader<T> extends ListPagingAdapter<T> {

    public PageLoader(final PageCacheLoader.PageFetcher<List<T>> fetcher, final ResponseCallback<List<T>> callback) {
        super(new Loader<List<T>>() {
            @Override
            public void load(int page, boolean refresh, final netcallback.ResponseCallback<List<T>> pageCallback) {
                fetcher.fetch(page, false, new ResponseCallback<List<T>>() {
                    @Override
                    public void onResponse(TDataResult<List<T>> result) {
                        pageCallback.onSuccess(result == null ? null : result.getData());
                        callback.onResponse(result);
                    }

                    @Override
                    public void onCacheResponse(TDataResult<List<T>> result) {
                        callback.onCacheResponse(result);
                    }

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        pageCallback.onError(new ApiError(error == null ? null : error.getMessage()));
                        callback.onErrorResponse(error);
                    }
                });
            }
        }, new netcallback.ResponseCallback<List<T>>() {
            @Override
            public void onSuccess(List<T> data) {
            }

            @Override
            public void onError(ApiError error) {
            }
        });
    }
}
