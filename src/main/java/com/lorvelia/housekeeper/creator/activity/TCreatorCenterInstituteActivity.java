package com.lorvelia.housekeeper.creator.activity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.creator.adapter.TCreatorInstituteAdapter;
import com.lorvelia.housekeeper.creator.viewmodel.TCreatorInstituteViewModel;
import com.lorvelia.housekeeper.databinding.ActivityCreatorCenterInstitueBinding;

/**
 * 创作者学院: the course groups that the institute's API answers, one row of courses a group.
 */
@Route(path = "/creator/institute")
public class TCreatorCenterInstituteActivity extends TBaseUiActivity {

    private ActivityCreatorCenterInstitueBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityCreatorCenterInstitueBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mBinding.bannerView.getRoot().setVisibility(View.GONE);
        mBinding.singleAdLayout.setVisibility(View.GONE);
        mBinding.tvAdSymbol.getRoot().setVisibility(View.GONE);

        TCreatorInstituteAdapter adapter = new TCreatorInstituteAdapter(this);
        mBinding.creatorRecycleView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.creatorRecycleView.setAdapter(adapter);

        TCreatorInstituteViewModel viewModel = ViewModelProviders.of(this).get(TCreatorInstituteViewModel.class);
        viewModel.listData.observe(this, data -> {
            if (data == null) {
                showEmptyView();
            } else {
                showNormalView();
                adapter.updateData(data);
            }
        });
        showLoadView();
        viewModel.getCreatorInstituteList();
    }
}
