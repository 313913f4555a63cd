/*
 * Backs a list of items drawn as single-line text rows and tracks which ones are selected, marking
 * each selected row with a check icon on the right. Selection lives in a size-capped,
 * insertion-ordered map keyed by the item itself. The cap equals the selection mode, and the
 * oldest selection is dropped when the cap is exceeded. The wrapped click listener is the path
 * that changes selection: it toggles the tapped item, calls the caller's listener, then refreshes
 * the rows.
 */
package com.lorvelia.steward.adapter;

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

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lorvelia.housekeeper.R;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TSelectAdapter<T> extends BaseAdapter {
    private Context context;
    private int selectionMode;
    private List<T> items;
    /**
     * Keys are the items, so selection follows the equals and hashCode of T: two equal items in
     * the list share one entry, and both rows show as selected.
     */
    private LinkedHashMap<T, Selection2<T>> selected;

    public TSelectAdapter(Context context, int selectionMode, List<T> items) {
        this.context = context;
        this.selectionMode = selectionMode;
        this.items = items;
        // The cap is the mode value: with mode 1 at most one entry stays, and with mode 3 a fourth
        // selection evicts the earliest one.
        this.selected = new LruItem<>(selectionMode);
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

    public void toggleSelection(int position, T item) {
        // Mode 1 only adds. Tapping the selected item again keeps it, while tapping another item
        // inserts it and the map evicts the previous one, so exactly one item stays selected after
        // the first tap.
        if (selectionMode == 1) {//单选情况
            if (!selected.containsKey(item)) {
                selected.put(item, new Selection2<>(position, item));
            }
        } else {
            if (selected.containsKey(item)) {
                selected.remove(item);
            } else {
                selected.put(item, new Selection2<>(position, item));
            }
        }
    }

    /**
     * Positions come out in the order the items were selected, oldest first. Each is the position
     * recorded when its item was selected.
     */
    public int[] getSelectedPositions() {
        Collection<Selection2<T>> values = selected.values();
        int[] results = new int[values.size()];
        int i =0;
        for (Selection2<T> value : values){
            results[i] = value.position;
            i++;
        }

        return results;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = createItemView();
        }

        T t = items.get(position);

        TextView tv = (TextView) convertView;

        tv.setText(t.toString());
        // Both branches set the drawables because rows are recycled; without the reset, a reused
        // view would keep the icon from an earlier row.
        if (selected.containsKey(t)) {
            tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_selected, 0);
        } else {
            tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        return convertView;
    }

    private TextView createItemView() {
        Resources resources = context.getResources();
        TextView textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        textView.setTextColor(0xff333333);
        int paddingLeft = resources.getDimensionPixelSize(R.dimen.main_margin_12);
        int paddingRight = paddingLeft;
        textView.setPadding(paddingLeft, 0, paddingRight, 0);
        // AbsListView.LayoutParams is the type a list parent uses for its children, and the row
        // height is fixed by item_height.
        textView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, resources.getDimensionPixelSize(R.dimen.item_height)));
        textView.setGravity(Gravity.CENTER_VERTICAL);
        return textView;
    }

    public AdapterView.OnItemClickListener wrapItemClickListener(final AdapterView.OnItemClickListener listener) {
        return new AdapterView.OnItemClickListener() {
           @Instrumented
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                // Selection is updated before the caller's listener runs, so the listener can read
                // the new state through getSelectedPositions. notifyDataSetChanged afterwards
                // redraws the icons.
                toggleSelection(position, items.get(position));
                if (listener != null) {
                    listener.onItemClick(parent, view, position, id);
                }
                notifyDataSetChanged();
            }
        };
    }

    private static class Selection2<T> {

        private int position;
        private T item;

        private Selection2(int position, T item) {
            this.position = position;
            this.item = item;
        }
    }

    /**
     * LinkedHashMap consults removeEldestEntry after each insertion, and returning true once size
     * exceeds maxCount drops the oldest entry. For example, with maxCount 2 and A and B selected,
     * adding C leaves B and C.
     */
    public static class LruItem<T> extends LinkedHashMap<T, Selection2<T>> {

        private int maxCount;

        public LruItem(int maxCount) {
            this.maxCount = maxCount;
        }

        @Override
        protected boolean removeEldestEntry(Map.Entry<T, Selection2<T>> eldest) {
            return size() > maxCount;
        }
    }

}
