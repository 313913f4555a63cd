package com.lorvelia.housekeeper.newhome;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.api.entity.TAllInOneWrapper;
import com.lorvelia.api.entity.newhome.TFundList;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.databinding.NhActivityCommonListPageBinding;
import com.lorvelia.housekeeper.databinding.NhListItemFundBinding;
import com.lorvelia.supreme.sdk.net.ApiError;

import app.toolkit.ToastUtils;
import netcallback.ResponseCallback;

/**
 * The fund list that my home's pay buttons open ("project_id", "page_type": 1 agree to pay,
 * 2 disagree, 4 cancel a complaint, 5 confirm funds): the project's funds as
 * {@link NewHomeApi#loadAgreeToPayList} answers them for the page type, one row each with its
 * name, amount, status and note. Confirming closes the page with RESULT_OK, rejecting closes it.
 */
@Route(path = "/newhome/commonListPageActivity")
public class TCommonListPageActivity extends TBaseUiActivity {

    private NhActivityCommonListPageBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = NhActivityCommonListPageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot(), true);
        binding.btnConfirm.setOnClickListener(v -> {
            setResult(RESULT_OK);
            finish();
        });
        binding.btnReject.setOnClickListener(v -> finish());
        String projectId = getIntentCompat().getStringValue("project_id");
        int pageType = getIntent().getIntExtra("page_type", 1);
        new NewHomeApi().loadAgreeToPayList(this, projectId, String.valueOf(pageType),
                new ResponseCallback<TAllInOneWrapper<TFundList>>() {
                    @Override
                    public void onSuccess(TAllInOneWrapper<TFundList> response) {
                        if (response.getData() != null && response.getData().getItems() != null) {
                            showFunds(response.getData());
                        }
                    }

                    @Override
                    public void onError(ApiError error) {
                        ToastUtils.show(error.getMessage());
                    }
                });
    }

    private void showFunds(TFundList funds) {
        binding.llFundList.removeAllViews();
        for (TFundList.Item item : funds.getItems()) {
            if (binding.tvTypeName.length() == 0 && item.getItemName() != null) {
                binding.tvTypeName.setText(item.getItemName());
            }
            NhListItemFundBinding row = NhListItemFundBinding.inflate(getLayoutInflater(), binding.llFundList, false);
            row.tvItemInfo.setText(item.getName());
            row.tvItemPrice.setText("¥" + item.getMoney());
            row.tvItemStatus.setText(item.getStatusName());
            row.tvItemCheck.setText(item.getText());
            binding.llFundList.addView(row.getRoot());
        }
    }
}
