/*
 * Shows search filters as a horizontal row, each cell with its filter text, an image from the tag
 * list at the same position, and a selection marker. One stored position marks the cell that may
 * show the marker, and the marker appears there only when that filter is also selected.
 */
package com.lorvelia.housekeeper.search.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.api.entity.SearchResultTagBean;
import com.lorvelia.api.entity.filter.TBaseFilter;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.filterview.TFilterHorizontalAdapter;

import java.util.List;

import imageload.ImageLoader;

public class TSearchAllFilterHorizontalAdapter extends TFilterHorizontalAdapter {

    /**
     * Adapter position whose cell may show the marker; -1 matches no cell, so no marker shows.
     */
    public int position = -1;

    /**
     * Read by adapter position, so it must be in the same order as the filter data and hold at
     * least as many entries.
     */
    private final List<SearchResultTagBean> allTags;

    public TSearchAllFilterHorizontalAdapter(@Nullable List<TBaseFilter> data, List<SearchResultTagBean> allTags) {
        super(R.layout.search_all_filter_item, data);
        this.allTags = allTags;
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
        ImageView contentIv = helper.getView(R.id.content_iv);
        ImageView selectIv = helper.getView(R.id.select_iv);
        TextView tvFilter = helper.getView(R.id.tv_filter);
        tvFilter.setText(item.getValue());
        // The marker image is loaded on every bind even when it will be hidden, so it is ready
        // when the cell becomes the selected one.
        ImageLoader.with(helper.itemView.getContext()).loadResource(R.drawable.search_select).into(selectIv);
        ImageLoader.with(helper.itemView.getContext()).load(allTags.get(helper.getAdapterPosition()).getImgUrl())
                .error(R.drawable.ic_company_default)
                .roundedCorners(4)
                .into(contentIv);

        // Every other branch sets the marker to GONE, which clears a marker left on a recycled
        // cell.
        if (position == helper.getAdapterPosition()) {
            if (item.isSelected()) {
                selectIv.setVisibility(View.VISIBLE);
            } else {
                selectIv.setVisibility(View.GONE);
            }
        } else {
            selectIv.setVisibility(View.GONE);
        }

    }

}
