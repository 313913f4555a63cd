package com.lorvelia.steward.ui.strategy.notebook.contract;

import com.lorvelia.api.entity.strategy.TStrategy;

import java.util.List;

/**
 * What the material manual shows: the loaded articles and the loading and error panels.
 */
public interface NoteBookView {
    void onDataLoadSuccess(List<TStrategy> data, boolean isRefresh);

    void onDataLoadError(String msg);

    void showLoadView();

    void hideLoadView();

    void showNetErrorView();

    void hideNetErrorView();
}
