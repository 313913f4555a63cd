package com.lorvelia.housekeeper.assign.before;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.housekeeper.assign.databinding.ActivityAssignSearchCommunity2Binding;

/**
 * The second community search (TARouterPath searchcommunity2, the extras of /assign/searchcommunity): the
 * first search over its own layout, which has no city bar and no upload link. The kept searches show under
 * their tag while nothing is typed, a search that finds nothing shows the no-data view; a community opens
 * the second house type page (/assign/selecthouse2).
 */
@Route(path = "/assign/searchcommunity2")
public class TSearchCommunityActivity2 extends TSearchCommunityActivity {

    private ActivityAssignSearchCommunity2Binding binding;

    @Override
    protected View inflateViews() {
        binding = ActivityAssignSearchCommunity2Binding.inflate(getLayoutInflater());
        editInput = binding.editInput;
        contentContainer = binding.contentContainer;
        rlSearch = binding.rlSearch;
        lvFloat = binding.lvFloat;
        imgDelete = binding.imgDelete;
        binding.clNoData.setVisibility(View.GONE);
        return binding.getRoot();
    }

    @Override
    protected void onResults() {
        binding.clNoData.setVisibility(results.isEmpty() && !TextUtils.isEmpty(keyword()) ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void showCity(String name) {
    }

    @Override
    protected void showHistoryState(boolean none) {
        binding.txtTag.setVisibility(none ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onSearchCleared() {
        binding.clNoData.setVisibility(View.GONE);
    }

    @Override
    protected String houseTypePath() {
        return "/assign/selecthouse2";
    }
}
