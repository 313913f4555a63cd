/*
 * Variant of the filter row adapter with its own default layout. It toggles only the selected
 * state and never the text weight.
 */
package com.lorvelia.housekeeper.base.custom.filterview;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.api.entity.filter.TBaseFilter;
import com.lorvelia.housekeeper.base.R;

import java.util.List;

public class TFilterHorizontalAdapter2 extends TFilterHorizontalAdapter {

    /**
     * Hides the parent's field of the same name. The overridden accessors and convert use this
     * copy, while code that reads the field through a TFilterHorizontalAdapter reference sees the
     * parent's copy.
     */
    public int position = -1;

    public TFilterHorizontalAdapter2(@LayoutRes int layoutResId, @Nullable List<TBaseFilter> data) {
        super(layoutResId, data);
    }

    public TFilterHorizontalAdapter2(@Nullable List<TBaseFilter> data) {
        super(R.layout.base_filter_horizontal_text_2, data);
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
        TMUIRoundButton viewById = helper.getView(R.id.tv_filter);
        viewById.setText(item.getValue());
        // Selected when the item flag is set or the index matches; unlike the parent, this leaves
        // the flag as it is.
        viewById.setSelected(item.isSelected() || position == helper.getAdapterPosition());
    }
}
