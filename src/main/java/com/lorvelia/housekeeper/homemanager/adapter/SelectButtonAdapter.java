/*
 * Binds option rows made of two overlapping round buttons with the item's title, one styled as
 * selected and one as unselected, and shows only the one that matches isSelect. Changing the
 * selection is left to whoever handles the adapter's child clicks.
 */
package com.lorvelia.housekeeper.homemanager.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.homemanager.bean.HomeInfoSelectButtonBean;

import java.util.List;

public class SelectButtonAdapter extends BaseQuickAdapter<HomeInfoSelectButtonBean, BaseViewHolder> {

    public SelectButtonAdapter(@Nullable List<HomeInfoSelectButtonBean> data) {
        super(R.layout.hm_item_info_select_button, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, HomeInfoSelectButtonBean item) {
        TMUIRoundButton btn_select = holder.getView(R.id.btn_select);
        TMUIRoundButton btn_un_select = holder.getView(R.id.btn_un_select);
        btn_select.setText(item.getTitle());
        btn_un_select.setText(item.getTitle());
        // INVISIBLE rather than GONE keeps the hidden button's space, so switching state does not
        // resize the row.
        if(item.isSelect()){
            btn_select.setVisibility(View.VISIBLE);
            btn_un_select.setVisibility(View.INVISIBLE);
        }else{
            btn_select.setVisibility(View.INVISIBLE);
            btn_un_select.setVisibility(View.VISIBLE);
        }
        // Both buttons are registered as child views, so a tap reaches the adapter's item-child
        // click listener whichever button is showing.
        holder.addOnClickListener(R.id.btn_select,R.id.btn_un_select);
    }
}
