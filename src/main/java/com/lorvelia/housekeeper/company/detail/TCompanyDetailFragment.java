package com.lorvelia.housekeeper.company.detail;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.housekeeper.company.application.TCompanyLazyFragment;
import com.lorvelia.housekeeper.company.detail.adapter.TCompanyDetailAdapter;

/**
 * The company detail's home tab (route /company/detail/tab/homepage): the sections of the company's
 * first page (activities, discounts, guarantees, honours, designers, sites, comments, ...) that
 * the detail screen's view model loads after the head, one provider a section.
 */
@Route(path = "/company/detail/tab/homepage")
public class TCompanyDetailFragment extends TCompanyLazyFragment {

    @Override
    protected void onCreateLazyView(Bundle savedInstanceState) {
        TCompanyDetailViewModel viewModel = ViewModelProviders.of(getActivity()).get(TCompanyDetailViewModel.class);
        RecyclerView recyclerView = new RecyclerView(getContext());
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        TCompanyDetailAdapter adapter = new TCompanyDetailAdapter(viewModel.mDataList);
        recyclerView.setAdapter(adapter);
        setContentView(recyclerView);
        viewModel.getDataLiveData().observe(this, resource -> {
            if (resource == null || !TCompanyDetailViewModel.FIRST.equals(resource.message)) {
                return;
            }
            if (resource.status == 1) {
                adapter.notifyDataSetChanged();
            } else {
                showNetErrorView();
            }
        });
    }
}
