package com.lorvelia.housekeeper.strategy.holder;

import android.view.View;

import androidx.annotation.NonNull;

import com.lorvelia.housekeeper.strategy.bean.TStrategyDetailInfoResponse;

/**
 * Holder for the empty item type; it binds nothing.
 */
public class TStrategyDetailEmptyHolder extends TStrategyDetailBaseHolder<TStrategyDetailInfoResponse.DetailBean> {
    public TStrategyDetailEmptyHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void bindData(TStrategyDetailInfoResponse.DetailBean detailBean) {

    }
}
