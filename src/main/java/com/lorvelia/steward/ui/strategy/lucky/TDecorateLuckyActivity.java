/*
 * Lists decoration feng-shui guides as a ViewPager with one tab per TDecorateWind entry from the
 * cached TFilterCollection. Each entry yields a tab labelled by its value and a category-3
 * fragment filtered by its windtype, at the same index. The starting page comes from
 * DecorateTabTracker.getLuckyTabPosition() rather than from intent extras. Tab taps move the pager
 * and report to the tracker, and page swipes move the tab selection back. It reuses the stage
 * page's layout with a fixed title.
 */
package com.lorvelia.steward.ui.strategy.lucky;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lorvelia.api.entity.filter.TDecorateWind;
import com.lorvelia.housekeeper.R;
import com.lorvelia.steward.BaseActivity;
import com.lorvelia.housekeeper.base.custom.bar.TActionBarLayout;
import com.lorvelia.steward.custom.bar.tab.TTabSelectBarLayout;
import com.lorvelia.steward.ui.strategy.adapter.DecoratePagerAdapter;
import com.lorvelia.steward.ui.strategy.base.TDecorateBaseFragment;
import com.lorvelia.steward.ui.strategy.search.TDecorateSearchActivity;
import com.lorvelia.steward.ui.strategy.tracker.DecorateTabTracker;
import com.lorvelia.api.entity.filter.TFilterCollection;
import com.lorvelia.housekeeper.base.util.globalconfig.GlobalFilterItem;

import app.config.cache.CacheManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 装修风水页面
 */
public class TDecorateLuckyActivity extends BaseActivity implements ViewPager.OnPageChangeListener, TTabSelectBarLayout.OnItemSelectListener{
    private DecoratePagerAdapter adapter;
    /**
     * The single source for tabs and fragments, so index i in the tab bar, the pager and this list
     * all refer to the same entry.
     */
    private List<TDecorateWind> decorateWinds;
    private List<TDecorateBaseFragment> fragments;
    private ViewPager mLuckyViewPager;
    private TActionBarLayout mActionBarLayout;
    private TTabSelectBarLayout mTabSelectLayout;
    private ImageView mImgShadow;

    public static void startActivity(Activity activity){
        Intent intent = new Intent(activity,TDecorateLuckyActivity.class);
        activity.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shares the layout and view ids of TDecorateLineActivity.
        setContentView(R.layout.activity_decorate_line);
        actionBar.hide();
        // initData must run first, because initView needs decorateWinds and fragments.
        initData();
        initView();
    }

    @Override
    public void initData() {
        initParams();
        initFragments();
    }

    @Override
    public void initView() {
        mActionBarLayout = (TActionBarLayout) this.findViewById(R.id.actionbar_decorate_line);
        mActionBarLayout.setTitle("装修风水");
        mActionBarLayout.showRightButton(R.drawable.icon_search_dark_selector, new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Passes 3, matching the category set on every fragment of this page.
                TDecorateSearchActivity.startActivity(TDecorateLuckyActivity.this,3);
            }
        });
        mTabSelectLayout = (TTabSelectBarLayout) this.findViewById(R.id.tabbar_decorate_line);
        mImgShadow = (ImageView) this.findViewById(R.id.img_shadow);
        mLuckyViewPager = (ViewPager) this.findViewById(R.id.vp_decorate_line);
        initBarLayout();
        adapter = new DecoratePagerAdapter(getSupportFragmentManager(),fragments);
        mLuckyViewPager.setAdapter(adapter);
        // Keeps up to three pages on each side of the current one alive.
        mLuckyViewPager.setOffscreenPageLimit(3);
        mLuckyViewPager.addOnPageChangeListener(this);
        mLuckyViewPager.setCurrentItem(DecorateTabTracker.getLuckyTabPosition());
    }

    private void initParams() {
        // The cast assumes the cache entry under the GlobalFilterItem key is a TFilterCollection.
        decorateWinds = ((TFilterCollection) CacheManager.getInstance().get(GlobalFilterItem.Companion.getKey())).getDecorateWind();
    }

    private void initBarLayout() {
        // Sets the bar to 4 tabs per page, against 6 on the stage page.
        mTabSelectLayout.setNumOfOnePage(4);
        for (TDecorateWind decorateWind:decorateWinds) {
            mTabSelectLayout.addTab(decorateWind.getValue());
        }
        // Posted 500 ms later, so it runs after initView has set the adapter and current page; the
        // listener below is registered before it runs.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                mTabSelectLayout.setSelection(DecorateTabTracker.getLuckyTabPosition());
            }
        }, 500);
        mTabSelectLayout.setOnItemSelectListener(this);
    }

    /**
     * One fragment per entry, in list order, each tagged with category 3 and the entry's windtype.
     */
    private void initFragments() {
        fragments = new ArrayList<>();
        for (TDecorateWind decorateWind:decorateWinds) {
            TDecorateBaseFragment orderFragment;
            orderFragment = new TDecorateBaseFragment();
            orderFragment.setCategory(3);
            orderFragment.setWindtype(decorateWind.getWindtype());
            fragments.add(orderFragment);
        }
    }

    @Override
    public void onItemSelect(int position, String value) {
        mLuckyViewPager.setCurrentItem(position);
        // The shadow is hidden only on the last tab; with 5 entries, that is position 4. With an
        // empty list the target is -1, which no position matches.
        if (position == decorateWinds.size()-1){
            mImgShadow.setVisibility(View.GONE);
        }else {
            mImgShadow.setVisibility(View.VISIBLE);
        }
        DecorateTabTracker.onLuckyTabSelected(value,position);
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int position) {
        // Mirrors a swipe onto the tab bar so the selected tab follows the page.
        mTabSelectLayout.setSelection(position);
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

}
