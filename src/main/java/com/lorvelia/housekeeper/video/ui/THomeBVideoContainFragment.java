/*
 * The home-page video tab fetches content tags, then builds a tab indicator and a ViewPager with
 * one child fragment per tag. request seeds the list with one placeholder tag and appends server
 * tags on success. On success or error it calls initPage, which binds the navigator and then the
 * pager. aliveFragmentList tracks the pager's live fragments by position, so scrollTop,
 * homePageSelected and onRefresh can forward to the current child. Event-bus registration spans
 * onAttach to onDetach.
 */
package com.lorvelia.housekeeper.video.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.appbar.AppBarLayout;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.newask.ui.main.PagerPingFangMediumTitleView;
import com.lorvelia.housekeeper.base.TRealLazyAndroidXFragment;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.custom.TSwipeRefreshLayout;
import com.lorvelia.housekeeper.base.flowcard.bean.TVideoTagBean;
import com.lorvelia.housekeeper.base.util.CityUtils2;
import com.lorvelia.housekeeper.base.util.ExposureTracker;
import com.lorvelia.housekeeper.base.util.ListIndexUtil;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.housekeeper.index.home.planB.THomeEmptyFragment;
import com.lorvelia.housekeeper.index.home.planB.HomePage;
import com.lorvelia.housekeeper.video.api.TVideoApi;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import app.pair.IntHolder;
import common.CollectionUtils;
import common.DensityUtil;
import app.ucenter.page.RefreshListener;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import netcallback.ApiCallback;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

import app.lib.event.bus.EventDispatcher;
import org.greenrobot.eventbus.Subscribe;

@Route(path = "/home/video")
public class THomeBVideoContainFragment extends TRealLazyAndroidXFragment implements HomePage, SwipeRefreshLayout.OnRefreshListener {
    private ViewPager mViewPager;
    private AppBarLayout mAppBarLayout;
    private MagicIndicator magicIndicator;
    private TSwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Slot i holds the live fragment for page i, or null once the pager destroys it or before it
     * is created.
     */
    private List<Fragment> aliveFragmentList;
    /**
     * City seen at creation or at the last change check, compared in doCityChangeRefresh.
     */
    private String cityName;
    /**
     * Tracks tab-title exposure, and is reset each time the pager is rebound.
     */
    private ExposureTracker mTHorizontalScrollViewTrackHelper;
    /**
     * Index i is tab i and page i; request clears and refills it.
     */
    private final List<TVideoTagBean> mTagBeanList = new ArrayList<>();

