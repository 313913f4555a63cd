package com.lorvelia.steward.ui.strategy.notebook.contract;

/**
 * Loads the material manual's articles of one type: a refresh from the first page, else the next one.
 */
public interface NoteBookPresenter {
    void loadData(int type, boolean isRefresh);
}
