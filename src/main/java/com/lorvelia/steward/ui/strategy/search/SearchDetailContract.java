package com.lorvelia.steward.ui.strategy.search;

import com.lorvelia.api.entity.strategy.TStrategy;

import java.util.List;

/**
 * The search result page's parts: what it shows, and the presenter that asks for the result pages.
 */
public interface SearchDetailContract {

    interface PhotoView {
        void setPresenter(SearchDetailPresenter presenter);

        void onDataLoadSuccess(int count, int page, List<TStrategy> strategies);

        void onDataLoadError(String text);

        void showLoadView();

        void hideLoadView();

        void showNetErrorView();

        void hideNetErrorView();
    }

    interface SearchPresenter {
        void loadData(int moduleid, String keyword, boolean isRefresh);
    }
}
