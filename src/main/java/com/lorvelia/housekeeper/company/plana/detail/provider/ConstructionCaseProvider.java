/*
 * Binds construction case rows through a TConstructionHolder that is created from the row's
 * itemView and reused while that same itemView comes back.
 */
package com.lorvelia.housekeeper.company.plana.detail.provider;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.company.entity.detail.TDetailCase;
import com.lorvelia.housekeeper.company.plana.detail.CompanyHeadItemProvider;
import com.lorvelia.housekeeper.company.plana.detail.holder.TConstructionHolder;

public class ConstructionCaseProvider extends CompanyHeadItemProvider<TDetailCase, BaseViewHolder> {


    /**
     * Made lazily from the bound itemView and reused while that itemView stays the same.
     */
    private TConstructionHolder caseHolder;

    private View caseHolderView;

    @Override
    public int layout() {
        return R.layout.company_detail_case_drag_list_plan_a;
    }

    @Override
    public void convert(BaseViewHolder helper, TDetailCase data, int position) {
        // Compares item views by identity; a different view gets a fresh holder and the previous
        // one is dropped.
        if (caseHolder == null || caseHolderView != helper.itemView) {
            caseHolder = new TConstructionHolder(helper.itemView);
            caseHolderView = helper.itemView;
        }
        // Passes true as the last flag only for the final index of mData.
        caseHolder.bindData(data, position, position == mData.size() - 1);
    }

    @Override
    public int viewType() {
        return 5;
    }
}
