package com.lorvelia.tally.slideexpandablelistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * A list whose rows open and close: each row's toggle view (toggleId) shows or hides its
 * expandable view (expandableId), one row open at a time.
 */
public class ActionSlideExpandableListView extends ListView {

    private AbstractSlideExpandableListAdapter expandableAdapter;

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
        super.setAdapter(expandableAdapter);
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
}
