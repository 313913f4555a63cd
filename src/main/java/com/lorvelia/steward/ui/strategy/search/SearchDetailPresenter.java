package com.lorvelia.steward.ui.strategy.search;

import com.android.volley.VolleyError;
import com.lorvelia.api.ApiClient;
import com.lorvelia.api.entity.strategy.TStrategy;
import com.lorvelia.api.network.ResponseCallback;
import com.lorvelia.api.network.TDataResult;

import java.util.List;

/**
 * The search result pages of one keyword in one module ({@code ApiClient.searchStrategy}): a refresh asks for the
 * first page, a later call for the next one while the answered count is short of the total, one request at a time.
 */
public class SearchDetailPresenter implements SearchDetailContract.SearchPresenter {
    private final SearchDetailContract.PhotoView view;
    private int page;
    private boolean loading;
    private int loaded;
    private boolean hasMore;
    private int generation;

    public SearchDetailPresenter(SearchDetailContract.PhotoView view) {
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void loadData(int moduleid, String keyword, boolean isRefresh) {
        if (!isRefresh && (loading || !hasMore)) {
            return;
        }
        loading = true;
        final int next = isRefresh ? 1 : page + 1;
        final int gen = isRefresh ? ++generation : generation;
        ApiClient.searchStrategy(moduleid, keyword, next, new ResponseCallback<List<TStrategy>>() {
            @Override
            public void onResponse(TDataResult<List<TStrategy>> result) {
                if (gen != generation) {
                    return;
                }
                loading = false;
                page = next;
                int size = result.getData() == null ? 0 : result.getData().size();
                loaded = (next == 1 ? 0 : loaded) + size;
                hasMore = size > 0 && loaded < result.getAllRows();
                view.onDataLoadSuccess(result.getAllRows(), next, result.getData());
            }

            @Override
            public void onCacheResponse(TDataResult<List<TStrategy>> result) {
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                if (gen != generation) {
                    return;
                }
                loading = false;
                view.onDataLoadError(error.getMessage());
            }
        });
    }
}
