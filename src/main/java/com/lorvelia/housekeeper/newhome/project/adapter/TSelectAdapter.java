/*
 * Lists items as plain text rows, tracks which are selected and draws a check icon on the right of
 * each selected row. selectMode has two jobs. A value of 1 means single choice and any other value
 * means toggling. In both cases it also caps how many selections LruItem keeps, dropping the
 * earliest. Clicks go through wrapItemClickListener, which updates the selection, calls the
 * caller's listener and then refreshes so the icons match.
 */
package com.lorvelia.housekeeper.newhome.project.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorvelia.housekeeper.R;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TSelectAdapter<T> extends BaseAdapter {
    private final Context context;
    /**
     * Keyed by the item itself, so items that are equal by equals and hashCode count as one
     * selection. The value records the position at which the item was chosen.
     */
    private final LinkedHashMap<T, SelectedItem<T>> selectedItems;
    private final List<T> items;
    private final int selectMode;

    public TSelectAdapter(final Context context, final int selectMode, final List<T> items) {
        this.context = context;
        this.selectMode = selectMode;
        this.items = items;
        this.selectedItems = new LruItem<>(selectMode);
    }

    /**
     * Builds each row as a TextView in code rather than inflating a layout; getView reuses
     * recycled rows as they are.
     */
    private TextView createItemView() {
        final Resources resources = this.context.getResources();
        final TextView itemView = new TextView(this.context);
        itemView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f);
        itemView.setTextColor(-13421773);
        final int padding = resources.getDimensionPixelSize(R.dimen.main_margin_12);
        itemView.setPadding(padding, 0, padding, 0);
        // Full width; the height comes from the item_height dimen.
        itemView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, resources.getDimensionPixelSize(R.dimen.item_height)));
        itemView.setGravity(Gravity.CENTER_VERTICAL);
        return itemView;
    }

    public AdapterView.OnItemClickListener wrapItemClickListener(final AdapterView.OnItemClickListener itemClickListener) {
        return new AdapterView.OnItemClickListener() {
            public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
                // The selection is toggled before the wrapped listener runs, so that listener
                // already sees the new state through getSelectedPositions.
                TSelectAdapter.this.toggleSelection(position, TSelectAdapter.this.items.get(position));
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(parent, view, position, id);
                }
                TSelectAdapter.this.notifyDataSetChanged();
            }
        };
    }

    /**
     * Returns the positions recorded at selection time, in selection order. They are not updated
     * if the item list changes afterwards.
     */
    public int[] getSelectedPositions() {
        final Collection<SelectedItem<T>> selectedPositions = this.selectedItems.values();
        final int[] positions = new int[selectedPositions.size()];
        Iterator<SelectedItem<T>> iterator = selectedPositions.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            positions[index++] = SelectedItem.getPosition(iterator.next());
        }
        return positions;
    }

    public void toggleSelection(final int position, final T item) {
        // In mode 1 a click only adds. Selecting B while A is held puts B, and LruItem's cap of 1
        // then drops A. Clicking the selected item again keeps it selected.
        if (this.selectMode == 1) {
            if (!this.selectedItems.containsKey(item)) {
                this.selectedItems.put(item, new SelectedItem<>(position, item));
            }
        }
        else if (this.selectedItems.containsKey(item)) {
            this.selectedItems.remove(item);
        }
        else {
            this.selectedItems.put(item, new SelectedItem<>(position, item));
        }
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

    public View getView(final int position, View view, final ViewGroup parent) {
        if (view == null) {
            view = this.createItemView();
        }
        final T item = this.items.get(position);
        final TextView itemView = (TextView) view;
        // The row text comes from the item's toString.
        itemView.setText((CharSequence) item.toString());
        if (this.selectedItems.containsKey(item)) {
            itemView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_selected, 0);
        }
        else {
            itemView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        return view;
    }

    /**
     * The map keeps insertion order, so the eldest entry is the earliest selection still held;
     * deselecting and reselecting an item moves it to the end. With maxCount 0 or less, every put
     * removes the eldest entry at once, so nothing stays selected.
     */
    public static class LruItem<T> extends LinkedHashMap<T, SelectedItem<T>> {
        private final int maxCount;

        public LruItem(final int maxCount) {
            this.maxCount = maxCount;
        }

        @Override
        protected boolean removeEldestEntry(final Map.Entry<T, SelectedItem<T>> eldest) {
            return this.size() > this.maxCount;
        }
    }

    /**
     * Pairs a selected item with its position; only the position is read, through getPosition.
     */
    private static class SelectedItem<T> {
        private final int position;
        private final T item;

        private SelectedItem(final int position, final T item) {
            this.position = position;
            this.item = item;
        }

        static int getPosition(final SelectedItem selectedItem) {
            return selectedItem.position;
        }
    }
}
