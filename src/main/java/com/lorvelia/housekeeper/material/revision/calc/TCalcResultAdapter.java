/*
 * Maps calculation result items to row layouts. Types 256 and 258 share the top layout and 257
 * uses the list layout, and convert branches on the same three types.
 */
package com.lorvelia.housekeeper.material.revision.calc;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.material.revision.bean.CalcInfoBean;
import com.lorvelia.housekeeper.material.revision.bean.CalcResultBean;

import java.util.List;

/**
 * 结果adapter， 结果适配类
 */
public class TCalcResultAdapter extends BaseMultiItemQuickAdapter<CalcResultBean, BaseViewHolder> {


    public TCalcResultAdapter(List<CalcResultBean> data) {
        super(data);
        // Two of the three types inflate the same layout, so the item type, not the layout, is
        // what sets those rows apart in convert.
        addItemType(256, R.layout.adapter_calc_result_top);
        addItemType(257, R.layout.adapter_calc_result_list);
        addItemType(258, R.layout.adapter_calc_result_top);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CalcResultBean calcInfoBean) {
        if (256 == helper.getItemViewType()) {
        } else if (257 == helper.getItemViewType()) {
        } else if (258 == helper.getItemViewType()) {
        }
    }

    /**
     * 处理品牌
     */
    private void handleBrand(BaseViewHolder helper, CalcInfoBean calcInfoBean) {


    }
}
