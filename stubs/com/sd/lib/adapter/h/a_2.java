// Stand-in for com.sd.lib.adapter's adapter select manager (com.sd.lib adapter library; the name the code calls):
// selection over an adapter's data that redraws the changed row.
package com.sd.lib.adapter.h;

import com.sd.lib.adapter.FRecyclerAdapter;
import com.sd.lib.selectmanager.SelectManager;

public class a_2<T> extends SelectManager<T>
{
    private final FRecyclerAdapter<T> mAdapter;

    public a_2(FRecyclerAdapter<T> adapter)
    {
        mAdapter = adapter;
    }

    @Override
    protected void onSelectedChanged(boolean selected, T item)
    {
        final int index = mAdapter.getDataHolder().indexOf(item);
        if (index >= 0)
            mAdapter.notifyItemChanged(index);
    }
}
