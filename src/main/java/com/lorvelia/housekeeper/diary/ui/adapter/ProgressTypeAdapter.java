/*
 * Renders construction-status filter chips as round buttons and tracks one selected position in a
 * public field.
 */
package com.lorvelia.housekeeper.diary.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.api.entity.filter.TBaseFilter;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.filterview.TFilterHorizontalAdapter;

import java.util.List;

/**
 * 施工状态item适配器
 */

public class ProgressTypeAdapter extends TFilterHorizontalAdapter {


    /**
     * -1 matches no adapter position, so initially no chip is selected by position.
     */
    public int position = -1;

    public ProgressTypeAdapter(@Nullable List<TBaseFilter> data) {
        super(R.layout.diary_item_type, data);
    }

    @Override
    public int getPosition() {
        return position;
    }

    @Override
    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    protected void convert(BaseViewHolder helper, TBaseFilter item) {
        TMUIRoundButton button = helper.getView(R.id.bt_item_type);
        button.setText(item.getValue());
        // A chip is selected if its own flag is set or if it sits at the tracked position, so both
        // sources can mark chips at the same time.
        boolean isSelected = item.isSelected() || (position == helper.getAdapterPosition());
        button.setSelected(isSelected);
    }
}
