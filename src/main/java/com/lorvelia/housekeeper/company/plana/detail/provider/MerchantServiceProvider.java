/*
 * Binds the merchant service row, view type 2, through a TMerchantServiceHolder built on the bound
 * item view and reused while that view is unchanged. When the provider's state is cleared, the
 * holder is asked to send its tracking report.
 */
package com.lorvelia.housekeeper.company.plana.detail.provider;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.company.entity.detail.TCompanyDetailService;
import com.lorvelia.housekeeper.company.plana.detail.CompanyHeadItemProvider;
import com.lorvelia.housekeeper.company.plana.detail.holder.TMerchantServiceHolder;

public class MerchantServiceProvider extends CompanyHeadItemProvider<TCompanyDetailService, BaseViewHolder> {

    /**
     * One holder per provider, rebuilt when merchantServiceView no longer matches the bound item
     * view.
     */
    private TMerchantServiceHolder merchantServiceHolder;
    private View merchantServiceView;

    @Override
    public int layout() {
        return R.layout.company_detail_marchant_service_plan_a;
    }

    @Override
    public int viewType() {
        return 2;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, TCompanyDetailService item, int position) {
        // The holder is built for the bound item view and reused while that view stays the same.
        if (merchantServiceHolder == null || merchantServiceView != baseViewHolder.itemView) {
            merchantServiceHolder = new TMerchantServiceHolder(baseViewHolder.itemView);
            merchantServiceView = baseViewHolder.itemView;
        }
        // The last argument is true only when this row is at index mData.size() - 1.
        merchantServiceHolder.bindData(item, position, position == mData.size() - 1);
    }

    @Override
    public void clearState() {
        super.clearState();
        // Runs after the parent's cleanup. Reporting happens only if some bind has already created
        // a holder.
        if (merchantServiceHolder != null) merchantServiceHolder.onTrackReport();
    }
}
