/*
 * Single-choice adapter for first-level type filters. It stores the selected adapter position in a
 * field, and each row is bolded and selected when its position matches that field.
 */
package com.lorvelia.housekeeper.company.decoration.filter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.FontStyler;
import com.lorvelia.housekeeper.company.decoration.entity.TTypeFilter;

import java.util.List;

public class TCompanyFirstFilterAdapter extends BaseQuickAdapter<TTypeFilter, BaseViewHolder> {
    public TCompanyFirstFilterAdapter(@Nullable List<TTypeFilter> data) {
        super(R.layout.company_tab_filter_flex_text, data);
    }

    /**
     * Starts at 0, so the first row shows as selected until another is chosen. setPosition alone
     * refreshes no rows.
     */
    public int position = 0;
    private final FontStyler textViewTypeFaceUtil;

    {
        textViewTypeFaceUtil = new FontStyler();
    }

    public int getPosition() {
        return position;
    }

    public void selectItem(int position) {
        // The old row is refreshed before the field changes, so its rebind sees it as unselected.
        // For example, moving from 0 to 3 redraws rows 0 and 3.
        notifyItemChanged(this.position);
        setPosition(position);
        notifyItemChanged(position);
    }

    public void setPosition(int position) {
        this.position = position;
    }


    @Override
    protected void convert(BaseViewHolder helper, TTypeFilter item) {
        TextView textView = helper.getView(R.id.tv_filter);
        textView.setVisibility(View.VISIBLE);
        boolean isSelect = position == helper.getAdapterPosition();
        if (isSelect) {
            textViewTypeFaceUtil.setBold(textView);
        } else {
            textViewTypeFaceUtil.clearBold(textView);
        }
        textView.setSelected(isSelect);
        textView.setText(item.getValue());

    }
}
