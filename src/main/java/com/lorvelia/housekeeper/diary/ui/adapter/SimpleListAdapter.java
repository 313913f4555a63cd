/*
 * Binds one list entry row with a product name, a brand line and a price.
 */
package com.lorvelia.housekeeper.diary.ui.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.api.entity.list.TListList;
import com.lorvelia.housekeeper.R;

import java.text.DecimalFormat;

import app.diary2.TextFormatUtils;

/**
 * 单个清单
 */

public class SimpleListAdapter extends BaseQuickAdapter<TListList, BaseViewHolder> {

    public SimpleListAdapter() {
        super(R.layout.diary_item_single_list, null);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TListList item) {
        String brand = item.getBrand();
        // A non-empty spec is appended after a space; e.g. brand "A" and spec "2m" give "A 2m".
        if (!TextUtils.isEmpty(item.getSpec())) {
            brand = brand + " " + item.getSpec();
        }
        helper.setText(R.id.tv_product_name, item.getName())
                .setText(R.id.tv_brand, String.format(mContext.getString(R.string.diary_list_brand), brand));
        TextView tvPrice = helper.getView(R.id.tv_price);
        try {
            // The price is parsed as a double and shown with one decimal, so "12.36" becomes
            // "12.4". A null or non-numeric price throws, and the row falls back to formatCount on
            // the raw string.
            DecimalFormat formatter = new DecimalFormat("##0.0");
            tvPrice.setText(String.format(mContext.getString(R.string.diary_list_price), formatter.format(Double.parseDouble(item.getTotalPrice()))));
        } catch (Exception e) {
            tvPrice.setText(String.format(mContext.getString(R.string.diary_list_price), TextFormatUtils.formatCount(item.getTotalPrice())));
        }
    }
}
