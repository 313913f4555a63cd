package com.lorvelia.housekeeper.money.treasure;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.util.AppUtils;
import com.lorvelia.housekeeper.databinding.ActivityTmoneyUnusedDetailBinding;
import com.lorvelia.housekeeper.money.bean.TMoneyUnusedBean;

/**
 * One frozen amount of the wallet: the amount, then what it is, when, its serial number and the
 * remark.
 */
public class TMoneyUnusedDetailActivity extends TBaseUiActivity {

    public static void start(Context context, TMoneyUnusedBean item) {
        context.startActivity(new Intent(context, TMoneyUnusedDetailActivity.class).putExtra("unused", item));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityTmoneyUnusedDetailBinding binding = ActivityTmoneyUnusedDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        TMoneyUnusedBean item = getIntent().getParcelableExtra("unused");
        if (item == null) {
            finish();
            return;
        }
        binding.ownMoneyUnusedDetailTotal.setText(AppUtils.formatThousands(item.getAmount()));
        addRow(binding, "类型", item.getDescription());
        addRow(binding, "时间", AppUtils.formatDateTime(item.getTime() * 1000L));
        addRow(binding, "流水号", item.getSerialNumber());
        addRow(binding, "备注", item.getRemark());
    }

    private void addRow(ActivityTmoneyUnusedDetailBinding binding, String key, String value) {
        TextView row = new TextView(this);
        row.setText(key + "    " + (value == null ? "" : value));
        binding.ownKeyvalueView.addView(row);
    }
}
