/*
 * Hosts a tab strip above a ViewPager, and subclasses supply both the navigator adapter for the
 * tabs and the list of page fragments. onViewCreated inflates the shared layout, builds a
 * CommonNavigator around the subclass adapter and binds it to the pager so tabs and pages stay in
 * step. Between onViewCreated and onDestroyView the fragment is registered on the default
 * EventBus, so a TSelectTabEvent posted anywhere switches the page on the main thread.
 */
package com.lorvelia.housekeeper.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiFragment;
import com.lorvelia.housekeeper.search.bean.TSelectTabEvent;

import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 顶部tab公用的fragment
 */
public abstract class TCommonTabFragment extends TBaseUiFragment {

    protected MagicIndicator mTabLayout;
    protected ViewPager mViewPager;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.base_fragment_comm_tab, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the register call in onViewCreated, so tab-select events stop reaching this
        // fragment once its view is gone.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EventBus.getDefault().register(this);
        mTabLayout = view.findViewById(R.id.tab_layout);
        CommonNavigator navigator = new CommonNavigator(getContext());
        navigator.setAdapter(getCommonNavigatorAdapter());
        mTabLayout.setNavigator(navigator);

        mViewPager = view.findViewById(R.id.view_pager);

        TCommTabAdapter adapter = new TCommTabAdapter(getChildFragmentManager());
        // Keeps up to seven pages on each side of the current one alive, so switching tabs does
        // not rebuild their fragments.
        mViewPager.setOffscreenPageLimit(7);
        mViewPager.setAdapter(adapter);
        // Links the indicator to the pager, so swiping pages moves the tab highlight.
        ViewPagerHelper.bind(mTabLayout, mViewPager);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectTab(TSelectTabEvent event) {
        // Guards against an event that arrives before the pager field has been assigned.
        if (mViewPager != null) {
            mViewPager.setCurrentItem(event.getPosition(), event.getIsSmooth());
        }
    }

    /**
     * 子类提供tab 导航页
     */
    protected abstract CommonNavigatorAdapter getCommonNavigatorAdapter();

    /**
     * 子类提供 Fragment 集合
     */
    protected abstract List<Fragment> getTabFragments();

    class TCommTabAdapter extends FragmentPagerAdapter {

        public TCommTabAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // The subclass list is read again on every call, so the page count follows whatever
            // getTabFragments returns at that moment.
            return getTabFragments().size();
        }

        @Override
        public Fragment getItem(int position) {
            return getTabFragments().get(position);
        }
    }
}
