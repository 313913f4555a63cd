/*
 * Binds one filter option row: the round button shows the option name and selection state, and the
 * text below shows the type description.
 */
package com.lorvelia.housekeeper.designer.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.ucenter.bean.TDesignerServiceInfo;

public class DesignerServiceFilterProvider extends BaseItemProvider<TDesignerServiceInfo.FullItemBean, BaseViewHolder> {

    @Override
    public int viewType() {
        // 999 keeps these rows apart from designer rows, which DesignerListProvider binds as type
        // 0.
        return 999;
    }


    @Override
    public void convert(@NonNull BaseViewHolder helper, TDesignerServiceInfo.FullItemBean item, int position) {
        TMUIRoundButton roundButton = helper.getView(R.id.filter_txt_title);
        roundButton.setText(item.getName());
        // Set on every bind, so a recycled row never keeps another option's selection.
        roundButton.setSelected(item.isSelected());
        helper.setText(R.id.filter_txt_description,item.getTypeDesc());
    }

    @Override
    public int layout() {
        return R.layout.decoration_company_filter_single_item_pk;
    }
}
