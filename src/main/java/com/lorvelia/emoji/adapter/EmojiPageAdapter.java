/*
 * Serves a list of prebuilt page views to a ViewPager. instantiateItem adds the view at a position
 * to the pager and returns that same view as the page key, destroyItem removes it again, and
 * isViewFromObject matches page and key by identity.
 */
package com.lorvelia.emoji.adapter;

import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

public class EmojiPageAdapter extends PagerAdapter {

    private List<View> pageViews;

    public EmojiPageAdapter(List<View> pageViews) {
        super();
        this.pageViews = pageViews;
    }

    @Override
    public int getCount() {
        return pageViews.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity works because the key returned by instantiateItem is the page view itself.
        return view == object;
    }


    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView(pageViews.get(position));
    }


    @Override
    public int getItemPosition(Object object) {
        return super.getItemPosition(object);
    }


    @Override
    public Object instantiateItem(View container, int position) {
        ((ViewPager) container).addView(pageViews.get(position));
        return pageViews.get(position);
    }

}
