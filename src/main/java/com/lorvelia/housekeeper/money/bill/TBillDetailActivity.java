package com.lorvelia.housekeeper.money.bill;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.util.AppUtils;
import com.lorvelia.housekeeper.money.bean.TBillItem;
import com.lorvelia.housekeeper.money.widget.TKeyValueDetailView;

/**
 * One bill record: its type, amount (income with "+", expense with "-"), time and serial number.
 */
public class TBillDetailActivity extends TBaseUiActivity {

    public static void start(Activity activity, TBillItem item) {
        activity.startActivity(new Intent(activity, TBillDetailActivity.class).putExtra("bill", item));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.money_activity_bill_detail);
        TBillItem item = (TBillItem) getIntent().getSerializableExtra("bill");
        if (item == null) {
            finish();
            return;
        }
        TKeyValueDetailView rows = findViewById(R.id.money_bill_detail_rows);
        addRow(rows, "交易类型", item.getRecordChildTypeName());
        addRow(rows, "金额", (item.getRecordType() == 1 ? "+" : "-") + AppUtils.formatThousands(item.getAmount()));
        addRow(rows, "交易时间", AppUtils.formatTime("yyyy-MM-dd HH:mm:ss", item.getCreateTime() * 1000L));
        addRow(rows, "流水号", item.getSerialNumber());
    }

    private void addRow(TKeyValueDetailView rows, String key, String value) {
        TextView row = new TextView(this);
        row.setText(key + "    " + (value == null ? "" : value));
        rows.addView(row);
    }
}
