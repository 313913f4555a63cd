// Stand-in for com.sd.lib.adapter.FSimpleRecyclerAdapter (com.sd.lib adapter library): an FRecyclerAdapter whose rows
// are plain holders over the layout the subclass names.
package com.sd.lib.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.sd.lib.adapter.viewholder.FRecyclerViewHolder;

public abstract class FSimpleRecyclerAdapter<T> extends FRecyclerAdapter<T>
{
    public FSimpleRecyclerAdapter()
    {
        super();
    }

    public FSimpleRecyclerAdapter(Activity activity)
    {
        super(activity);
    }

    public FSimpleRecyclerAdapter(android.content.Context context)
    {
        super(context);
    }

    public abstract int getLayoutId(ViewGroup parent, int viewType);

    @Override
    public FRecyclerViewHolder<T> onCreateVHolder(ViewGroup parent, int viewType)
    {
        return new FRecyclerViewHolder<T>(getLayoutId(parent, viewType), parent);
    }

    @Override
    public abstract void onBindData(FRecyclerViewHolder<T> holder, int position, T model);
}
