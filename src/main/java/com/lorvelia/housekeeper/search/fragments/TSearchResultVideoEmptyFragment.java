/*
 * Empty-state screen for the video search tab. It reports tab position 1 and returns the
 * TSearchResultVideoViewModel obtained in onAttach from the parent fragment's store, so it shares
 * that instance with the parent.
 */
package com.lorvelia.housekeeper.search.fragments;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.lorvelia.housekeeper.viewmodle.TSearchResultBaseViewModel;
import com.lorvelia.housekeeper.viewmodle.TSearchResultVideoViewModel;

public class TSearchResultVideoEmptyFragment extends TSearchResultEmptyFragment {

    private TSearchResultVideoViewModel model;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        Fragment parent = getParentFragment();
        model = ViewModelProviders.of(parent).get(TSearchResultVideoViewModel.class);
    }

    @Override
    protected Integer getTabPosition() {
        return 1;
    }

    @Override
    protected TSearchResultBaseViewModel getSearchViewModel() {
        return model;
    }
}
