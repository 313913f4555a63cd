/*
 * Base RecyclerView adapter over a list of objects. The item count is the list size. Subclasses
 * should pass their RecyclerView through the two-argument constructor. removeItemAt removes an
 * item and animates its removal.
 */
package com.lorvelia.housekeeper.base.ui.stream.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class TBaseStreamAdapter extends RecyclerView.Adapter {

    /**
     * The list is held by reference, so changes made by the caller show up only after a matching
     * notify call.
     */
    protected List<Object> mData;
    protected RecyclerView mRecyclerView;

    protected TBaseStreamAdapter(List<Object> data) {
        mData = data;
    }

    public List<Object> getData() {
        return mData;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * 子类的构造方法需要调用此方法，为adapter绑定RecyclerView
     *
     * @param data
     * @param recyclerView
     */
    protected TBaseStreamAdapter(List<Object> data, RecyclerView recyclerView) {
        this(data);
        mRecyclerView = recyclerView;
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    public void removeItemAt(int pos) {
        // A null list or a position at or past the end is ignored.
        if (null != mData && mData.size() > pos) {
            mData.remove(pos);
            // The notification comes after the removal so RecyclerView's item positions match the
            // list.
            notifyItemRemoved(pos);
        }
    }

    protected class DefaultHolder extends RecyclerView.ViewHolder {

        public DefaultHolder(View itemView) {
            super(itemView);
        }

    }
}
