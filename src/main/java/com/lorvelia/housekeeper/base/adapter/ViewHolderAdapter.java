/*
 * Base list adapter that applies the view-holder pattern for subclasses. getView creates a view
 * and its holder on first use and keeps the holder as the view's tag; on reuse it takes the holder
 * back, then calls bindHolder in both cases. T is the holder type and K the model type.
 */
package com.lorvelia.housekeeper.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

public abstract class ViewHolderAdapter<T, K> extends BaseAdapter {

    protected LayoutInflater inflater;
    protected List<K> items;
    private final Context context;

    public ViewHolderAdapter(Context context, List<K> items) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    public Context getContext() {
        return context;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressWarnings("unchecked")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        System.currentTimeMillis();

        K model = null;
        // Positions past the list get a null model, which lets subclasses add extra rows such as
        // an add tile.
        if (position < items.size()) {
            model = items.get(position);
        }
        T holder;
        if (convertView == null) {
            convertView = createView(inflater, parent, position);
            holder = createHolder(convertView, model, position);
            convertView.setTag(holder);
        } else {
            // The cast holds because only views built by createView reach here; subclasses with
            // several layouts must report them through getItemViewType so that a recycled view
            // matches its holder.
            holder = (T) convertView.getTag();
        }
        bindHolder(holder, model, position);

        System.currentTimeMillis();

        return convertView;
    }

    public abstract View createView(LayoutInflater inflater, ViewGroup parent, int position);

    public abstract void bindHolder(T holder, K model, int position);

    public abstract T createHolder(View view, K model, int position);
}
