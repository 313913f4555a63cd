package com.mirovo.dropmenu;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mirovo.tmui.base.BaseRecyclerAdapter;
import com.mirovo.tmui.base.RecyclerViewHolder;

import java.util.List;

/**
 * Passes the group list to BaseRecyclerAdapter; the bind overrides here do nothing and
 * getItemLayoutId returns 0 for every view type.
 */
public class GridDropDownAdapter extends BaseRecyclerAdapter {
    public GridDropDownAdapter(Context context, List<DropDownGroup> data) {
        super(context, data);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public int getItemLayoutId(int viewType) {
        return 0;
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, Object item) {

    }
}
