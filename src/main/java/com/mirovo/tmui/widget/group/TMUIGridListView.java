package com.mirovo.tmui.widget.group;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.GridLayout;
import android.widget.TextView;

import java.util.List;

/**
 * A grid of entries, each an icon over its name; a tap on one tells the item-click listener.
 */
public class TMUIGridListView extends GridLayout {

    /** One entry: the page it opens, its name and its icon. */
    public static class Item {
        public final Class<?> target;
        public final String name;
        public final int icon;

        public Item(Class<?> target, String name, int icon) {
            this.target = target;
            this.name = name;
            this.icon = icon;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, Item item, int position);
    }

    private OnItemClickListener onItemClickListener;

    public TMUIGridListView(Context context) {
        this(context, null);
    }

    public TMUIGridListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColumnCount(3);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /** Lays the items out in rows of the column count, in list order. */
    public void setItems(List<? extends Item> items) {
        removeAllViews();
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < items.size(); i++) {
            final Item item = items.get(i);
            final int position = i;
            TextView cell = new TextView(getContext());
            cell.setText(item.name);
            cell.setTextColor(Color.parseColor("#2A2A2A"));
            cell.setGravity(Gravity.CENTER);
            cell.setPadding(pad, pad, pad, pad);
            if (item.icon != 0) {
                cell.setCompoundDrawablesWithIntrinsicBounds(0, item.icon, 0, 0);
            }
            cell.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, item, position);
                }
            });
            LayoutParams params = new LayoutParams(spec(i / getColumnCount()),
                    spec(i % getColumnCount(), 1f));
            params.width = 0;
            addView(cell, params);
        }
    }
}
