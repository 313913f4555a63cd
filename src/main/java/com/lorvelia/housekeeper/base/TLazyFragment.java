package com.lorvelia.housekeeper.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A page that loads its data late: {@link #netInit()} runs once, the first time the page is shown
 * to the user with its view made (in a pager, when its tab is selected). Clearing
 * {@link #isDataInitiated} lets it run again.
 */
public abstract class TLazyFragment extends TBaseUiFragment {

    protected boolean isDataInitiated;

    /** Loads the page's data. */
    public void netInit() {
    }

    /** After the page's own onViewCreated has set its views up. */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        prepareFetchData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        prepareFetchData();
    }

    @Override
    public void onResume() {
        super.onResume();
        prepareFetchData();
    }

    private void prepareFetchData() {
        if (getUserVisibleHint() && getView() != null && !isDataInitiated) {
            isDataInitiated = true;
            netInit();
        }
    }
}