    private void initView() {
        mViewPager = mBaseRootView.findViewById(R.id.view_pager_home_page);
        // The limit of 1 set here is replaced by 2 when bindViewPager runs.
        mViewPager.setOffscreenPageLimit(1);
        magicIndicator = mBaseRootView.findViewById(R.id.tab_indicator_video_list);
        mSwipeRefreshLayout = mBaseRootView.findViewById(R.id.swipeRefreshLayout);
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.main_color));
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mAppBarLayout = mBaseRootView.findViewById(R.id.app_bar_layout);
        // Pull-to-refresh is enabled only when the app bar is fully expanded (offset 0). A refresh
        // already in progress is left enabled so its spinner is not cut off.
        mAppBarLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            if (verticalOffset >= 0) {
                mSwipeRefreshLayout.setEnabled(true);
            } else if (!mSwipeRefreshLayout.isRefreshing()) {
                mSwipeRefreshLayout.setEnabled(false);
            }
        });
    }


    private void initPage() {
        // The navigator is built before the adapter is set, and both read the same mTagBeanList
        // snapshot.
        bindNavigator();
        bindViewPager();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.video_fragment_list_home_b;
    }

    public static THomeBVideoContainFragment newInstance() {
        return new THomeBVideoContainFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The registration check stops a second registration when the fragment is attached again.
        if (!EventDispatcher.getInstance().isRegistered(this)) {
            EventDispatcher.getInstance().register(this);
        }
    }

    @Override
    protected void onCreateLazyView(Bundle savedInstanceState) {
        setContentView(R.layout.video_fragment_list_home_b);
        // The city is recorded at creation so a later resume can detect a change.
        cityName = CityUtils2.getCompanySelectedCityName();
        mTHorizontalScrollViewTrackHelper = new ExposureTracker();
        initView();
        request();
    }

    private void request() {
        showLoadView();
        mTagBeanList.clear();
        // The placeholder goes in before the fetch, so the list is never empty even when the
        // request fails.
        mTagBeanList.add(new TVideoTagBean("", ""));
        TVideoApi.getUserAndContentTags(getContext(), new ApiCallback<List<TVideoTagBean>>() {
            @Override
            public void onSuccess(List<TVideoTagBean> result, int cacheType) {
                if (ObjectUtil.isNotEmpty(result)) {
                    mTagBeanList.addAll(result);
                }
                initPage();
                showNormalView();
            }

            @Override
            public void onError(ApiError error) {
                // On failure the page is still built, with only the placeholder, giving a single
                // page and a hidden indicator.
                initPage();
                showNormalView();
            }
        });
    }


    private void bindNavigator() {
        // With one tag or fewer there is nothing to switch between, for example [placeholder]
        // after a failed fetch, so the indicator is hidden and no listeners are added.
        if (mTagBeanList.size() <= 1) {
            magicIndicator.setVisibility(View.GONE);
            return;
        }
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            private void onTabClick(int index, View view) {
                mViewPager.setCurrentItem(index);
            }

            @Override
            public int getCount() {
                return mTagBeanList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                PagerPingFangMediumTitleView tabItemView = new PagerPingFangMediumTitleView(context) {
                    @Override
                    public void onDeselected(int index, int totalCount) {
                        super.onDeselected(index, totalCount);
                        setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    }

                    @Override
                    public void onSelected(int index, int totalCount) {
                        super.onSelected(index, totalCount);
                        setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    }
                };
                // Tab i shows the name of tag i, matching page i in the pager.
                tabItemView.setText(mTagBeanList.get(index).name);
                tabItemView.setPadding(DensityUtil.dpToPx(10), DensityUtil.dpToPx(10), DensityUtil.dpToPx(10), DensityUtil.dpToPx(10));
                tabItemView.setTextSize(20f);
                tabItemView.setNormalColor(Color.parseColor(""));
                tabItemView.setSelectedColor(Color.parseColor(""));
                tabItemView.setOnClickListener(view -> onTabClick(index, view));
                return tabItemView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(2);
                indicator.setLineHeight(DensityUtil.dpToPx(context, 4));
                indicator.setLineWidth(DensityUtil.dpToPx(context, 14));
                indicator.setRoundRadius(DensityUtil.dpToPx(context, 1));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(Color.parseColor(""));
                return indicator;
            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Each page selection reports a click event carrying the name of the tag at that
                // position.
                AppWidgetClickEvent.build().setWidgetUid("video_tag_select_bar").setWidgetTitle(mTagBeanList.get(position).name).report();
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, mViewPager);
        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        if (ObjectUtil.isNotEmpty(titleContainer)) {
            // Every scroll of the title strip reruns trackExposure with a 1500 ms threshold; each
            // reported position indexes mTagBeanList for the exposure event.
            titleContainer.getViewTreeObserver().addOnScrollChangedListener(() -> {
                mTHorizontalScrollViewTrackHelper.trackExposure(true, titleContainer, 1500L, (view, position) -> {
                    AppWidgetShowEvent.build().setWidgetUid("video_tag_select_bar").setWidgetTitle(mTagBeanList.get(position).name).report();
                });
            });
        }
    }

    private void bindViewPager() {
        // The reset keeps exposures recorded for a previous set of tabs from carrying over.
        mTHorizontalScrollViewTrackHelper.reset();
        // The count is fixed when the adapter is created; changing mTagBeanList afterwards
        // requires rebinding.
        final int mCount = mTagBeanList != null ? mTagBeanList.size() : 0;
        // The list is pre-filled with nulls because the capacity constructor creates no elements,
        // and set(position) needs existing slots.
        aliveFragmentList = new ArrayList<>(mCount);
        for (int i = 0; i < mCount; i++) {
            aliveFragmentList.add(null);
        }
        // Keeps two pages on each side of the current one alive.
        mViewPager.setOffscreenPageLimit(2);
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches resumed;
        // neighbours stay started.
        mViewPager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                super.destroyItem(container, position, object);
                // The slot is cleared so forwarded calls never reach a destroyed fragment.
                if (!CollectionUtils.isOutOfBounds(aliveFragmentList, position)) {
                    aliveFragmentList.set(position, null);
                }
            }

            @Override
            public int getCount() {
                return mCount;
            }

            @Override
            public Fragment getItem(int position) {
                Fragment result = null;
                TVideoTagBean tagBean = ListIndexUtil.getItem(mTagBeanList, position);
                // When no tag is found at this position, an empty fragment is used so the adapter
                // never returns null.
                if (tagBean == null) {
                    result = new THomeEmptyFragment();
                } else {
                    // The tag whose code matches the seeded placeholder gets the routed recommend
                    // list; every other tag gets a TVideoTagListFragment built from its code, name
                    // and video ids.
                    if (TextUtils.equals(tagBean.code, "")) {
                        result = TRoute.build("to8to://tbtbuilder/home/recommend/listFragment");
                    } else {
                        result = TVideoTagListFragment.newInstance(tagBean.code, tagBean.name, "3", tagBean.videoIds);
                    }
                }
                // The new fragment is recorded so scrollTop, homePageSelected and onRefresh can
                // find it by position.
                if (!CollectionUtils.isOutOfBounds(aliveFragmentList, position)) {
                    aliveFragmentList.set(position, result);
                }
                return result;
            }
        });
    }

    @Override
    public void scrollTop() {
        if (ObjectUtil.isEmpty2(mViewPager)) {
            return;
        }
        int index = mViewPager.getCurrentItem();
        if (index < 0 || index >= mTagBeanList.size()) {
            return;
        }
        if (mAppBarLayout != null) {
            mAppBarLayout.setExpanded(true);
        }
        Fragment fragment = ListIndexUtil.getItem(aliveFragmentList, index);
        if (fragment instanceof HomePage) {
            ((HomePage) fragment).scrollTop();
        }
    }

    @Override
    public void toTop() {


    }

    @Override
    public void homePageSelected() {
        if (ObjectUtil.isEmpty2(mViewPager)) {
            return;
        }
        int index = mViewPager.getCurrentItem();
        Fragment fragment = ListIndexUtil.getItem(aliveFragmentList, index);
        if (fragment instanceof HomePage) {
            ((HomePage) fragment).homePageSelected();
        }
    }

    @Override
    protected void onResumeLazy() {
        super.onResumeLazy();
        // Each lazy resume checks whether the selected city changed while the tab was away.
        doCityChangeRefresh();
    }

    /**
     * 城市切换后滚动到顶部
     */
    private void doCityChangeRefresh() {
        String city = CityUtils2.getCompanySelectedCityName();
        // Before lazy initialization there is no pager to scroll, so the check is skipped.
        if (!isInit) {
            return;
        }
        // Only a real change updates cityName and scrolls to the top, so repeated resumes in the
        // same city do nothing.
        if (!TextUtils.equals(cityName, city)) {
            cityName = city;
            scrollTop();
        }
    }

    @Override
    public boolean onRetryStatusClick(int retryStatus) {
        // A retry repeats the whole tag fetch, which rebuilds the indicator and pager.
        showLoadView();
        request();
        return true;
    }

    @Subscribe
    public void onListRefreshEvent(IntHolder holder) {
        // Value 257 stops the refresh spinner and 260 collapses the app bar; any other value is
        // ignored.
        if (holder.getValue() == 257) {
            if (mSwipeRefreshLayout != null) {
                mSwipeRefreshLayout.setRefreshing(false);
            }
        } else if (holder.getValue() == 260) {
            if (mAppBarLayout != null) {
                mAppBarLayout.setExpanded(false);
            }
        }
    }

    @Override
    public void onRefresh() {
        // The current child starts its own refresh if it implements RefreshListener. This class
        // turns the spinner off only in onListRefreshEvent.
        int index = mViewPager.getCurrentItem();
        Fragment fragment = ListIndexUtil.getItem(aliveFragmentList, index);
        if (fragment instanceof RefreshListener) {
            ((RefreshListener) fragment).onStartRefresh();
        }
    }

    @Override
    public void onDetach() {
        // The fragment unregisters before super.onDetach, closing the registration opened in
        // onAttach.
        if (EventDispatcher.getInstance().isRegistered(this)) {
            EventDispatcher.getInstance().unregister(this);
        }
        super.onDetach();
    }
}
