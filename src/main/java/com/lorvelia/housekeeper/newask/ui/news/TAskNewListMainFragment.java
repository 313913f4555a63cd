/*
 * Shows a pager of ask list pages, reusing the tab pages of TAskMainFragment and adding a
 * horizontal filter bar that mirrors them. The bar's items are built once from the page titles;
 * choosing an item moves the pager, and selectedPage moves the highlight back when the pager
 * changes page. Between onActivityCreated and onDestroy the fragment is registered on the event
 * bus, and each RefreshListEvent refreshes whichever page is current.
 */
package com.lorvelia.housekeeper.newask.ui.news;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.api.entity.filter.TBaseFilter;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.custom.filterview.TFilterHorizontalView;
import com.lorvelia.housekeeper.demand.learnDecorate.TLearnDecorateActivity;
import com.lorvelia.housekeeper.newask.base.TAskBasePageListFragment;
import com.lorvelia.housekeeper.newask.base.TBasePageListFragment;
import com.lorvelia.housekeeper.newask.ui.main.TAskMainFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.lib.event.bus.EventDispatcher;

@Route(path = "/ask/asklist/fragment")
public class TAskNewListMainFragment extends TAskMainFragment {
    private TFilterHorizontalView mFilterHorizontalView;
    /**
     * Keeps the filter build to at most once, however often initTabLayout runs.
     */
    private boolean isAskFliterInit = false;

    private void initAskFliter(View view){
        List<TAskBasePageListFragment> mFragments = this.mFragments;
        // With no pages the bar field stays null, so selectedPage later does nothing.
        if(mFragments!=null && mFragments.size()>0){
            mFilterHorizontalView = (TFilterHorizontalView)view. findViewById(R.id.filter_ask);

            SparseArray<List<TBaseFilter>> baseTFilterSparseArray = new SparseArray<>();
            List<TBaseFilter> baseTFilters = new ArrayList<>();

            for (TAskBasePageListFragment mTBasePageListFragment : this.mFragments) {
                // Pages with an empty or null title get no filter item, so filter positions line
                // up with pager positions only when every page has a title.
                if(TextUtils.isEmpty(mTBasePageListFragment.getPageTitle()))
                    continue;
               // All items share the id "0" and sit in one group under key 0, so an item is told
               // apart only by its position.
               baseTFilters.add(new TBaseFilter("0",mTBasePageListFragment.getPageTitle().toString()));
            }
            baseTFilterSparseArray.put(0, baseTFilters);

            mFilterHorizontalView.setFilterData(baseTFilterSparseArray);
            // rearPos is used as the pager index, e.g. picking the third item (rearPos 2) shows
            // page 2; the highlight moves only when a pager exists.
            mFilterHorizontalView.setListener((behindPos, rearPos, data) -> {
                if(getViewPager()!=null) {
                    mFilterHorizontalView.selectItem(behindPos, rearPos);
                    getViewPager().setCurrentItem(rearPos);
                }
            });


            Context context = this.mContext;
            // Inside TLearnDecorateActivity the bar is also registered with that activity's pager
            // through addConflictView.
            if(context instanceof TLearnDecorateActivity){
                ( (TLearnDecorateActivity)context).getViewPager().addConflictView(mFilterHorizontalView);
            }
        }
    }


    @Override
    public int getPageType() {
        return 1;
    }

    @Override
    protected void initTabLayout(View view) {
        super.initTabLayout(view);
        if(!isAskFliterInit){
            initAskFliter(view);
        }
        // Set even when initAskFliter built nothing, so a later call made after pages exist does
        // not retry.
        isAskFliterInit = true;

    }
    @Override
    protected void selectedPage(int position) {
        if(mFilterHorizontalView!=null){
            // Group 0 is the only group the bar was filled with.
            mFilterHorizontalView.selectItem(0, position);
        }
    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registration spans onActivityCreated to onDestroy; in between, onRefreshList checks for
        // a missing pager.
        EventDispatcher.getDefault().register(this);
        if(getActivity() instanceof TBaseUiActivity) {
            TBaseUiActivity baseUiActivity = ((TBaseUiActivity) mContext);
            // The action bar may be absent, so the title is set only when it exists.
            if(baseUiActivity.getBaseActionBar()!=null) {
                baseUiActivity.getBaseActionBar().setTitle("最新问答");
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventDispatcher.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, since the pager and the list page are touched here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshList(RefreshListEvent event) {
        ViewPager viewPager = getViewPager();
        // Only a ZalraVikFragmentPagerAdapter can give its current page; with any other adapter or
        // no pager the event is ignored.
        if (viewPager != null && viewPager.getAdapter() instanceof TAskMainFragment.ZalraVikFragmentPagerAdapter) {
            TBasePageListFragment currentFragment = ((TAskMainFragment.ZalraVikFragmentPagerAdapter) viewPager.getAdapter()).getCurrentFragment();
            if (currentFragment != null) {
                currentFragment.onRefresh();
            }
        }
    }

}
