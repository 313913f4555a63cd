package com.lorvelia.housekeeper.housediagnosis.list;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.databinding.ActivityDiagnosisAwaitListBinding;
import com.lorvelia.housekeeper.housediagnosis.viewmodel.HouseDiagnosisViewModel;

/**
 * The house diagnosis questions waiting for the user's answer, a page at a time from the await
 * service; pulling down reloads the first page.
 */
@Route(path = "/ask/diagnosis/awaitList")
public class HouseDiagnosisAwaitListActivity extends TBaseUiActivity {
    HouseDiagnosisViewModel viewModel;
    HouseDiagnosisListAdapter adapter;
    int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityDiagnosisAwaitListBinding binding = ActivityDiagnosisAwaitListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        adapter = new HouseDiagnosisListAdapter();
        binding.idRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.idRecycler.setAdapter(adapter);
        adapter.setOnLoadMoreListener(() -> load(page + 1), binding.idRecycler);
        binding.refreshLayout.setOnRefreshListener(() -> load(1));
        viewModel = ViewModelProviders.of(this).get(HouseDiagnosisViewModel.class);
        viewModel.listData.observe(this, list -> {
            binding.refreshLayout.setRefreshing(false);
            HouseDiagnosisListActivity.showPage(adapter, page, list);
            if (list == null && page > 1) {
                page--;
            }
        });
        load(1);
    }

    void load(int page) {
        this.page = page;
        viewModel.getAwaitListData(page, HouseDiagnosisListActivity.PAGE_SIZE);
    }
}
