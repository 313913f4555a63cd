package com.lorvelia.steward.request.paging;

import android.widget.AbsListView;
import android.widget.BaseAdapter;

import com.android.volley.VolleyError;
import com.lorvelia.api.network.ResponseCallback;
import com.lorvelia.api.network.TDataResult;

import java.util.ArrayList;
import java.util.List;

/**
 * An older screen's paged list: the first page replaces the items, each next page (asked for once the list is
 * scrolled to its end) adds to them, until a page comes back empty. Each answer then goes on to the screen's callback.
 */
public class PageLoader<T> {

    private final PageCacheLoader.PageFetcher<List<T>> fetcher;
    private final ResponseCallback<List<T>> callback;
    private final List<T> items = new ArrayList<>();
    private BaseAdapter adapter;
    private int page;
    private boolean loading;
    private boolean hasMore = true;

    public PageLoader(PageCacheLoader.PageFetcher<List<T>> fetcher, ResponseCallback<List<T>> callback) {
        this.fetcher = fetcher;
        this.callback = callback;
    }

    /** The list that the pages fill; the screen's adapter shows this one. */
    public List<T> getItems() {
        return items;
    }

    public void setAdapter(BaseAdapter adapter) {
        this.adapter = adapter;
    }

    public void loadFirstPage() {
        hasMore = true;
        load(1);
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

    private void load(final int pageToLoad) {
        loading = true;
        fetcher.fetch(pageToLoad, false, new ResponseCallback<List<T>>() {
            @Override
            public void onResponse(TDataResult<List<T>> result) {
                loading = false;
                if (pageToLoad == 1) {
                    items.clear();
                }
                List<T> data = result == null ? null : result.getData();
                if (data == null || data.isEmpty()) {
                    hasMore = false;
                } else {
                    items.addAll(data);
                }
                page = pageToLoad;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                callback.onResponse(result);
            }

            @Override
            public void onCacheResponse(TDataResult<List<T>> result) {
                callback.onCacheResponse(result);
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                loading = false;
                callback.onErrorResponse(error);
            }
        });
    }
}
