/*
 * Image-library variant of the empty tab, placed at tab position 2, whose recommend list comes
 * from a TSearchResultPrettyPicViewModel shared through the parent fragment.
 */
package com.lorvelia.housekeeper.search.fragments;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import com.lorvelia.housekeeper.viewmodle.TSearchResultBaseViewModel;
import com.lorvelia.housekeeper.viewmodle.TSearchResultPrettyPicViewModel;

/**
 * 图片库空数据tab
 */
public class TSearchResultPrettyPicEmptyFragment extends TSearchResultEmptyFragment {

    private TSearchResultPrettyPicViewModel model;


    @Override
    protected TSearchResultBaseViewModel getSearchViewModel() {
        return model;
    }

    @Override
    protected Integer getTabPosition() {
        // Compared with the activity's selected tab index to decide when to hide the bottom ad.
        return 2;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Set in onAttach so it is ready when onViewCreated calls getSearchViewModel; requires a
        // parent fragment to scope it.
        model = ViewModelProviders.of(getParentFragment()).get(TSearchResultPrettyPicViewModel.class);
    }
}
