/*
 * Supplies a static placeholder row for the recommendation area; it only names its layout and view
 * type.
 */
package com.lorvelia.housekeeper.company.plana.detail.provider;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.company.plana.detail.CompanyHeadItemProvider;
import com.lorvelia.housekeeper.company.plana.entity.detail.TDetailRecommendCompany;

/**
 * 占位布局
 */
public class EmptyRecommendProvider extends CompanyHeadItemProvider<TDetailRecommendCompany, BaseViewHolder> {

    /**
     * Nothing is bound; the row shows its layout as inflated, whatever the data holds.
     */
    @Override
    public void convert(@NonNull BaseViewHolder helper, TDetailRecommendCompany data, int position) {

    }

    @Override
    public int viewType() {
        return 18;
    }

    @Override
    public int layout() {
        return R.layout.company_detail_item_no_recommend2;
    }
}
