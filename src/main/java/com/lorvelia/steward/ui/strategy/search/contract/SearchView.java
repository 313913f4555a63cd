package com.lorvelia.steward.ui.strategy.search.contract;

import com.lorvelia.api.entity.strategy.TStrategy;

import java.util.List;

/**
 * What the guide search shows: the history, the hot searches, the results and the loading and error panels.
 */
public interface SearchView {
    void showNoSearchHistory();

    void showSearchHistory(List<String> history);

    void showHotSearch(List<TStrategy> list);

    void onDataLoadSuccess(int total, int page, List<TStrategy> list);

    void onDataLoadError(String msg);

    void showLoadView();

    void hideLoadView();

    void showNetErrorView();

    void hideNetErrorView();
}
