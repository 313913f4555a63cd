/*
 * Holds recommend entries for a multi-type list in which the base adapter picks a layout from each
 * item's type. The public constants name item types 4 through 8. convert binds no fields, and the
 * payload overload only calls the base implementation.
 */
package com.lorvelia.housekeeper.index.home.module.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.index.bean.THomeRecommendBean;

import java.util.List;

public class THomeRecommendAdapter extends BaseMultiItemQuickAdapter<THomeRecommendBean, BaseViewHolder> {
    public static final int TYPE_B_INFOMATION = 4;
    public static final int TYPE_B_AD = 5;
    public static final int TYPE_B_BUZ_COMPANY = 6;

    public static final int TYPE_B_BUZ_DESIGNER = 7;
    public static final int TYPE_B_BUZ_TOPIC = 8;

    public THomeRecommendAdapter(List<THomeRecommendBean> data, Context context) {
        super(data);
    }

    @Override
    protected void convert(BaseViewHolder helper, THomeRecommendBean item) {
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder helper, int positions, @NonNull List<Object> payload) {
        super.onBindViewHolder(helper, positions, payload);
    }
}
