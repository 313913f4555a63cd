package com.lorvelia.steward.ui.strategy.search.contract;

import com.lorvelia.media.BasePresenter;

/**
 * The guide search's work: the typed keyword kept in the history, the history, the hot searches and the result pages.
 */
public interface SearchPresenter extends BasePresenter {
    void setKeyword(String keyword);

    void loadHistory();

    void clearHistory();

    void loadHotSearch();

    void loadData(int moduleid, String keyword, boolean isRefresh);
}
