/*
 * Base list adapter that asks for the next page when the last row is drawn. triggerLoadMore sets
 * the loading flag and calls loadPage; the subclass then hands the grown list to setItems, which
 * clears the flag and moves to the next page. Until setItems runs, further triggers do nothing.
 */
package com.lorvelia.housekeeper.base.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import viewholder.ItemHolder;

import java.util.List;

public abstract class LoadMoreAdapter<T> extends BaseAdapter {
    public final int TYPE_FOOTER = 0;
    private final int TYPE_ITEM = 1;
    public List<T> items;
    private ItemHolder holder;
    private boolean loading = false;
    /**
     * The constructor's setItems runs with loading false, so the first request is for page 2.
     */
    private int page = 2;

    public LoadMoreAdapter(List<T> items) {
        setItems(items);
    }

    public abstract void loadPage(int page);

    public abstract ItemHolder createHolder();

    public void triggerLoadMore() {
        if (!loading) {
            loading = true;
            loadPage(page);
        }
    }

    public void setItems(List<T> items) {
        this.items = items;
        if (loading) {
            loading = false;
            // Example: with 20 items, drawing row 19 calls loadPage(2), and the next setItems
            // moves page to 3.
            page++;
        }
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

    @Override
    public int getItemViewType(int position) {
        if (position == getCount() - 1) {//如果是最后最后条数据，类型是加载更多
            // The footer type marks the last data row itself, which is still bound to its item
            // below.
            return TYPE_FOOTER;
        }
        return TYPE_ITEM;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView != null) {
            // Recycled views must carry their ItemHolder as their tag for this cast to work.
            holder = (ItemHolder) convertView.getTag();
        } else {
            holder = createHolder();
        }
        if (getItemViewType(position) == TYPE_FOOTER) {//如果是加载更多视图
            triggerLoadMore();
        }
        holder.bindData(items.get(position));
        return holder.getView();
    }


    @Override
    public int getViewTypeCount() {
        // The base count of 1 plus 1 covers both row types.
        return super.getViewTypeCount() + 1;
    }
}
