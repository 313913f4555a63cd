/*
 * Binds the special services block by passing the bound data to a TSpecialServiceHolder built on
 * the item view.
 */
package com.lorvelia.housekeeper.company.detail.provider;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.company.detail.holder.TSpecialServiceHolder;
import com.lorvelia.housekeeper.company.entity.detail.TDetailSpecialService;

/**
 * 特色服务
 * */
public class SpecialServiceProvider extends BaseItemProvider<TDetailSpecialService, BaseViewHolder> {
    /**
     * The holder wraps the currently bound itemView and is reused while the same itemView is
     * bound again.
     */
    private TSpecialServiceHolder serviceHolder;
    private View serviceHolderView;


    @Override
    public int viewType() {
        return 20;
    }

    @Override
    public int layout() {
        return R.layout.company_detail_item_special_service;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, TDetailSpecialService data, int position) {
        // A new holder is made when none exists or the adapter hands over a different item view.
        // This way setData never writes into a view other than the one being bound.
        if (serviceHolder == null || serviceHolderView != helper.itemView) {
            serviceHolder = new TSpecialServiceHolder(helper.itemView);
            serviceHolderView = helper.itemView;
        }
        serviceHolder.setData(data);
    }

}
