/*
 * Binds each filter option into a round button and marks one as selected, bolding its text. A row
 * counts as selected when its item's own flag is set or its adapter position equals the shared
 * position field, which callers change through setPosition before refreshing rows. convert reads
 * both on every bind and may move a flag into the field.
 */
package com.lorvelia.housekeeper.base.custom.filterview;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.api.entity.filter.TBaseFilter;
import com.lorvelia.housekeeper.base.R;

import java.util.List;

public class TFilterHorizontalAdapter extends BaseQuickAdapter<TBaseFilter, BaseViewHolder> {

    public ItemSelectListener mListener;
    /**
     * Adapter index of the chosen row; -1 means none.
     */
    public int position = -1;
    private boolean first_item_bold_when_selected = false;

    public TFilterHorizontalAdapter(@Nullable List<TBaseFilter> data) {
        super(R.layout.base_filter_horizontal_text, data);
    }

    public TFilterHorizontalAdapter(@LayoutRes int layoutResId, @Nullable List<TBaseFilter> data) {
        super(layoutResId, data);
    }

    public void setListener(ItemSelectListener mListener) {
    }

    public interface ItemSelectListener {
    }

    @Override
    protected void convert(BaseViewHolder helper, TBaseFilter item) {
        TMUIRoundButton viewById = helper.getView(R.id.tv_filter);
        viewById.setText(item.getValue());
        //改变textview的字体
        if (item.isSelected() || position == helper.getAdapterPosition()) {
            if (helper.getAdapterPosition() == 0) {
                // At index 0 a set flag becomes position 0 and is cleared, so from then on the
                // first item stays selected through the field.
                if (item.isSelected()) {
                    viewById.getPaint().setFakeBoldText(true);
                    position = helper.getAdapterPosition();
                    item.setSelected(false);
                } else {
                    // When the first item is selected only through the field, its weight follows
                    // setFirstItemBoldWhenSelected.
                    viewById.getPaint().setFakeBoldText(first_item_bold_when_selected);
                }
            } else {
                viewById.getPaint().setFakeBoldText(true);
            }
        } else {
            viewById.getPaint().setFakeBoldText(false);
        }
        // This is read after the flag may have been cleared above; position still keeps index 0
        // selected.
        viewById.setSelected(item.isSelected() || position == helper.getAdapterPosition());
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setFirstItemBoldWhenSelected(boolean bold) {
        this.first_item_bold_when_selected = bold;
    }

}
