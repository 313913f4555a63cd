package com.lorvelia.housekeeper.assign.before;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.housekeeper.assign.before.vm.MyHouseDesginRequestVM;
import com.lorvelia.housekeeper.assign.databinding.ActivityMyhouseDesginRequestBinding;
import com.lorvelia.housekeeper.assign.entity.MyHouseDesignRequest;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.entity.TDataWrapper;

import common.ToastUtils;

/**
 * A chat group's design requirements card (route /designOnline/desginreqeust, opened from the chat's house card with
 * its groupId): the house, decoration type, household, style and budget the card holds, and the requirements typed;
 * saving edits the card and sends it to the group.
 */
@Route(path = "/designOnline/desginreqeust")
public class MyHouseDesignRequestActivity extends TBaseUiActivity {

    private ActivityMyhouseDesginRequestBinding binding;
    private MyHouseDesginRequestVM viewModel;
    private MyHouseDesignRequest request;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMyhouseDesginRequestBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivBack.setOnClickListener(v -> finish());
        binding.submit.setOnClickListener(v -> save());
        binding.tvDecorateType.setTitleText("装修类型");
        binding.tvPeopls.setTitleText("居住人口");
        binding.tvStyle.setTitleText("装修风格");
        binding.tvBudget.setTitleText("装修预算");
        binding.tvRequest.setTitleText("其他需求");
        viewModel = new ViewModelProvider(this).get(MyHouseDesginRequestVM.class);
        viewModel.designRequestLiveData.observe(this, wrapper -> {
            if (wrapper.status != TDataWrapper.SUCCESS || wrapper.data == null) {
                showNetErrorView();
                return;
            }
            showNormalView();
            show(wrapper.data);
        });
        viewModel.edtLiveData.observe(this, wrapper -> {
            showNormalView();
            if (wrapper.status == TDataWrapper.SUCCESS) {
                viewModel.sendImMsgAfterEdtDesginInfo(getIntent().getStringExtra("groupId"));
                ToastUtils.show("已保存");
                finish();
            } else {
                ToastUtils.show("保存失败，请重试");
            }
        });
        showLoadView();
        viewModel.load();
    }

    private void show(MyHouseDesignRequest card) {
        request = card;
        binding.tvCommunity.setText(card.communityName);
        binding.tvHouseinfo.setText(TextUtils.isEmpty(card.houseName) ? card.areaStr : card.houseName);
        binding.tvDecorateType.setRightString(card.decorateTypeName);
        binding.tvPeopls.setRightString(card.populationTypeName);
        binding.tvStyle.setRightString(card.styleName);
        binding.tvBudget.setRightString(card.budgetName);
        binding.edtRequest.setText(card.requirementDesc);
    }

    private void save() {
        if (request == null) {
            return;
        }
        request.requirementDesc = binding.edtRequest.getText().toString().trim();
        showTransLoadView();
        viewModel.edt(request, getIntent().getStringExtra("groupId"));
    }
}
