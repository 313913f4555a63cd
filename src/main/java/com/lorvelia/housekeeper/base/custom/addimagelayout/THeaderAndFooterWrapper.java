/*
 * Wraps another RecyclerView adapter and adds at most one header row before its items and one
 * footer row after them. Every view passed to addHeadView or addFootView is stacked into one
 * vertical LinearLayout for that row. The header row is present once the first head view is added.
 * Header and footer holders are empty FrameLayouts, and binding moves the shared layout into
 * whichever holder is showing. All other positions are shifted past the header and handed to the
 * wrapped adapter, and getItemViewType, onBindViewHolder and getItemCount all use the same
 * position layout.
 */
package com.lorvelia.housekeeper.base.custom.addimagelayout;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.collection.SparseArrayCompat;
import androidx.recyclerview.widget.RecyclerView;

public class THeaderAndFooterWrapper<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These values decide header versus footer routing, so the wrapped adapter's own view types
     * must not equal 10000 or 20000.
     */
    public static final int HEAD_VIEW_TYPE = 10000;
    public static final int FOOT_VIEW_TYPE = 20000;
    protected RecyclerView.Adapter mAdapter;
    /**
     * Keys are the size at insertion time (0, 1, 2 and so on), so size() counts the head views
     * that have been added.
     */
    protected SparseArrayCompat<View> mHeadViewList = new SparseArrayCompat<View>();
    protected SparseArrayCompat<View> mFootViewList = new SparseArrayCompat<View>();
    private LinearLayout mFooterLayout;
    private LinearLayout mHeadLayout;

    public THeaderAndFooterWrapper(RecyclerView.Adapter adapter) {
        mAdapter = adapter;
    }

    public boolean hasHeadView() {
        return !(mHeadLayout == null);
    }

    public boolean hasFooterView() {
        return !(mFooterLayout == null);
    }

    public int getHeadViewSize() {
        return mHeadViewList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Only these two types get a wrapper holder; any other type is created by the wrapped
        // adapter.
        if (viewType == HEAD_VIEW_TYPE || viewType == FOOT_VIEW_TYPE) {
            // Each holder gets its own container; the shared layout is moved into it when bound.
            FrameLayout container = new FrameLayout(parent.getContext());
            container.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new HeaderFooterViewHolder(container);
        }

        return mAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Header and footer cells only need their shared layout moved into the holder; their
        // content is added directly to their layouts.
        if (hasHeadView() && position == 0) {
            moveInto((ViewGroup) holder.itemView, mHeadLayout);
            return;
        }

        if (isFooterView(position)) {
            moveInto((ViewGroup) holder.itemView, mFooterLayout);
            return;
        }
        if (hasHeadView()) {
            mAdapter.onBindViewHolder(holder, position - 1);
        } else {
            mAdapter.onBindViewHolder(holder, position);
        }

    }

    private void moveInto(ViewGroup container, View layout) {
        // Android throws if a view that already has a parent is added again. The layout is
        // therefore detached from its previous holder container first, and the step is skipped
        // when it is already in place.
        if (layout.getParent() == container) {
            return;
        }
        if (layout.getParent() != null) {
            ((ViewGroup) layout.getParent()).removeView(layout);
        }
        container.addView(layout);
    }

    public void addFootView(View footView) {
        mFootViewList.put(mFootViewList.size(), footView);
        if (mFooterLayout == null) {
            mFooterLayout = new LinearLayout(footView.getContext());
            // A minimum height of 1 keeps the row measurable even when its content has no height.
            mFooterLayout.setMinimumHeight(1);
            mFooterLayout.setOrientation(LinearLayout.VERTICAL);
            mFooterLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        mFooterLayout.addView(footView);
    }

    public void addHeadView(View headView) {
        // Repeated calls add more views to the same single header row; they never add more rows.
        mHeadViewList.put(mHeadViewList.size(), headView);
        if (mHeadLayout == null) {
            mHeadLayout = new LinearLayout(headView.getContext());
            mHeadLayout.setMinimumHeight(1);
            mHeadLayout.setOrientation(LinearLayout.VERTICAL);
            mHeadLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        mHeadLayout.addView(headView);
    }


    @Override
    public int getItemCount() {
        // Each present layout adds exactly one row. Example: 4 inner items with both layouts
        // present gives 6.
        int count = mAdapter.getItemCount();
        if (hasFooterView()) {
            count += 1;
        }
        if (hasHeadView()) {
            count += 1;
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        if (null != mHeadLayout && position == 0) {
            return HEAD_VIEW_TYPE;
        } else if (null != mHeadLayout) {
            // With a header, the footer sits one past the last inner item. Example: 4 inner items
            // put the footer at 5.
            if ((position - mAdapter.getItemCount()) == 1) {
                return FOOT_VIEW_TYPE;
            }
        } else if ((position - mAdapter.getItemCount()) == 0) {
            return FOOT_VIEW_TYPE;
        }

        // Inner positions are shifted by one so the wrapped adapter sees indexes from 0.
        if (hasHeadView()) {
            return mAdapter.getItemViewType(position - 1);
        }
        return mAdapter.getItemViewType(position);
    }


    public boolean isFooterView(int position) {
        // This does not check hasFooterView, but without a footer getItemCount never reaches the
        // matching position.
        if (null != mHeadLayout) {
            if (((position - mAdapter.getItemCount()) == 1)) {
                return true;
            }
        } else {
            if ((position - mAdapter.getItemCount()) == 0) {
                return true;
            }
        }

        return false;
    }


    class HeaderFooterViewHolder extends RecyclerView.ViewHolder {

        public HeaderFooterViewHolder(View itemView) {
            super(itemView);
        }
    }

}
