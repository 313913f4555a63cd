/*
 * Header for the material H5 index page, made of an auto-flipping banner with its own dot
 * indicator and a RecyclerView of header sections built from one TMaterialH5IndexBean.
 * initSearchView must run first, since it looks up the banner, indicator and list views and
 * positions the external search bar. After that, bindData can be called again and again. Each bind
 * clears the two shared lists, rebuilds the banner entries and dots, builds the section beans,
 * re-wires the page listener and installs a fresh adapter.
 */
package com.lorvelia.housekeeper.material.rank.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.entity.AppEntrance;
import com.lorvelia.housekeeper.material.rank.adapter.TMaterialH5IndexHeaderAdapter;
import com.lorvelia.housekeeper.material.rank.bean.TMaterialH5IndexBean;
import com.lorvelia.housekeeper.material.rank.bean.TMaterialH5IndexHeaderBean;
import com.lorvelia.housekeeper.material.rank.bean.TMaterialH5IndexReport;
import com.lorvelia.housekeeper.material.rank.ui.TMaterialH5IndexActivity;
import com.lorvelia.housekeeper.newucenter.view.TUcenterBannerView;

import java.util.ArrayList;
import java.util.List;

import common.DensityUtil;
import com.lorvelia.housekeeper.base.util.StatusBarUtils;

public class TMaterialH5IndexHeaderView extends LinearLayout {

    /**
     * Banner entries for the current bind. After setupBanner this is never empty, and the modulo
     * in onPageSelected relies on that.
     */
    private final  ArrayList<AppEntrance.EntrancesBean> bannerEntrances = new ArrayList<>();
    /**
     * Section beans handed to the adapter, rebuilt on each bind.
     */
    private final ArrayList<TMaterialH5IndexHeaderBean> headerBeans = new ArrayList<>();

    private TUcenterBannerView banner;
    private LinearLayout bannerIndicator;
    private RecyclerView recyclerView;
    private View searchView;
    private boolean isDoubleHead;
    private View searchBg;
    /**
     * Last page listener added to the banner's ViewPager; null until the first bind.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    public TMaterialH5IndexHeaderView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TMaterialH5IndexHeaderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Appends up to three section beans in a fixed order: the jinGang list, then the ad list, then
     * the flash block, skipping any that is null or empty (for flash, an empty goods list counts
     * as empty). The ad bean's constructor code follows the ad count: 1 gives 3, 2 gives 4, 3
     * gives 5, and four or more give 6, so two ads yield a bean built with 4.
     */
    private void addHeaderBeans(TMaterialH5IndexBean bean) {
        if(bean.headerBeanJinGangs!=null&&!bean.headerBeanJinGangs.isEmpty()){
            TMaterialH5IndexHeaderBean jingang=new TMaterialH5IndexHeaderBean(2);
            jingang.jinGangs=bean.headerBeanJinGangs;
            headerBeans.add(jingang);
        }
        if(bean.headerBeanGuangGaos!=null&&!bean.headerBeanGuangGaos.isEmpty()){
            TMaterialH5IndexHeaderBean guangao;
            switch (bean.headerBeanGuangGaos.size()){
                case 1:
                    guangao=new TMaterialH5IndexHeaderBean(3);
                    break;
                case 2:
                    guangao=new TMaterialH5IndexHeaderBean(4);
                    break;
                case 3:
                    guangao=new TMaterialH5IndexHeaderBean(5);
                    break;
                default:
                    guangao=new TMaterialH5IndexHeaderBean(6);
                    break;
            }
            guangao.guangGaos=bean.headerBeanGuangGaos;
            headerBeans.add(guangao);
        }
        if(bean.headerBeanFlash!=null&&bean.headerBeanFlash.goodsList!=null&&!bean.headerBeanFlash.goodsList.isEmpty()){
            TMaterialH5IndexHeaderBean flash=new TMaterialH5IndexHeaderBean(7);
            flash.flash=bean.headerBeanFlash;
            headerBeans.add(flash);
        }
    }

