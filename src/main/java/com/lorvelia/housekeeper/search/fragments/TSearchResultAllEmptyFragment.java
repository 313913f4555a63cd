/*
 * Shows the no-result list for the combined tab at tab position 0. It reads its data from the
 * TSearchResultAllViewModel owned by the parent fragment, so it shares state with the parent.
 */
package com.lorvelia.housekeeper.search.fragments;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import com.lorvelia.housekeeper.viewmodle.TSearchResultAllViewModel;
import com.lorvelia.housekeeper.viewmodle.TSearchResultBaseViewModel;

/**
 * 搜索页-无结果的综合tab列表
 */
public class TSearchResultAllEmptyFragment extends TSearchResultEmptyFragment {

    private TSearchResultAllViewModel model;

    @Override
    protected Integer getTabPosition() {
        return 0;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Scoped to the parent fragment, not this one; the model is null until onAttach runs.
        model = ViewModelProviders.of(getParentFragment()).get(TSearchResultAllViewModel.class);
    }

    @Override
    protected TSearchResultBaseViewModel getSearchViewModel() {
        return model;
    }
}
