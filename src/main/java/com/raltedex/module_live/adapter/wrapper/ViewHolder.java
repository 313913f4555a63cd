package com.raltedex.module_live.adapter.wrapper;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of a header row: finds the row's views by id once and keeps them.
 */
public class ViewHolder extends RecyclerView.ViewHolder
{
    private final SparseArray<View> views = new SparseArray<>();

    public ViewHolder(View itemView)
    {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int id)
    {
        View view = views.get(id);
        if (view == null)
        {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        return (T) view;
    }
}
