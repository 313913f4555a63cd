/*
 * Drives page-by-page loading. A Loader fetches a page and reports through PageCallback, which
 * updates the shared page number, item list and busy flags, lets the subclass merge the data and
 * decide whether paging ends, then forwards to the caller's callback. refresh reloads page 1,
 * loadMore asks for the next page, and ScrollListener calls loadMore as the list nears its end.
 */
package paging;

import android.widget.AbsListView;

import com.lorvelia.supreme.sdk.net.ApiError;

import java.util.ArrayList;
import java.util.List;

import netcallback.ResponseCallback;

/**
 * 分页加载控制器
 */

public abstract class PagingController<T,K> {

    /**
     * 页面
     */
    private int page;


    private final Loader<K> loader;
    private final ResponseCallback<K> callback;
    private final List<T> items;
    // 为 true 时不再加载更多
    private boolean refreshing = false;

    /**
     * Set while a loadMore request is outstanding, so loadMore does not issue overlapping
     * requests.
     */
    private boolean loading = false;

    public PagingController(Loader<K> loader, ResponseCallback<K> callback) {

        this.loader = loader;
        this.callback = callback;
        this.page = 1;
        this.items = new ArrayList<>();
    }


    public AbsListView.OnScrollListener createScrollListener() {
        return new ScrollListener(this);
    }

    protected abstract void onDataLoaded(K item, List<T> items);

    public List<T> getItems() {
        return items;
    }

    public void refresh() {
        // Clearing the flag lets paging resume after a list that had run out of pages is reloaded;
        // page itself is reset only in onSuccess, or here when there is no loader.
        setRefreshing(false);
        if (loader != null) {
            loader.load(1, true, new PageCallback(true));
        } else {
            page = 1;
        }
    }

    public boolean loadMore() {
        if (refreshing || loading) {
            return false;
        }
        // The page is advanced before the request so the loader receives the new number; onError
        // rolls it back, e.g. page 3 becomes 4 and returns to 3 if the load fails.
        page++;

        if (loader != null) {
            loader.load(page, false, new PageCallback(false));
        }

        loading = true;
        return true;
    }

    protected abstract boolean hasMore(K item);

    private class PageCallback extends ResponseCallback<K> {
        private final boolean refresh;


        @Override
        public void onError(ApiError error) {
            // A failed refresh leaves the page as it was, matching the items still shown.
            if (!refresh) {
                page--;
                loading = false;
            }

            callback.onError(error);
        }

        @Override
        public void onSuccess(K keyData) {
            if (!refresh) {
                loading = false;
            } else {
                items.clear();
                page = 1;
            }

            onDataLoaded(keyData, items);

            // hasMore returning true means no further pages, which sets the flag that blocks
            // loadMore.
            setRefreshing(hasMore(keyData));

            callback.onSuccess(keyData);
        }

        private PageCallback(boolean refresh) {
            super();
            this.refresh = refresh;
        }
    }


    public interface Loader<K> {
        void load(int paging, boolean refresh, ResponseCallback<K> callback);
    }


    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }

    public static class ScrollListener implements AbsListView.OnScrollListener {
        private final PagingController<?,?> controller;
        protected int scrollState = 0;

        public ScrollListener(PagingController<?,?> controller) {
            this.controller = controller;

        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem,
                             int visibleItemCount, int totalItemCount) {
            int lastItem = firstVisibleItem + visibleItemCount;

            // Loads when the last visible position lands exactly on the total or exactly 15 short
            // of it, and only while the list is not idle; for example first 20 and visible 5 with
            // total 40 gives 25 + 15 = 40.
            if ((lastItem + 15 == totalItemCount || lastItem == totalItemCount)
                    && scrollState != AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                controller.loadMore();
            }
        }

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            this.scrollState = scrollState;
        }
    }


}
