package com.lorvelia.housekeeper.creator.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.creator.adapter.TCreatorEventAdapter;
import com.lorvelia.housekeeper.creator.adapter.TCreatorInstituteSubItemAdapter;
import com.lorvelia.housekeeper.creator.model.TCreatorCenterModel;
import com.lorvelia.housekeeper.creator.viewmodel.TCreatorCenterViewModel;
import com.lorvelia.housekeeper.databinding.ActivityCreatorCenterListPlanBBinding;

import java.util.ArrayList;

/**
 * 创作者中心: the creator's figures (fans, carrots, income), the first courses of the institute and
 * the running events, as the centre's API answers them.
 */
@Route(path = "/creator/center")
public class TCreatorCenterListActivity extends TBaseUiActivity {

    private ActivityCreatorCenterListPlanBBinding mBinding;
    private String mEventListUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityCreatorCenterListPlanBBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mBinding.actionBar.setTitle("创作者中心");
        mBinding.recycleEventsView.setLayoutManager(new LinearLayoutManager(this));
        TCreatorEventAdapter eventAdapter = new TCreatorEventAdapter(null);
        mBinding.recycleEventsView.setAdapter(eventAdapter);
        mBinding.recycleInstituteView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mBinding.relGoInstitute.setOnClickListener(v -> TRoute.go("/creator/institute"));
        mBinding.relGoEvents.setOnClickListener(v -> TRoute.go(mEventListUrl));

        TCreatorCenterViewModel viewModel = ViewModelProviders.of(this).get(TCreatorCenterViewModel.class);
        viewModel.data.observe(this, model -> {
            if (model == null) {
                showNetErrorView();
                return;
            }
            showNormalView();
            bind(model, eventAdapter);
        });
        showLoadView();
        viewModel.getData();
    }

    private void bind(TCreatorCenterModel model, TCreatorEventAdapter eventAdapter) {
        if (model.getStaticData() != null) {
            mBinding.topView.updateData(model.getStaticData());
        }
        mBinding.recycleInstituteView.setAdapter(new TCreatorInstituteSubItemAdapter(this,
                model.getCourses() == null ? new ArrayList<>() : model.getCourses()));
        mEventListUrl = model.getEventListUrl();
        mBinding.relGoEvents.setVisibility(TextUtils.isEmpty(mEventListUrl) ? View.GONE : View.VISIBLE);
        eventAdapter.setNewData(model.getEventList());
    }
}
