/*
 * Shows each String in the list as the text of one row, using the item_ask_float_menu layout and
 * its tv_content_ask_float view.
 */
package com.lorvelia.housekeeper.company.plana.detail.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.R;

public class TCompanyAskFloatMenuAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public TCompanyAskFloatMenuAdapter() {
        super(R.layout.item_ask_float_menu);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_content_ask_float,item);
    }
}
