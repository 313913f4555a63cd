// Stand-in for the simple list adapter of com.sd.lib.adapter (the name the code calls), over FRecyclerAdapter: each
// row is the layout c(position, itemView, parent) names, bound by b(position, itemView, parent, item); a(item, view)
// tells the item click callbacks.
package com.sd.lib.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.sd.lib.adapter.viewholder.FRecyclerViewHolder;

public abstract class d_2<T> extends FRecyclerAdapter<T>
{
    public d_2(Context context)
    {
        super(context);
    }

    /** The layout of the row at the position. */
    public abstract int c(int position, View contentView, ViewGroup parent);

    /** Binds the row at the position. */
    public abstract void b(int position, View itemView, ViewGroup parent, T model);

    public void a(T model, View view)
    {
        notifyItemClickCallback(model, view);
    }

    @Override
    public int getItemViewType(int position)
    {
        return c(position, null, null);
    }

    @Override
    public FRecyclerViewHolder<T> onCreateVHolder(ViewGroup parent, int viewType)
    {
        return new FRecyclerViewHolder<T>(viewType, parent);
    }

    @Override
    public void onBindData(FRecyclerViewHolder<T> holder, int position, T model)
    {
        b(position, holder.itemView, (ViewGroup) holder.itemView.getParent(), model);
    }
}
