package com.lorvelia.tally.slideexpandablelistview;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

/**
 * Wraps a list adapter so that each row holds a toggle view and an expandable view: a tap on the
 * toggle shows the row's expandable view and hides the one open before, a second tap hides it.
 * The expandable view's tag is its row, which the listener receives it with.
 */
public abstract class AbstractSlideExpandableListAdapter implements ListAdapter {

    public interface ItemExpandCollapseListener {
        void onExpand(View itemView, int position);

        void onCollapse(View itemView, int position);
    }

    protected final ListAdapter wrapped;
    private int openPosition = -1;
    private View openView;
    private ItemExpandCollapseListener listener;

    protected AbstractSlideExpandableListAdapter(ListAdapter wrapped) {
        this.wrapped = wrapped;
    }

    public abstract View getExpandToggleButton(View parent);

    public abstract View getExpandableView(View parent);

    public void setItemExpandCollapseListener(ItemExpandCollapseListener listener) {
        this.listener = listener;
    }

    public boolean isItemExpanded(int position) {
        return openPosition == position;
    }

    /** Opens the row at position (closing the open one) or closes it when it is open. */
    public void toggle(View target, int position) {
        if (openPosition == position) {
            target.setVisibility(View.GONE);
            openPosition = -1;
            openView = null;
            notifyListener(false, target, position);
            return;
        }
        if (openView != null) {
            openView.setVisibility(View.GONE);
            notifyListener(false, openView, openPosition);
        }
        target.setVisibility(View.VISIBLE);
        openPosition = position;
        openView = target;
        notifyListener(true, target, position);
    }

    private void notifyListener(boolean expand, View target, int position) {
        if (listener == null) {
            return;
        }
        if (expand) {
            listener.onExpand(target, position);
        } else {
            listener.onCollapse(target, position);
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final View row = wrapped.getView(position, convertView, parent);
        View button = getExpandToggleButton(row);
        final View target = getExpandableView(row);
        target.setTag(row);
        if (openPosition == position) {
            openView = target;
            target.setVisibility(View.VISIBLE);
        } else {
            target.setVisibility(View.GONE);
        }
        button.setOnClickListener(v -> toggle(target, position));
        return row;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return wrapped.areAllItemsEnabled();
    }

    @Override
    public boolean isEnabled(int position) {
        return wrapped.isEnabled(position);
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        wrapped.registerDataSetObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        wrapped.unregisterDataSetObserver(observer);
    }

    @Override
    public int getCount() {
        return wrapped.getCount();
    }

    @Override
    public Object getItem(int position) {
        return wrapped.getItem(position);
    }

    @Override
    public long getItemId(int position) {
        return wrapped.getItemId(position);
    }

    @Override
    public boolean hasStableIds() {
        return wrapped.hasStableIds();
    }

    @Override
    public int getItemViewType(int position) {
        return wrapped.getItemViewType(position);
    }

    @Override
    public int getViewTypeCount() {
        return wrapped.getViewTypeCount();
    }

    @Override
    public boolean isEmpty() {
        return wrapped.isEmpty();
    }
}
