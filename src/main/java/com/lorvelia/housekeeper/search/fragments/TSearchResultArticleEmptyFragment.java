/*
 * Shows the no-result list for the article tab at tab position 6. It reads its data from the
 * TSearchResultArticleViewModel owned by the parent fragment, so it shares state with the parent.
 */
package com.lorvelia.housekeeper.search.fragments;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import com.lorvelia.housekeeper.viewmodle.TSearchResultArticleViewModel;
import com.lorvelia.housekeeper.viewmodle.TSearchResultBaseViewModel;

public class TSearchResultArticleEmptyFragment extends TSearchResultEmptyFragment {

    private TSearchResultArticleViewModel model;

    @Override
    protected Integer getTabPosition() {
        return 6;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Scoped to the parent fragment, not this one; the model is null until onAttach runs.
        model = ViewModelProviders.of(getParentFragment()).get(TSearchResultArticleViewModel.class);
    }

    @Override
    protected TSearchResultBaseViewModel getSearchViewModel() {
        return model;
    }
}
