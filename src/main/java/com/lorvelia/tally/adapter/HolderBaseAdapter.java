/*
 * Base adapter that keeps a holder object in each row view's tag so that recycled rows skip their
 * view lookups. getView calls createItemView and createHolder only when the list passes no
 * convertView, but it calls bindHolder on every call, so bindHolder must set every field it may
 * change.
 */
package com.lorvelia.tally.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

public abstract class HolderBaseAdapter<T, K> extends BaseAdapter
{

    /**
     * Backing list, read on every call; the constructor stores the caller's reference.
     */
    protected List<K> items;

    private final Context context;

    protected LayoutInflater inflater;

    public HolderBaseAdapter(Context context, List<K> l)
    {
        this.context = context;
        inflater = LayoutInflater.from(context);
        items = l;
    }

    public abstract View createItemView(LayoutInflater inflater, ViewGroup container, int position);

    public abstract T createHolder(View view, K item, int position);

    public abstract void bindHolder(T holder, K item, int position);


    @Override
    public int getCount()
    {
        return items.size();
    }

    @Override
    public Object getItem(int arg0)
    {
        return items.get(arg0);
    }

    @Override
    public long getItemId(int arg0)
    {
        return arg0;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View getView(int position, View convertView, ViewGroup parent)
    {
        long t1 = System.currentTimeMillis();
        K item = null;
        // A position past the end of the list yields a null item, which createHolder and
        // bindHolder must accept.
        if (position < items.size())
        {
            item = items.get(position);
        }
        T holder;
        if (convertView == null)
        {
            convertView = createItemView(inflater, parent, position);
            holder = createHolder(convertView, item, position);
            convertView.setTag(holder);
        }
        else
        {
            // The tag is the holder stored when this view was first created; the cast is
            // unchecked, so the view must have come from this adapter.
            holder = (T) convertView.getTag();
        }
        bindHolder(holder, item, position);
        t1 = System.currentTimeMillis() - t1;
        return convertView;
    }
}
