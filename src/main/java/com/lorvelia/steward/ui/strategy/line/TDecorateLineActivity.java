/*
 * Shows decoration-stage guides as a ViewPager of fragments with a matching tab bar. Tab labels
 * and fragments are both built from the cached TFilterCollection's decorate-process list,
 * flattened so each child filter yields one tab and one fragment at the same index. The intent's
 * state picks the first title, and its type string picks the starting page. Tab taps move the
 * pager, set the title from the position and report to DecorateTabTracker. Page swipes move the
 * tab selection back, so tabs and pages stay in step.
 */
package com.lorvelia.steward.ui.strategy.line;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lorvelia.api.entity.filter.TDecorateProgress;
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
 * 装修阶段攻略页面，按装修进度分标签展示
 */
public class TDecorateLineActivity extends BaseActivity implements ViewPager.OnPageChangeListener, TTabSelectBarLayout.OnItemSelectListener{
    /**
     * Expected to be 0, 1 or 2, each mapped to a title in initBarLayout; other values leave the
     * layout's own title. onItemSelect recomputes it from the tab position.
     */
    private int state;
    private String type;
    private List<TDecorateProgress> decorateProgresses;
    /**
     * tabs and fragments are parallel lists: index i in each comes from the same child filter.
     */
    private List<String> tabs;
    private List<TDecorateBaseFragment> fragments;
    private DecoratePagerAdapter adapter;
    private ViewPager mLineViewPager;
    private TActionBarLayout mActionBarLayout;
    private TTabSelectBarLayout mTabSelectLayout;
    private ImageView mImgShadow;

    /**
     * Only state and type are passed; with no state extra, initData falls back to 0.
     */
    public static void startActivity(Activity activity,int state,String type){
        Intent intent = new Intent(activity,TDecorateLineActivity.class);
        intent.putExtra("state",state);
        intent.putExtra("type",type);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_decorate_line);
        actionBar.hide();
        // initData must run first, because initView reads the tabs and fragments it builds.
        initData();
        initView();
    }

    @Override
    public void initData() {
        state = this.getIntent().getIntExtra("state",0);
        type = this.getIntent().getStringExtra("type");
        // Order matters: initTabs and initFragments both iterate the list that initParams loads.
        initParams();
        initTabs();
        initFragments();
    }

    @Override
    public void initView() {
        mActionBarLayout = (TActionBarLayout) this.findViewById(R.id.actionbar_decorate_line);
        // The search button passes 1, the same number set as the category on every fragment of
        // this page.
        mActionBarLayout.showRightButton(R.drawable.icon_search_dark_selector, new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                TDecorateSearchActivity.startActivity(TDecorateLineActivity.this,1);
            }
        });
        mTabSelectLayout = (TTabSelectBarLayout) this.findViewById(R.id.tabbar_decorate_line);
        mImgShadow = (ImageView) this.findViewById(R.id.img_shadow);
        mLineViewPager = (ViewPager) this.findViewById(R.id.vp_decorate_line);
        initBarLayout();
        adapter = new DecoratePagerAdapter(getSupportFragmentManager(),fragments);
        mLineViewPager.setAdapter(adapter);
        // Keeps up to three pages on each side of the current one alive, so nearby tabs are not
        // rebuilt when revisited.
        mLineViewPager.setOffscreenPageLimit(3);
        mLineViewPager.addOnPageChangeListener(this);
        // When type matches no tab, the index is tabs.size(), and ViewPager clamps it to the last
        // page.
        mLineViewPager.setCurrentItem(getLineStatePosition(type));
    }

    private void initBarLayout() {
        if (state == 0){
            mActionBarLayout.setTitle("装修前");
        }else if(state == 1){
            mActionBarLayout.setTitle("装修中");
        }else if(state == 2){
            mActionBarLayout.setTitle("装修后");
        }
        mTabSelectLayout.setNumOfOnePage(6);

        for (String tab:tabs) {
            mTabSelectLayout.addTab(tab);
        }
        mTabSelectLayout.setOnItemSelectListener(this);

        // Posted 500 ms later on the main thread, so it runs after initView has attached the
        // adapter and set the current page.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                mTabSelectLayout.setSelection(getLineStatePosition(type));
            }
        }, 500);
    }

    private void initParams() {
        // The cast assumes the cache entry under the GlobalFilterItem key is a TFilterCollection.
        decorateProgresses = ((TFilterCollection) CacheManager.getInstance().get(GlobalFilterItem.Companion.getKey())).getDecorateProcess();
    }

    /**
     * Flattens the nested list in stage order; for example, stages with 3 and 2 children give 5
     * tabs, indices 0 to 4.
     */
    private void initTabs() {
        tabs = new ArrayList<>();
        for (TDecorateProgress decorateProgress:decorateProgresses) {
            for (TDecorateProgress.TDecorateBaseFilter line:decorateProgress.getChild()) {
                tabs.add(line.getValue());
            }
        }
    }

    /**
     * Walks the same nesting in the same order as initTabs, so fragment i belongs to tab i. Each
     * fragment gets category 1 plus the child's btype and stype.
     */
    private void initFragments() {
        fragments = new ArrayList<>();
        for (TDecorateProgress decorateProgress:decorateProgresses) {
            for (TDecorateProgress.TDecorateBaseFilter line:decorateProgress.getChild()) {
                TDecorateBaseFragment orderFragment;
                orderFragment = new TDecorateBaseFragment();
                orderFragment.setCategory(1);
                orderFragment.setBtype(line.getBtype());
                orderFragment.setStype(line.getStype());
                fragments.add(orderFragment);
            }
        }
    }

    @Override
    public void onItemSelect(int position, String value) {
        mLineViewPager.setCurrentItem(position);
        // The title follows fixed position ranges, not the stage the tab came from. Positions 0 to
        // 3 give state 0, 4 to 10 give state 1, and 11 and up give state 2; for example, position
        // 7 sets state 1.
        if (position <4){
            state = 0;
            mActionBarLayout.setTitle("装修前");
        }else if (position <11){
            state = 1;
            mActionBarLayout.setTitle("装修中");
        }else {
            state = 2;
            mActionBarLayout.setTitle("装修后");
        }
        DecorateTabTracker.onLineTabSelected(state,value,position);

        // The shadow image is hidden only at position 12; every other position shows it.
        if (position == 12){
            mImgShadow.setVisibility(View.GONE);
        }else {
            mImgShadow.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int position) {
        // Mirrors a swipe onto the tab bar; together with onItemSelect this keeps tab and page in
        // step.
        mTabSelectLayout.setSelection(position);
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    // returns tabs.size() when no tab matches
    public int getLineStatePosition(String type){
        // Linear search; with tabs [a, b, c], type b gives 1 and type d gives 3.
        int position = tabs.size();
        for (int i = 0;i<tabs.size();i++){
            if (type.equals(tabs.get(i))){
                position = i;
                break;
            }
        }
        return position;
    }
}
