/*
 * Serves as the empty-state fragment for the case tab, reporting tab position 3 and using a
 * TSearchResultCaseViewModel scoped to the parent fragment, whose store it shares.
 */
package com.lorvelia.housekeeper.search.fragments;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import com.lorvelia.housekeeper.viewmodle.TSearchResultBaseViewModel;
import com.lorvelia.housekeeper.viewmodle.TSearchResultCaseViewModel;

public class TSearchResultCaseEmptyFragment extends TSearchResultEmptyFragment {

    private TSearchResultCaseViewModel model ;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Needs a parent fragment; showDefaultTipView supplies one by adding it as a child.
        model = ViewModelProviders.of(getParentFragment()).get(TSearchResultCaseViewModel.class);
    }

    @Override
    protected TSearchResultBaseViewModel getSearchViewModel() {
        return model;
    }

    @Override
    protected Integer getTabPosition() {
        return 3 ;
    }
}
