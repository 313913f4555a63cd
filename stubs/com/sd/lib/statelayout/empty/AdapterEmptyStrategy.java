// Stand-in for com.sd.lib.statelayout.empty.AdapterEmptyStrategy (com.sd.lib state layout library): empty when the
// adapter has no items.
package com.sd.lib.statelayout.empty;

import androidx.recyclerview.widget.RecyclerView;

public class AdapterEmptyStrategy implements EmptyStrategy
{
    private final RecyclerView.Adapter<?> mAdapter;

    public AdapterEmptyStrategy(RecyclerView.Adapter<?> adapter)
    {
        mAdapter = adapter;
    }

    @Override
    public boolean isEmpty()
    {
        return mAdapter == null || mAdapter.getItemCount() <= 0;
    }
}
