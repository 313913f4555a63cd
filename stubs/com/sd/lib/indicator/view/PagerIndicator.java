// Stand-in for com.sd.lib.indicator.view.PagerIndicator (com.sd.lib indicator library): a row with one item per
// page of a ViewPager (each item is a view), the current page's item selected.
package com.sd.lib.indicator.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.sd.lib.indicator.c.a_2;

import java.util.ArrayList;
import java.util.List;

public class PagerIndicator extends LinearLayout
{
    private ViewPager mViewPager;
    private com.sd.lib.indicator.b.a_2 mAdapter;
    private final List<a_2> mItems = new ArrayList<>();

    private final DataSetObserver mObserver = new DataSetObserver()
    {
        @Override
        public void onChanged()
        {
            rebuild();
        }
    };

    public PagerIndicator(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public void setViewPager(ViewPager viewPager)
    {
        mViewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener()
        {
            @Override
            public void onPageSelected(int position)
            {
                select(position);
            }
        });
        viewPager.addOnAdapterChangeListener((pager, oldAdapter, newAdapter) ->
        {
            if (oldAdapter != null) oldAdapter.unregisterDataSetObserver(mObserver);
            if (newAdapter != null) newAdapter.registerDataSetObserver(mObserver);
            rebuild();
        });
        if (viewPager.getAdapter() != null) viewPager.getAdapter().registerDataSetObserver(mObserver);
        rebuild();
    }

    public void setAdapter(com.sd.lib.indicator.b.a_2 adapter)
    {
        mAdapter = adapter;
        rebuild();
    }

    public int getItemCount()
    {
        return mItems.size();
    }

    private void rebuild()
    {
        removeAllViews();
        mItems.clear();
        if (mViewPager == null || mAdapter == null || mViewPager.getAdapter() == null) return;
        final int count = mViewPager.getAdapter().getCount();
        for (int i = 0; i < count; i++)
        {
            final a_2 item = mAdapter.create(i, this);
            mItems.add(item);
            addView((android.view.View) item);
        }
        select(mViewPager.getCurrentItem());
    }

    private void select(int position)
    {
        for (int i = 0; i < mItems.size(); i++)
        {
            mItems.get(i).a(i == position);
        }
    }
}
