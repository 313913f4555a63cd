/*
 * Abstract base fragment that pairs a MagicIndicator tab bar with a ViewPager: subclasses supply
 * the navigator adapter and the page fragments, while the base inflates the layout, wires the
 * pager, binds the two together and lets a TSelectTabEvent posted on the default EventBus switch
 * pages on the main thread while the view exists.
 */
package com.lorvelia.housekeeper.search.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiFragment;
import com.lorvelia.housekeeper.search.bean.TSelectTabEvent;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;

import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 带标签页的Fragment，标签栏与ViewPager联动
 */

public abstract class TCommonTabFragment extends TBaseUiFragment {

    /**
     * Both are assigned in onViewCreated and stay null before it.
     */
    protected MagicIndicator mTabLayout;
    protected ViewPager mViewPager;


    /**
     * Overrides must still provide views with the tab_layout and view_pager ids, because
     * onViewCreated looks them up.
     */
    @LayoutRes
    protected int getLayoutId() {
        return R.layout.base_fragment_comm_tab;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register in onViewCreated; EventBus throws if the same subscriber
        // registers twice, so each view lifetime must end here.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onViewCreated(View rootView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);

        EventBus.getDefault().register(this);
        mTabLayout = rootView.findViewById(R.id.tab_layout);
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdapter(getCommonNavigatorAdapter());
        mTabLayout.setNavigator(commonNavigator);

        mViewPager = rootView.findViewById(R.id.view_pager);
        TCommonTabFragment.TCommTabAdapter adapter = new TCommonTabFragment.TCommTabAdapter(getChildFragmentManager());
        // Keeps every page alive off screen; getTabFragments is called here and by the adapter for
        // each count and item, so it should return the same list on every call.
        mViewPager.setOffscreenPageLimit(getTabFragments().size());
        mViewPager.setAdapter(adapter);

        ViewPagerHelper.bind(mTabLayout, mViewPager);
    }

    protected abstract CommonNavigatorAdapter getCommonNavigatorAdapter();

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectTab(TSelectTabEvent event) {
        // Guards against an event arriving before the pager has been assigned.
        if (mViewPager != null) {
            mViewPager.setCurrentItem(event.getPosition(), event.getIsSmooth());
        }
    }

    protected abstract List<Fragment> getTabFragments();

    /**
     * Delegates count and items to getTabFragments, so the pages appear in the order of that list.
     */
    public class TCommTabAdapter extends FragmentPagerAdapter {


        public TCommTabAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return getTabFragments().size();
        }

        @Override
        public Fragment getItem(int position) {
            return getTabFragments().get(position);
        }
    }

}
