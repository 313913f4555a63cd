// Stand-in for com.sd.lib.statelayout.FAutoStateLayout (com.sd.lib state layout library): an FStateLayout that
// switches between content and empty by itself whenever its list's data changes.
package com.sd.lib.statelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class FAutoStateLayout extends FStateLayout
{
    private RecyclerView.Adapter<?> mObserved;
    private final RecyclerView.AdapterDataObserver mObserver = new RecyclerView.AdapterDataObserver()
    {
        @Override
        public void onChanged()
        {
            a();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount)
        {
            a();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount)
        {
            a();
        }
    };

    public FAutoStateLayout(Context context)
    {
        super(context);
    }

    public FAutoStateLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    public void a()
    {
        observe();
        super.a();
    }

    private void observe()
    {
        final View list = findList(this);
        final RecyclerView.Adapter<?> adapter = list instanceof RecyclerView ? ((RecyclerView) list).getAdapter() : null;
        if (adapter == mObserved)
            return;
        if (mObserved != null)
            mObserved.unregisterAdapterDataObserver(mObserver);
        mObserved = adapter;
        if (adapter != null)
            adapter.registerAdapterDataObserver(mObserver);
    }

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        observe();
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        if (mObserved != null)
        {
            mObserved.unregisterAdapterDataObserver(mObserver);
            mObserved = null;
        }
    }
}
