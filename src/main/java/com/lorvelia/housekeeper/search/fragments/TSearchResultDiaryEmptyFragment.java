/*
 * Empty-result view for the diary tab. It gives the base empty fragment the diary view model taken
 * from the parent fragment, so both use one shared instance, and it reports tab position 5. The
 * model is assigned only in onAttach.
 */
package com.lorvelia.housekeeper.search.fragments;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import com.lorvelia.housekeeper.viewmodle.TSearchResultBaseViewModel;
import com.lorvelia.housekeeper.viewmodle.TSearchResultDiaryViewModel;

public class TSearchResultDiaryEmptyFragment extends TSearchResultEmptyFragment {

    private TSearchResultDiaryViewModel model;

    @Override
    protected TSearchResultBaseViewModel getSearchViewModel() {
        return model;
    }

    @Override
    protected Integer getTabPosition() {
        return 5;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        model = ViewModelProviders.of(getParentFragment()).get(TSearchResultDiaryViewModel.class);
    }
}
