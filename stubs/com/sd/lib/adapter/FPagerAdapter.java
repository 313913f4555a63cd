// Stand-in for com.sd.lib.adapter.FPagerAdapter (com.sd.lib adapter library): a ViewPager adapter over a data holder
// whose pages the subclass builds.
package com.sd.lib.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

public abstract class FPagerAdapter<T> extends PagerAdapter
{
    private Context mContext;
    private final DataHolder<T> mDataHolder = new DataHolder<>(this::notifyDataSetChanged);
    private com.sd.lib.adapter.f.b_2<T> mItemClickCallback;

    public FPagerAdapter()
    {
        this(null);
    }

    public FPagerAdapter(Context context)
    {
        mContext = context;
    }

    /**
     * The context given, else that of the pager that the pages are made for.
     */
    public Context getContext()
    {
        return mContext;
    }

    public DataHolder<T> getDataHolder()
    {
        return mDataHolder;
    }

    public abstract View getView(ViewGroup container, int position);

    public void setItemClickCallback(com.sd.lib.adapter.f.b_2<T> callback)
    {
        mItemClickCallback = callback;
    }

    /**
     * Tells the item click callback that the page's item was clicked.
     */
    public void notifyItemClickCallback(T item, View view)
    {
        if (mItemClickCallback != null)
            mItemClickCallback.onItemClick(mDataHolder.indexOf(item), item, view);
    }

    @Override
    public int getCount()
    {
        return mDataHolder.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position)
    {
        if (mContext == null)
            mContext = container.getContext();
        final View view = getView(container, position);
        if (view.getParent() == null)
            container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object)
    {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object)
    {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object)
    {
        return POSITION_NONE;
    }
}
