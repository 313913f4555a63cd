package com.raltedex.module_live.adapter.wrapper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows header rows, each a layout with its model, above the rows of the wrapped adapter.
 * Subclasses bind a header's model in onBindHeaderHolder.
 */
public abstract class HeadAndFooterRecyclerWrapperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    private static final int TYPE_HEADER_BASE = 100000;

    private final RecyclerView.Adapter inner;
    private final List<Integer> headerLayouts = new ArrayList<>();
    private final List<Object> headerModels = new ArrayList<>();

    public HeadAndFooterRecyclerWrapperAdapter(RecyclerView.Adapter inner)
    {
        this.inner = inner;
    }

    protected abstract void onBindHeaderHolder(ViewHolder holder, int realPosition, int layoutId, Object model);

    public void addHeaderView(int layoutId, Object model)
    {
        headerLayouts.add(layoutId);
        headerModels.add(model);
        notifyDataSetChanged();
    }

    public void clearHeaderView()
    {
        headerLayouts.clear();
        headerModels.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position)
    {
        if (position < headerLayouts.size())
            return TYPE_HEADER_BASE + position;
        return inner.getItemViewType(position - headerLayouts.size());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        int header = viewType - TYPE_HEADER_BASE;
        if (header >= 0 && header < headerLayouts.size())
        {
            View view = LayoutInflater.from(parent.getContext()).inflate(headerLayouts.get(header), parent, false);
            return new ViewHolder(view);
        }
        return inner.onCreateViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        if (position < headerLayouts.size())
        {
            onBindHeaderHolder((ViewHolder) holder, position, headerLayouts.get(position), headerModels.get(position));
            return;
        }
        inner.onBindViewHolder(holder, position - headerLayouts.size());
    }

    @Override
    public int getItemCount()
    {
        return headerLayouts.size() + inner.getItemCount();
    }
}