    /**
     * Turns the bean's banners into banner entries. When there are none, it adds one placeholder
     * entry targeting DEFAULT_BANNER_H5_URL, so the banner and the modulo in onPageSelected always
     * see at least one entry.
     */
    private void setupBanner(TMaterialH5IndexBean bean) {
        if(bean.headerBeanBanners==null||bean.headerBeanBanners.isEmpty()){
            AppEntrance.EntrancesBean bean1 = new AppEntrance.EntrancesBean();
            bean1.setImgUrl("");
            bean1.setTargetUrl(TMaterialH5IndexActivity.DEFAULT_BANNER_H5_URL);
            bean1.setTitle("正品认证");
            bannerEntrances.add(bean1);
        }else{
            for (TMaterialH5IndexHeaderBean.HeaderBeanBanner headerBeanBanner : bean.headerBeanBanners) {
                AppEntrance.EntrancesBean bean1 = new AppEntrance.EntrancesBean();
                bean1.setImgUrl(headerBeanBanner.imgPathExt);
                bean1.setTargetUrl(headerBeanBanner.url);
                bean1.setTitle("正品认证");
                bannerEntrances.add(bean1);
            }
        }
        // The banner's built-in indicator is turned off because this view draws its own dots below
        // it.
        banner.setDiyNeedShowIndicator(false);
        banner.setEntrances(bannerEntrances);
        banner.scheduleFlip();
        banner.setRadius(0.0F);
        // Dots are added only for two or more entries: one 8dp square child per entry with a 10dp
        // left gap, so three banners give three dots.
        if(bannerEntrances.size()>1){
            for (AppEntrance.EntrancesBean bannerEntrance : bannerEntrances) {
                View view = LayoutInflater.from(getContext()).inflate(R.layout.activity_material_h5_banner_view, null);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DensityUtil.dp2px(8), DensityUtil.dp2px(8));
                layoutParams.leftMargin = DensityUtil.dp2px(10);
                bannerIndicator.addView(view, layoutParams);
            }
        }
    }

    /**
     * Resets every dot to the normal shape and gives only the one at position the selected shape.
     * With no dots, as for a single banner, it does nothing.
     */
    private void updateIndicators(int position) {
        for (int i = 0; i < bannerIndicator.getChildCount(); i++) {
            View childAt = bannerIndicator.getChildAt(i);
            childAt.setBackgroundResource(R.drawable.shape_h5_normal);
            if(i==position){
                childAt.setBackgroundResource(R.drawable.shape_h5_select);
            }
        }
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate( R.layout.activity_material_h5_header, this);
    }

    /**
     * A click opens the entry's target URL through TRoute and reports a click. A selection reports
     * a show only the first time per entry, using the entry's showReported flag, and entries are
     * recreated on each bind. The casts require the context to be a TMaterialH5IndexActivity.
     */
    private TUcenterBannerView.BannerListener getListener(){
        return new TUcenterBannerView.BannerListener() {
            @Override
            public void onItemClick(AppEntrance.EntrancesBean bannerBean, int position) {
                TRoute.go(bannerBean.getTargetUrl());
                TMaterialH5IndexReport.reportShowBanner(TMaterialH5IndexReport.CLICK,((TMaterialH5IndexActivity)getContext()).currentCityName,((TMaterialH5IndexActivity)getContext()).currentCityId,position);

            }

            @Override
            public void onItemSelected(AppEntrance.EntrancesBean bannerBean, int position) {
                if (!bannerBean.isShowReported()) {
                    bannerBean.setShowReported(true);
                    TMaterialH5IndexReport.reportShowBanner(TMaterialH5IndexReport.SHOW,((TMaterialH5IndexActivity)getContext()).currentCityName,((TMaterialH5IndexActivity)getContext()).currentCityId,position);
                }
            }
        };
    }

    private void initViews() {
        findViews();
    }

    private void setupRecycler() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new TMaterialH5IndexHeaderAdapter(headerBeans));
    }

    private void setupBannerListeners() {
        TUcenterBannerView.BannerListener listener = getListener();
        // Each bind removes the page listener added by the previous bind before adding its own.
        if (pageChangeListener != null) {
            banner.getViewPager().removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Positions from the banner's ViewPager are folded into the entry range, so page 7
                // with three entries becomes 1. The same index drives the dots and the show
                // report.
                i = i % bannerEntrances.size();
                updateIndicators(i);
                listener.onItemSelected(bannerEntrances.get(i), i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        };
        banner.getViewPager().addOnPageChangeListener(pageChangeListener);
        banner.setListener(listener);
        updateIndicators(0);
    }

    /**
     * Called from findViews, so searchView must already be set by initSearchView.
     */
    private void applyTopOffset() {
        if (isDoubleHead) {
            // match the header's minimum height to the measured search bar
            searchView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // Removing itself first makes this run once. Returning false cancels this draw
                    // pass, so nothing is drawn before the new minimum height applies.
                    searchView.getViewTreeObserver().removeOnPreDrawListener(this);
                    setMinimumHeight(searchView.getMeasuredHeight());
                    return false;
                }
            });
        } else {
            // push the search bar below the status bar
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) searchView.getLayoutParams();
            // Relies on the search bar's parent being a FrameLayout, since its params were cast to
            // FrameLayout.LayoutParams.
            layoutParams.topMargin  = StatusBarUtils.getStatusBarHeight();
            searchView.setLayoutParams(layoutParams);
        }
    }

    private void findViews() {
        banner = (TUcenterBannerView) findViewById(R.id.material_banner);
        bannerIndicator = (LinearLayout) findViewById(R.id.material_banner_indicator);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        applyTopOffset();
    }

    /**
     * Dots exist only when the previous bind had entries, so the check reads bannerEntrances
     * before it is cleared. Clearing both lists keeps a rebind from appending to old data.
     */
    private void clearData() {
        if(!bannerEntrances.isEmpty()){
            bannerIndicator.removeAllViews();
        }
        headerBeans.clear();
        bannerEntrances.clear();
    }

    /**
     * Returns the view passed to initSearchView, or null before that call.
     */
    public View getMaterialSearch() {
        return searchView;
    }

    /**
     * Order matters: the entries and sections must be filled before the listeners and adapter that
     * read them are set up.
     */
    public void bindData(TMaterialH5IndexBean bean) {
        clearData();
        setupBanner(bean);
        addHeaderBeans(bean);
        setupBannerListeners();
        setupRecycler();
    }

    public void initSearchView(View searchView, boolean isDoubleHead) {
        this.searchView = searchView;
        this.isDoubleHead = isDoubleHead;
        initViews();
    }

    public void setSearchBg(View searchBg) {
        this.searchBg = searchBg;
    }

    /**
     * Requires setSearchBg to have been called first; passing true selects the white search bar
     * background.
     */
    public void setSearchBgNormal(boolean isWhite) {
        searchBg.setBackgroundResource(isWhite?R.drawable.tmui_bg_search_bar_white:R.drawable.tmui_bg_search_bar);
    }
}
