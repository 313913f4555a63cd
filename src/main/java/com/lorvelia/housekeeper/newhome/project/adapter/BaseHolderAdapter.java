/*
 * Base list adapter that binds each item through an ItemHolder from createViewHolder and starts
 * paging when the last row is drawn. Drawing the last position calls loadNextPage, which calls
 * onLoadMore once with the current page index. The next notifyDataSetChanged clears the pending
 * flag and advances the index. Subclasses must therefore call notifyDataSetChanged after a load,
 * or no further page is ever requested.
 */
package com.lorvelia.housekeeper.newhome.project.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import viewholder.ItemHolder;

import java.util.List;

public abstract class BaseHolderAdapter<T> extends BaseAdapter
{
    /**
     * Must be non-null before the list calls getCount or getView, since both dereference it
     * directly.
     */
    public List<T>             items;
    /**
     * Holds whichever holder was bound last; getView reassigns it on every call.
     */
    private ItemHolder         holder;
    public final int           lastItemType;
    private final int          normalItemType;
    private boolean            loadingMore;
    private int                pageIndex;

    {
        this.lastItemType = 0;
        this.normalItemType = 1;
        this.loadingMore = false;
        // Paging starts at 2, so page 1 is taken to be the initial items. The index advances
        // when a requested page is followed by a data change.
        this.pageIndex = 2;
    }

    public BaseHolderAdapter(final List<T> items) {
        this.setItems(items);
    }

    public void loadNextPage() {
        if (!this.loadingMore) {
            // loadingMore is set to true until the next data change, so calls in between do
            // nothing.
            this.loadingMore = true;
            this.onLoadMore(this.pageIndex);
        }
    }

    public void setItems(final List<T> items) {
        this.items = items;
    }

    @Override
    public void notifyDataSetChanged() {
        // A notify with no pending load leaves pageIndex as it is, so refreshing without a load
        // does not skip a page.
        if (this.loadingMore) {
            this.loadingMore = false;
            this.pageIndex++;
        }
        super.notifyDataSetChanged();
    }

    public int getCount() {
        return this.items.size();
    }

    public Object getItem(final int position) {
        return this.items.get(position);
    }

    public long getItemId(final int position) {
        return position;
    }

    /**
     * The last position is type 0 and all others are type 1. With one item, position 0 is the
     * last, so the first draw already triggers a load. With an empty list getView is never reached
     * and no load starts.
     */
    public int getItemViewType(final int position) {
        if (position == this.getCount() - 1) {
            return 0;
        }
        return 1;
    }

    public View getView(final int position, final View convertView, final ViewGroup parent) {
        if (convertView != null) {
            // A recycled view must carry its ItemHolder as its tag, or the cast or the bind below
            // fails.
            this.holder = (ItemHolder) convertView.getTag();
        }
        else {
            this.holder = this.createViewHolder();
        }
        if (this.getItemViewType(position) == 0) {
            this.loadNextPage();
        }
        this.holder.bind(this.items.get(position), this.items, position);
        return this.holder.getView();
    }

    /**
     * BaseAdapter reports one view type by default, so this yields two, matching types 0 and 1
     * from getItemViewType.
     */
    public int getViewTypeCount() {
        return super.getViewTypeCount() + 1;
    }

    public abstract void onLoadMore(final int pageIndex);

    public abstract ItemHolder createViewHolder();
}
