package com.lorvelia.steward.ui.strategy.search;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.lorvelia.api.ApiClient;
import com.lorvelia.api.entity.strategy.TStrategy;
import com.lorvelia.api.network.ResponseCallback;
import com.lorvelia.api.network.TDataResult;
import com.lorvelia.steward.ui.strategy.search.contract.SearchPresenter;
import com.lorvelia.steward.ui.strategy.search.contract.SearchView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.toolkit.PreferenceStore;

/**
 * The guide search: keywords searched are kept newest first (one per line under {@link #HISTORY_KEY}); results come
 * from {@code ApiClient.searchStrategy} a page at a time until the
 * total is listed, the hot searches from {@code ApiClient.getHotSearch}.
 */
public class SearchPresenterImpl implements SearchPresenter {
    private static final String HISTORY_KEY = "decorate_strategy_search_history";

    private final SearchView view;
    private final List<String> history = new ArrayList<>();
    private int page;
    private boolean loading;
    private int loaded;
    private boolean hasMore;
    private int generation;

    public SearchPresenterImpl(Context context, SearchView view) {
        this.view = view;
    }

    @Override
    public void start() {
        loadHistory();
        loadHotSearch();
    }

    @Override
    public void setKeyword(String keyword) {
        readHistory();
        history.remove(keyword);
        history.add(0, keyword);
        PreferenceStore.getDefault().putString(HISTORY_KEY, TextUtils.join("\n", history));
    }

    private void readHistory() {
        history.clear();
        String saved = PreferenceStore.getDefault().getString(HISTORY_KEY);
        if (!TextUtils.isEmpty(saved)) {
            history.addAll(Arrays.asList(saved.split("\n")));
        }
    }

    @Override
    public void loadHistory() {
        readHistory();
        if (history.isEmpty()) {
            view.showNoSearchHistory();
        } else {
            view.showSearchHistory(history);
        }
    }

    @Override
    public void clearHistory() {
        history.clear();
        PreferenceStore.getDefault().remove(HISTORY_KEY);
    }

    @Override
    public void loadHotSearch() {
        ApiClient.getHotSearch(new ResponseCallback<List<TStrategy>>() {
            @Override
            public void onResponse(TDataResult<List<TStrategy>> result) {
                if (result.getData() != null) {
                    view.showHotSearch(result.getData());
                }
            }

            @Override
            public void onCacheResponse(TDataResult<List<TStrategy>> result) {
            }

            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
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
