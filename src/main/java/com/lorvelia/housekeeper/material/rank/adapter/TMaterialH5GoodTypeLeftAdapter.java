/*
 * Binds a vertical list of category titles in which the one row whose layout position equals the
 * bean's selectPosition is highlighted. It has a white background, a visible state marker and dark
 * bold text, while other rows are transparent with the marker hidden and grey normal text. The
 * highlight is read from the beans, so moving it means updating selectPosition and rebinding the
 * rows.
 */
package com.lorvelia.housekeeper.material.rank.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.material.rank.bean.TMaterialH5GoodTypeBean;

import java.util.List;

public class TMaterialH5GoodTypeLeftAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public TMaterialH5GoodTypeLeftAdapter(List<MultiItemEntity> data) {
        super(data);
        // Only type 0 is registered, and convert casts each item to GoodTypeTitle, so every item
        // must be that class with item type 0.
        addItemType(0, R.layout.item_material_h5_good_type);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MultiItemEntity item) {
        TMaterialH5GoodTypeBean.GoodTypeTitle goodTypeParent = (TMaterialH5GoodTypeBean.GoodTypeTitle) item;
        holder.setText(R.id.type_title, goodTypeParent.title);
        // Both branches set all four properties, so a recycled view never keeps the look of a
        // previously selected row.
        if (holder.getLayoutPosition() == goodTypeParent.selectPosition) {
            holder.getView(R.id.content).setBackgroundColor(Color.WHITE);
            holder.getView(R.id.type_state).setVisibility(View.VISIBLE);
            ((TextView) holder.getView(R.id.type_title)).setTextColor(Color.parseColor("#1A1C1A"));
            ((TextView) holder.getView(R.id.type_title)).setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            holder.getView(R.id.content).setBackgroundColor(Color.TRANSPARENT);
            holder.getView(R.id.type_state).setVisibility(View.INVISIBLE);
            ((TextView) holder.getView(R.id.type_title)).setTextColor(Color.parseColor("#656866"));
            ((TextView) holder.getView(R.id.type_title)).setTypeface(Typeface.DEFAULT);
        }
    }

}
