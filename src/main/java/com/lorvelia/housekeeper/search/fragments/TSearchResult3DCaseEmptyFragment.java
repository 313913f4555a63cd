/*
 * Empty-result page for tab position 4 that gives the base class a TSearchResult3DCaseViewModel
 * scoped to the parent fragment, so it is shared with that parent's other fragments.
 */
package com.lorvelia.housekeeper.search.fragments;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import com.lorvelia.housekeeper.viewmodle.TSearchResult3DCaseViewModel;
import com.lorvelia.housekeeper.viewmodle.TSearchResultBaseViewModel;

public class TSearchResult3DCaseEmptyFragment extends TSearchResultEmptyFragment {

    /**
     * Null until onAttach runs, so getSearchViewModel returns null before attach.
     */
    private TSearchResult3DCaseViewModel model;
    @Override
    protected Integer getTabPosition() {
        return 4;
    }

    @Override
    protected TSearchResultBaseViewModel getSearchViewModel() {
        return model;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        model = ViewModelProviders.of(getParentFragment()).get(TSearchResult3DCaseViewModel.class);

    }


}
