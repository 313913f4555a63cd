/*
 * Binds the merchant-service block of the company detail page by handing each item to a
 * TMerchantServiceHolder built around the item view.
 */
package com.lorvelia.housekeeper.company.detail.provider;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.company.detail.CompanyBlockProvider;
import com.lorvelia.housekeeper.company.detail.holder.TMerchantServiceHolder;
import com.lorvelia.housekeeper.company.entity.detail.TCompanyDetailService;

public class MerchantServiceProvider extends CompanyBlockProvider<TCompanyDetailService, BaseViewHolder> {

    private TMerchantServiceHolder serviceHolder;
    private View serviceView;

    @Override
    public int viewType() {
        return 2;
    }

    @Override
    public int layout() {
        return R.layout.company_detail_marchant_service;
    }

    @Override
    public void convert(BaseViewHolder helper, TCompanyDetailService item, int position) {
        // The holder is created for the current item view and reused while that view stays the same.
        if (serviceHolder == null || serviceView != helper.itemView) {
            serviceHolder = new TMerchantServiceHolder(helper.itemView);
            serviceView = helper.itemView;
        }
        // The third argument is true only for the last position in the adapter's data; for
        // example, position 4 of 5 items gives true. It tells the holder whether this block is
        // last.
        serviceHolder.bindData(item, position, (position == mData.size() - 1));
    }
}
