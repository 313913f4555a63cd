package com.lorvelia.housekeeper.base.ui.commontab;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

import tabindicator.TabIndicatorBuilder;
import tabtitle.TabTitleView;

/**
 * A tab row over a pager: the subclass hands in its indicator and pager (getViews), the tab count,
 * the titles and the pager's adapter; setup binds them, one title per page.
 *
 * @param <T> the kind of tab the pages show
 */
public abstract class CommonTabPager<T extends CommonTabPager.TabItem> {

    /** One tab of the pager. */
    public interface TabItem {
    }

    protected final Object owner;

    public CommonTabPager(Object owner) {
        this.owner = owner;
    }

    /** The tab indicator (a MagicIndicator) and the ViewPager, in that order. */
    @NonNull
    public abstract View[] getViews();

    public abstract int getTabCount2();

    public abstract String getTabTitle(int position);

    protected abstract PagerAdapter createPagerAdapter();

    /** Lets a subclass adjust the indicator before it is bound. */
    protected void configureIndicator(TabIndicatorBuilder b) {
    }

    public void setup(Context c) {
        View[] views = getViews();
        MagicIndicator indicator = (MagicIndicator) views[0];
        ViewPager viewPager = (ViewPager) views[1];
        viewPager.setAdapter(createPagerAdapter());
        TabIndicatorBuilder builder = new TabIndicatorBuilder()
                .setActivity(c)
                .setIndicator(indicator)
                .setViewPager(viewPager)
                .setCallback(new TabIndicatorBuilder.TabCallback() {
                    @Override
                    public int getTabCount() {
                        return getTabCount2();
                    }

                    @Override
                    public void onTitleSet(TabTitleView titleView, int index) {
                        titleView.setText(getTabTitle(index));
                    }
                });
        configureIndicator(builder);
        builder.bind();
    }
}
