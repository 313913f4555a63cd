package com.lorvelia.steward.ui.index.cases.adapter;

/**
 * The callbacks of the case detail's tab adapters.
 */
public class CaseAdapterCallbacks {

    /**
     * A tap on the head row of a tab: 1 the project's address, 2 the quote.
     */
    public interface CaseAdapterListener {
        void onHeadItemClick(int type);
    }
}
