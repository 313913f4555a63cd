package com.lorvelia.tally.slideexpandablelistview;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * A list whose rows open and close: each row's toggle view (toggleId) shows or hides its
 * expandable view (expandableId), one row open at a time.
 */
public class ActionSlideExpandableListView extends ListView {

    private AbstractSlideExpandableListAdapter expandableAdapter;
    private int[] buttonIds = new int[0];
    private OnActionClickListener actionListener;

    public ActionSlideExpandableListView(Context context) {
        super(context);
    }

    public ActionSlideExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ActionSlideExpandableListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setAdapter(ListAdapter adapter, final int toggleId, final int expandableId) {
        expandableAdapter = new AbstractSlideExpandableListAdapter(adapter) {
            @Override
            public View getExpandToggleButton(View parent) {
                return parent.findViewById(toggleId);
            }

            @Override
            public View getExpandableView(View parent) {
                return parent.findViewById(expandableId);
            }
        };
        setAdapter(expandableAdapter);
    }

    public void setItemExpandCollapseListener(
            AbstractSlideExpandableListAdapter.ItemExpandCollapseListener listener) {
        if (expandableAdapter != null) {
            expandableAdapter.setItemExpandCollapseListener(listener);
        }
    }

    /** Opens the row at position when it is laid out and not open yet. */
    public void expand(int position) {
        if (expandableAdapter == null || expandableAdapter.isItemExpanded(position)) {
            return;
        }
        View row = getChildAt(position - getFirstVisiblePosition());
        if (row != null) {
            expandableAdapter.toggle(expandableAdapter.getExpandableView(row), position);
        }
    }

    /** The ids of the row views whose clicks go to the action listener. */
    public void setButtonIds(int[] buttonIds) {
        this.buttonIds = buttonIds;
    }

    /** Reports the clicks on the rows' button views (those of setButtonIds and these) of the adapter set after it. */
    public void setOnActionClickListener(OnActionClickListener listener, int... moreButtonIds) {
        actionListener = listener;
        int[] ids = new int[buttonIds.length + moreButtonIds.length];
        System.arraycopy(buttonIds, 0, ids, 0, buttonIds.length);
        System.arraycopy(moreButtonIds, 0, ids, buttonIds.length, moreButtonIds.length);
        buttonIds = ids;
    }

    @Override
    public void setAdapter(final ListAdapter adapter) {
        if (actionListener == null || adapter == null) {
            super.setAdapter(adapter);
            return;
        }
        super.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return adapter.getCount();
            }

            @Override
            public Object getItem(int position) {
                return adapter.getItem(position);
            }

            @Override
            public long getItemId(int position) {
                return adapter.getItemId(position);
            }

            @Override
            public int getViewTypeCount() {
                return adapter.getViewTypeCount();
            }

            @Override
            public int getItemViewType(int position) {
                return adapter.getItemViewType(position);
            }

            @Override
            public void registerDataSetObserver(DataSetObserver observer) {
                adapter.registerDataSetObserver(observer);
            }

            @Override
            public void unregisterDataSetObserver(DataSetObserver observer) {
                adapter.unregisterDataSetObserver(observer);
            }

            @Override
            public View getView(final int position, View convertView, ViewGroup parent) {
                final View row = adapter.getView(position, convertView, parent);
                for (int id : buttonIds) {
                    View button = row.findViewById(id);
                    if (button != null) {
                        button.setOnClickListener(v -> actionListener.onClick(row, v, position));
                    }
                }
                return row;
            }
        });
    }

    public interface OnActionClickListener {
        void onClick(View itemView, View clickedView, int position);
    }
}
