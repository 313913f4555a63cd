/*
 * Binds each decoration case into a grid cell: cover thumbnail, title, a slash-joined area, house
 * type and style line, and a check icon chosen from the item's own check flag. Clicks on the
 * item_case view are registered as child clicks, so the selection is handled by the owning
 * fragment's child-click listener rather than here.
 */
package com.lorvelia.im.ui.search;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.im.R;
import com.lorvelia.im.repository.entity.TDecorationInfo;

import java.util.List;

import imageload.ImageLoader;

public class TCaseAdapter extends BaseQuickAdapter<TDecorationInfo, TCaseAdapter.ViewHolder> {


    public TCaseAdapter(int layoutResId, @Nullable List<TDecorationInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(ViewHolder helper, TDecorationInfo item) {

        // Registering item_case as a child-click view routes taps to the fragment's
        // OnItemChildClickListener.
        helper.addOnClickListener(R.id.item_case);
        ImageView ivCase = helper.getView(R.id.iv_case);
        ImageView ivCheck = helper.getView(R.id.iv_check);

        // The selection lives in the item's flag, not in the view, so a recycled cell is redrawn
        // correctly. The fragments load this same off icon when they clear a cell by hand.
        if (item.getCheck()) {
            ImageLoader.with(helper.itemView.getContext())
                    .load(R.drawable.im_icon_check_on)
                    .into(ivCheck);
        } else {
            ImageLoader.with(helper.itemView.getContext())
                    .load(R.drawable.im_icon_green_check_off)
                    .into(ivCheck);
        }
        ImageLoader.with(helper.itemView.getContext())
                .load(item.getCoverThumbUrl())
                .into(ivCase);
        helper.setText(R.id.tv_case_name, item.getTitle());
        // Each part is turned into text by concatenation, so parts A, B and C show as A/B/C.
        helper.setText(R.id.tv_type, item.getArea() + "/" + item.getHouseType() + "/" + item.getStyle());
    }

    public class ViewHolder extends BaseViewHolder {

        public ViewHolder(View view) {
            super(view);
        }
    }
}
