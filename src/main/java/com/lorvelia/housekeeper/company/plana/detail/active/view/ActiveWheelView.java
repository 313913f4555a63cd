package com.lorvelia.housekeeper.company.plana.detail.active.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import java.util.LinkedList;
import java.util.List;

import wheel.WheelAdapter;
import wheel.WheelChangedListener;
import wheel.WheelItemSelectedListener;
import wheel.WheelScrollListener;
import wheel.WheelViewRecycler;

/**
 * A vertical wheel of the items of a {@link WheelAdapter}: the current item in the middle of
 * five equal rows, blank rows past the ends unless the wheel is cyclic. A drag moves
 * the current item a whole row at a time; a tap on a row reports its item as selected. Rows that
 * leave the wheel go to the {@link WheelViewRecycler} and are handed back to the adapter.
 */
public class ActiveWheelView extends LinearLayout {

    private WheelAdapter viewAdapter;
    private boolean cyclic;
    private int currentItem;
    private static final int VISIBLE_ITEMS = 5;
    /** The wheel position of the first row shown. */
    private int firstItem;
    private final WheelViewRecycler recycler = new WheelViewRecycler(this);
    private final List<WheelChangedListener> changingListeners = new LinkedList<>();
    private final List<WheelScrollListener> scrollingListeners = new LinkedList<>();
    private final List<WheelItemSelectedListener> clickingListeners = new LinkedList<>();
    private float lastTouchY;
    private boolean scrolling;

    private final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            // every row may show other data now
            removeAllViews();
            recycler.clearCache();
            setCurrentItem(currentItem, true);
        }
    };

    public ActiveWheelView(Context context) {
        this(context, null);
    }

    public ActiveWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public WheelAdapter getViewAdapter() {
        return viewAdapter;
    }

    public void setViewAdapter(WheelAdapter adapter) {
        if (viewAdapter != null) {
            viewAdapter.unregisterDataSetObserver(dataObserver);
        }
        viewAdapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(dataObserver);
        }
        dataObserver.onChanged();
    }

    public boolean isCyclic() {
        return cyclic;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        dataObserver.onChanged();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        setCurrentItem(index, false);
    }

    private void setCurrentItem(int index, boolean rebuild) {
        int count = viewAdapter == null ? 0 : viewAdapter.getItemCount();
        if (count == 0) {
            removeAllViews();
            return;
        }
        if (cyclic) {
            index = (index % count + count) % count;
        } else {
            index = Math.max(0, Math.min(index, count - 1));
        }
        int old = currentItem;
        currentItem = index;
        if (index != old || rebuild) {
            layoutRows();
        }
        if (index != old) {
            for (WheelChangedListener listener : changingListeners) {
                listener.onChanged(this, old, index);
            }
        }
    }

    public void addChangingListener(WheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void addScrollingListener(WheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    public void addClickingListener(WheelItemSelectedListener listener) {
        clickingListeners.add(listener);
    }

    /** Keeps the rows still in view, recycles the others and fills the gaps around the current item. */
    private void layoutRows() {
        final int first = currentItem - VISIBLE_ITEMS / 2;
        final int end = first + VISIBLE_ITEMS;
        firstItem = recycler.recycleInvisibleViews(this, firstItem,
                position -> position >= first && position < end);
        if (getChildCount() == 0) {
            firstItem = first;
        }
        while (firstItem > first) {
            addView(rowView(--firstItem), 0);
        }
        while (firstItem + getChildCount() < end) {
            addView(rowView(firstItem + getChildCount()));
        }
    }

    private View rowView(int position) {
        int count = viewAdapter.getItemCount();
        View view;
        if (cyclic || (position >= 0 && position < count)) {
            view = viewAdapter.getItemView((position % count + count) % count,
                    recycler.pollItemView(), this);
        } else {
            view = viewAdapter.getEmptyView(recycler.pollSpareView(), this);
            if (view == null) {
                view = new View(getContext());
            }
        }
        view.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        return view;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int rowHeight = getHeight() / VISIBLE_ITEMS;
        if (!isEnabled() || getChildCount() == 0 || rowHeight == 0) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // a finger moving up brings the next items up
                int rows = (int) ((lastTouchY - event.getY()) / rowHeight);
                if (rows != 0) {
                    if (!scrolling) {
                        scrolling = true;
                        for (WheelScrollListener listener : scrollingListeners) {
                            listener.onScrollingStarted(this);
                        }
                    }
                    lastTouchY -= rows * rowHeight;
                    setCurrentItem(currentItem + rows);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (scrolling) {
                    scrolling = false;
                    for (WheelScrollListener listener : scrollingListeners) {
                        listener.onScrollingFinished(this);
                    }
                } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    int position = firstItem + (int) (event.getY() / rowHeight);
                    int count = viewAdapter.getItemCount();
                    if (cyclic || (position >= 0 && position < count)) {
                        position = (position % count + count) % count;
                        for (WheelItemSelectedListener listener : clickingListeners) {
                            listener.onItemSelected(this, position);
                        }
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
