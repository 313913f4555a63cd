// Stand-in for com.sd.lib.adapter's adapter select manager (com.sd.lib adapter library; the name the code calls):
// selection over an adapter's data (its items follow the data) that redraws the changed row.
package com.sd.lib.adapter.h;

import androidx.recyclerview.widget.RecyclerView;

import com.sd.lib.adapter.FRecyclerAdapter;
import com.sd.lib.selectmanager.SelectManager;

public class a_2<T> extends SelectManager<T>
{
    private final FRecyclerAdapter<T> mAdapter;

    public a_2(FRecyclerAdapter<T> adapter)
    {
        mAdapter = adapter;
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver()
        {
            @Override
            public void onChanged()
            {
                setItems(mAdapter.getDataHolder().getData());
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount)
            {
                onChanged();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount)
            {
                onChanged();
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount)
            {
                onChanged();
            }
        });
    }

    @Override
    protected void onSelectedChanged(boolean selected, T item)
    {
        final int index = mAdapter.getDataHolder().indexOf(item);
        if (index >= 0)
            mAdapter.notifyItemChanged(index);
    }
}
