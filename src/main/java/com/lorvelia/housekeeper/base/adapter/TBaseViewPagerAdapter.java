package com.lorvelia.housekeeper.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A ViewPager adapter over a list: each page is a view that the subclass creates and fills with
 * its item.
 */
public abstract class TBaseViewPagerAdapter<T> extends PagerAdapter {

    protected final Context mContext;
    protected final List<T> mData;
    private final LayoutInflater inflater;

    protected TBaseViewPagerAdapter(Context context, List<T> data) {
        mContext = context;
        mData = data == null ? new ArrayList<>() : data;
        inflater = LayoutInflater.from(context);
    }

    public abstract View createView(LayoutInflater inflater);

    public abstract void showData(View view, int position);

    public T getItem(int position) {
        return mData.get(position);
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = createView(inflater);
        showData(view, position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
