// Stand-in for com.sd.lib.viewpager.FGridViewPager (com.sd.lib viewpager library): pages of a grid that show a
// RecyclerView adapter's items, a set count per page in a set count of columns.
package com.sd.lib.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

public class FGridViewPager extends FViewPager
{
    private int mItemCountPerPage = 1;
    private int mColumnCountPerPage = 1;
    @SuppressWarnings("rawtypes")
    private RecyclerView.Adapter mGridAdapter;

    public FGridViewPager(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public void setGridItemCountPerPage(int count)
    {
        mItemCountPerPage = Math.max(1, count);
    }

    public void setGridColumnCountPerPage(int count)
    {
        mColumnCountPerPage = Math.max(1, count);
    }

    @SuppressWarnings("rawtypes")
    public void setGridAdapter(RecyclerView.Adapter adapter)
    {
        mGridAdapter = adapter;
        final Pages pages = new Pages();
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver()
        {
            @Override
            public void onChanged()
            {
                pages.notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount)
            {
                pages.notifyDataSetChanged();
            }
        });
        setAdapter(pages);
    }

    private final class Pages extends PagerAdapter
    {
        @Override
        public int getCount()
        {
            final int total = mGridAdapter.getItemCount();
            return (total + mItemCountPerPage - 1) / mItemCountPerPage;
        }

        @Override
        public int getItemPosition(@NonNull Object object)
        {
            final RecyclerView page = (RecyclerView) object;
            page.getAdapter().notifyDataSetChanged();
            return (int) page.getTag() < getCount() ? POSITION_UNCHANGED : POSITION_NONE;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position)
        {
            final RecyclerView page = new RecyclerView(container.getContext());
            page.setTag(position);
            page.setLayoutManager(new GridLayoutManager(container.getContext(), mColumnCountPerPage));
            page.setAdapter(new PageAdapter(position * mItemCountPerPage));
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object)
        {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object)
        {
            return view == object;
        }
    }

    /**
     * One page: the grid adapter's items from offset on, at most a page's count.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private final class PageAdapter extends RecyclerView.Adapter
    {
        private final int mOffset;

        PageAdapter(int offset)
        {
            mOffset = offset;
        }

        @Override
        public int getItemCount()
        {
            return Math.max(0, Math.min(mItemCountPerPage, mGridAdapter.getItemCount() - mOffset));
        }

        @Override
        public int getItemViewType(int position)
        {
            return mGridAdapter.getItemViewType(mOffset + position);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
        {
            return mGridAdapter.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
        {
            mGridAdapter.onBindViewHolder(holder, mOffset + position);
        }
    }
}
