/*
 * Base adapter that splits row building into three steps run in order on each getView call:
 * inflating a view, making a holder for it and binding it. Unlike HolderBaseAdapter, the first
 * type parameter here is the item and the second is the holder.
 */
package com.lorvelia.tally.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

public abstract class InflaterBaseAdapter<T, K> extends BaseAdapter
{
    private final List<T> items;
    private final LayoutInflater inflater;

    public InflaterBaseAdapter(Context context, List<T> items)
    {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    public abstract View inflateItemView(LayoutInflater inflater, int i);

    public abstract K createHolder(View view, int index);

    public abstract void bindHolder(K holder, int index);

    /**
     * The result is cast to whatever view type the caller assigns it to; a mismatch fails with
     * ClassCastException at that assignment.
     */
    public <M extends View> M findView(View view, int id)
    {
        return view.findViewById(id);
    }

    @Override
    public int getCount()
    {
        return items.size();
    }

    @Override
    public T getItem(int position)
    {
        return items.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    // Views are not recycled: every call inflates and binds a new item view
    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        View view = inflateItemView(inflater, position);
        bindHolder(createHolder(view, position), position);
        return view;
    }
}
