/*
 * Binds the heading of the popular recommendation section. It reads nothing from the item and only
 * makes the heading text bold through FontStyler each time it is bound.
 */
package com.lorvelia.housekeeper.company.detail.provider;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.FontStyler;
import com.lorvelia.housekeeper.company.detail.CompanyBlockProvider;
import com.lorvelia.housekeeper.company.entity.detail.TDetailWithoutCooperationRecommend;

/**
 * 人气推荐
 */
public class RecommendProvider extends CompanyBlockProvider<TDetailWithoutCooperationRecommend, BaseViewHolder> {


    @Override
    public void convert(@NonNull BaseViewHolder helper, TDetailWithoutCooperationRecommend item, int position) {
        TextView bolText = helper.getView(R.id.company_head_activity);
        new FontStyler().setBold(bolText);
    }

    @Override
    public int viewType() {
        // View type 18 pairs this provider with items of that type in the multi-type adapter.
        return 18;
    }

    @Override
    public int layout() {
        return R.layout.company_detail_item_no_recommend;
    }


}
