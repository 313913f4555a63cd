/*
 * Shows one pager page per tab of an index bean, with a tab strip bound to the pager and a "more"
 * button that hands control to the host activity. The constructor turns the bean's tab list into
 * matching title and child-fragment lists. onCreateLazyView then inflates the layout, binds the
 * indicator through a callback that reads those lists, and attaches an adapter over the same
 * fragment list. City id and name for every report call come from the parent fragment, so this
 * fragment has to sit inside an index fragment hosted by the index activity.
 */
package com.lorvelia.housekeeper.material.rank.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TRealLazyAndroidXFragment;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.housekeeper.material.rank.bean.TMaterialH5IndexBean;
import com.lorvelia.housekeeper.material.rank.bean.TMaterialH5IndexReport;
import com.lorvelia.housekeeper.material.rank.bean.TMaterialH5IndexTabBean;

import java.util.ArrayList;
import java.util.List;

import tabtitle.TabTitleView;

import net.lucode.hackware.magicindicator.MagicIndicator;

import tabindicator.TabIndicatorBuilder;

public class TMaterialH5IndexContentFragment extends TRealLazyAndroidXFragment {

    private TMaterialH5IndexFragment tMaterialH5IndexFragment;
    private TMaterialH5IndexActivity activity;

    /**
     * Filled in lockstep with mTitles, so index i in both lists is tab i. The pager adapter, the
     * tab callback and getCurrentFragment all index into them.
     */
    private final List<TMaterialH5IndexItemFragment> mFragments = new ArrayList<>();
    private final List<String> mTitles = new ArrayList<>();
    private TMaterialH5IndexBean mMaterialH5IndexBean;

    private MagicIndicator magicIndicator;

    private View more;

    private ViewPager viewPager;

    /**
     * The bean is still null here, so initFirstData adds nothing and the pager ends up with zero
     * pages.
     */
    public TMaterialH5IndexContentFragment() {

        initFirstData(mMaterialH5IndexBean);
    }

    public TMaterialH5IndexContentFragment(TMaterialH5IndexBean h5IndexBean) {
        mMaterialH5IndexBean = h5IndexBean;
        initFirstData(mMaterialH5IndexBean);

    }

    private void initFirstData(TMaterialH5IndexBean h5IndexBean) {
        if (h5IndexBean != null) {
            for (TMaterialH5IndexTabBean indexTabTag : h5IndexBean.h5IndexTabBeans) {
                mTitles.add(indexTabTag.name);
                // Only the tab with id 0 gets the bean's content root; every other tab's fragment
                // is built with null.
                TMaterialH5IndexItemFragment indexItemFragment = indexTabTag.id == 0 ? new TMaterialH5IndexItemFragment(h5IndexBean.contentRootBean)
                        : new TMaterialH5IndexItemFragment(null);
                // Each child fragment receives its tab's id and name as arguments.
                Bundle bundle = new Bundle();
                bundle.putInt("id", indexTabTag.id);
                bundle.putString("name", indexTabTag.name);
                indexItemFragment.setArguments(bundle);
                mFragments.add(indexItemFragment);
            }

        }
    }

    private int getCurrentCityId() {
        return getIndexFragment().getCurrentCityId();
    }

    private String getCurrentCityName() {
        return getIndexFragment().getCurrentCityName();
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException if the host is another activity; the "more" click
        // handler relies on this reference.
        this.activity = (TMaterialH5IndexActivity) activity;
    }

    @Override
    protected void onCreateLazyView(Bundle savedInstanceState) {
        // The views must be looked up before initTagView and initListener, since both read these
        // fields.
        setContentView(R.layout.fragment_material_h5_index_content);
        magicIndicator = (MagicIndicator) findViewById(R.id.indicator);
        more = findViewById(R.id.more);
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        initTagView();
        initListener();
    }

    private void initListener() {
        more.setOnClickListener(view -> {
            activity.clickGoodType();
            TMaterialH5IndexReport.reportShowTabMore(TMaterialH5IndexReport.CLICK, getCurrentCityName(), getCurrentCityId());
        });
        // The SHOW report for the "more" button is sent once, when the lazy view is created.
        TMaterialH5IndexReport.reportShowTabMore(TMaterialH5IndexReport.SHOW, getCurrentCityName(), getCurrentCityId());
    }

    private void initTagView() {
        new TabIndicatorBuilder()
                .setActivity(getContext())
                .setIndicator(magicIndicator)
                .setAdjustMode(true)
                .setViewPager(viewPager)
                .setCallback(new TabIndicatorBuilder.TabCallback() {

                    @Override
                    public int getTabCount() {
                        return mFragments.size();
                    }

                    @Override
                    public void onTitleSet(TabTitleView titleView, final int position) {
                        // A SHOW report is sent each time the indicator sets up the title at this
                        // position.
                        TMaterialH5IndexReport.reportShowTabList(TMaterialH5IndexReport.SHOW, getCurrentCityName(),
                                getCurrentCityId(), position, mTitles.get(position));

                        titleView.setText(mTitles.get(position));

                        titleView.setOnClickListener(view -> {
                            TMaterialH5IndexReport.reportShowTabList(TMaterialH5IndexReport.CLICK, getCurrentCityName(),
                                    getCurrentCityId(), position, mTitles.get(position));

                            // Passing false jumps to the page without the smooth-scroll animation.
                            viewPager.setCurrentItem(position, false);
                        });
                    }
                }).bind();

        TCommTabAdapter adapter = new TCommTabAdapter(getChildFragmentManager());

        // The limit equals the page count, so pages are kept alive rather than destroyed as the
        // user swipes; with 4 tabs the limit is 4.
        viewPager.setOffscreenPageLimit(mFragments.size());
        viewPager.setAdapter(adapter);
    }

    /**
     * Returns the fragment instances created in initFirstData instead of building new ones per
     * position.
     */
    public class TCommTabAdapter extends FragmentPagerAdapter {

        public TCommTabAdapter(FragmentManager fm) {

            super(fm);

        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public Fragment getItem(int i) {
            return mFragments.get(i);
        }
    }

    /**
     * The parent is cached on the first non-null lookup. The cast throws if the parent is another
     * type, and before attachment this returns null.
     */
    public TMaterialH5IndexFragment getIndexFragment() {
        if (tMaterialH5IndexFragment == null) {
            tMaterialH5IndexFragment = (TMaterialH5IndexFragment) getParentFragment();
        }
        return tMaterialH5IndexFragment;
    }

    /**
     * Returns null before the view exists, when there are no tabs, or if the pager's current index
     * is past the list end.
     */
    public TMaterialH5IndexItemFragment getCurrentFragment() {
        if (viewPager != null && !ObjectUtil.isEmpty2(mFragments)) {
            int currentItem = viewPager.getCurrentItem();
            if (currentItem < mFragments.size()) {
                return mFragments.get(currentItem);
            }
        }
        return null;
    }

    public MagicIndicator getMagicIndicator() {
        return magicIndicator;
    }

    public View getMore() {
        return more;
    }

    /**
     * Forwards to the visible page only; does nothing when getCurrentFragment returns null.
     */
    public void setTopAndBottomOffset() {
        TMaterialH5IndexItemFragment currentFragment = getCurrentFragment();
        if (currentFragment != null) {
            currentFragment.setTopAndBottomOffset();
        }
    }
}
