package com.lorvelia.housekeeper.strategy.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.api.entity.strategy.TStrategyListItem;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.entity.TDataWrapper;
import com.lorvelia.housekeeper.databinding.ActivityStrategyListDoubleBinding;
import com.lorvelia.housekeeper.search.TSearchHistoryUtils;
import com.lorvelia.housekeeper.strategy.TDoubleStrategyListViewModel;
import com.lorvelia.housekeeper.strategy.adapter.TStrategyListAdapter;
import com.lorvelia.housekeeper.strategy.adapter.TStretegyLeftListViewAdapter;
import com.lorvelia.housekeeper.strategy.bean.TLeftData;
import com.lorvelia.housekeeper.strategy.bean.TStrategyLeftDataBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The guides' double list ("/decorationraiders/list"): the sections of "decoration/strategy/list"
 * on the left, the chosen section's guides on the right. The request names the guides last read
 * (the guide detail's history) as historyIds.
 */
@Route(path = "/decorationraiders/list")
public class TStrategyDoubleListActivity extends TBaseUiActivity {

    private final List<TLeftData> leftData = new ArrayList<>();
    private final List<TStrategyListItem> guides = new ArrayList<>();
    private List<TStrategyLeftDataBean> sections = new ArrayList<>();
    private TStretegyLeftListViewAdapter leftAdapter;
    private TStrategyListAdapter rightAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStrategyListDoubleBinding binding = ActivityStrategyListDoubleBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        leftAdapter = new TStretegyLeftListViewAdapter(leftData);
        leftAdapter.setOnItemClickListener((adapter, view, position) -> select(position));
        binding.leftRv.setLayoutManager(new LinearLayoutManager(this));
        binding.leftRv.setAdapter(leftAdapter);
        rightAdapter = new TStrategyListAdapter(guides, this, "");
        binding.rightRv.setLayoutManager(new LinearLayoutManager(this));
        binding.rightRv.setAdapter(rightAdapter);

        TDoubleStrategyListViewModel viewModel = ViewModelProviders.of(this).get(TDoubleStrategyListViewModel.class);
        viewModel.data.observe(this, this::show);
        StringBuilder historyIds = new StringBuilder();
        for (String id : TSearchHistoryUtils.getInstance(3, TDecorationStrategyDetailActivity.STRATEGY_HISTORY)
                .getSearchHistory().values()) {
            historyIds.append(historyIds.length() == 0 ? "" : ",").append(id);
        }
        viewModel.getNetData(historyIds);
    }

    private void show(TDataWrapper<List<TStrategyLeftDataBean>> wrapper) {
        if (wrapper.status != TDataWrapper.SUCCESS || wrapper.data == null || wrapper.data.isEmpty()) {
            return;
        }
        sections = wrapper.data;
        List<TLeftData> rows = new ArrayList<>();
        for (TStrategyLeftDataBean section : sections) {
            rows.add(new TLeftData(section.getTitle(), false));
        }
        leftAdapter.updateData(rows);
        select(0);
    }

    private void select(int position) {
        for (int i = 0; i < leftData.size(); i++) {
            leftData.get(i).setSelected(i == position);
        }
        leftAdapter.notifyDataSetChanged();
        guides.clear();
        if (sections.get(position).getList() != null) {
            guides.addAll(sections.get(position).getList());
        }
        rightAdapter.showEndView();
    }
}
