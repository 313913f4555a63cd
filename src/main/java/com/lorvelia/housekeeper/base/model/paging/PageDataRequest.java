package com.lorvelia.housekeeper.base.model.paging;

import android.widget.AbsListView;
import android.widget.BaseAdapter;

import com.lorvelia.supreme.sdk.net.ApiError;

import java.util.ArrayList;
import java.util.List;

import netcallback.ResponseCallback;

/**
 * The pages of a list view's data, one page after another: {@link #reload()} starts again from the
 * first page, the scroll listener asks for the next page when the list nears its end. The data list
 * is the bound adapter's; each answer is handed on to the page's own callback after it is added.
 */
public class PageDataRequest<T> {

    private final PagingHelper.PageRequest<List<T>> request;
    private final ResponseCallback<List<T>> callback;
    private final List<T> data = new ArrayList<>();
    private BaseAdapter adapter;
    private int page;
    private boolean loading;
    private boolean hasMore = true;

    public PageDataRequest(PagingHelper.PageRequest<List<T>> request, ResponseCallback<List<T>> callback) {
        this.request = request;
        this.callback = callback;
    }

    public List<T> getData() {
        return data;
    }

    public void bindAdapter(BaseAdapter adapter) {
        this.adapter = adapter;
    }

    public void reload() {
        load(1);
    }

    private void load(final int pageIndex) {
        loading = true;
        request.loadPage(pageIndex, true, new ResponseCallback<List<T>>() {
            @Override
            public void onSuccess(List<T> list) {
                loading = false;
                page = pageIndex;
                if (pageIndex == 1) {
                    data.clear();
                }
                hasMore = list != null && !list.isEmpty();
                if (hasMore) {
                    data.addAll(list);
                }
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                callback.onSuccess(list);
            }

            @Override
            public void onError(ApiError error) {
                loading = false;
                callback.onError(error);
            }
        });
    }

    public AbsListView.OnScrollListener getScrollListener() {
        return new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (!loading && hasMore && page > 0 && totalItemCount > 0
                        && firstVisibleItem + visibleItemCount >= totalItemCount) {
                    load(page + 1);
                }
            }
        };
    }
}
