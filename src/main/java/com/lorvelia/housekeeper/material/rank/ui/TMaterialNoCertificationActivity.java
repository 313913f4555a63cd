/*
 * Shows an uncertified brand's detail page: a header with background, logo, name and introduction,
 * above a two-column grid of recommended items. initData reads brandId and builds a
 * FlowCardManager. Its page loader calls getNoCertification, which hands the response two ways: to
 * a LiveData observer that fills the header, and to the paging manager that fills the grid. The
 * grid, and touches on the action bar background, scroll only after the observer sees a non-empty
 * recommendation list. Paging is limited to a single 50-item page with load-more off, and refresh
 * or retry resets the manager's paging.
 */
package com.lorvelia.housekeeper.material.rank.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.google.android.material.appbar.AppBarLayout;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.flowcard.FlowCardAdapter;
import com.lorvelia.housekeeper.base.flowcard.FlowCardManager;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowCardReport;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowCommonItem;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowItem;
import com.lorvelia.housekeeper.base.flowcard.ui.UiTypeEnum;
import com.lorvelia.housekeeper.base.paging.FirstLoadListener;
import com.lorvelia.housekeeper.base.paging.PagingConfig;
import com.lorvelia.housekeeper.base.paging.PagingManager;
import com.lorvelia.housekeeper.base.util.ActionThrottle;
import com.lorvelia.housekeeper.base.util.CommentCountFormatter;
import com.lorvelia.housekeeper.material.rank.bean.TMaterialNoCertificateBean;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.tianeye.event.AppEvent;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import common.CollectionUtils;
import flowcard.listener.FlowClickListener;
import flowcard.listener.FlowPageLoader;
import flowcard.listener.FlowTrackListener;
import imageload.ImageLoader;
import home.flowcard.FlowProviderWrapper;
import netcallback.ResponseCallback;
import pagestatus2.PageStatusConfig;
import app.inspiration.ActivityUtils;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

/**
 * 未认证品牌
 */
@Route(path = "/material/brand/nocertification")
public class TMaterialNoCertificationActivity extends TMaterialBaseRankActivity {
    /**
     * Used as the ActionThrottle key in onItemClick, so rapid taps on any grid item share one
     * throttle.
     */
    private static final String CLASS_SIMPLE_NAME = "TMaterialNoCertificationActivity";

    private int brandId;
    /**
     * Top margin in pixels for the empty or error status view, set by initHeight. It stays 0 if
     * the status config is built before initView runs.
     */
    private int height;
    /**
     * Starts false and is set true only by the observer when the brand has recommendations. The
     * grid's layout manager and the action bar touch listener both read it.
     */
    private boolean isCanScroll;
    private TextView brandMainTitle;
    private TextView brandSubTitle;
    private TextView brandMoreContent;
    private ImageView noCertificateBrandIcon;
    private ImageView noCertificateBg;
    /**
     * Created in init(), which initData calls, and used by onDestroy, refresh, retry and
     * getPageStatusBaseQuickAdapter.
     */
    private FlowCardManager mFlowCardManager;

    @Override
    protected void initAdapter() {
        // 列表适配器由 FlowCardManager 在 init() 中创建
    }

    @Override
    protected void initData() {
        super.initData();
        // brandId is the only request parameter, so it must be read before init() starts the flow
        // card manager.
        brandId = getIntentCompat().getIntValue("brandId");
        init();
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_material_no_certificate;

    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initListener() {
        super.initListener();
        // Returning true consumes the touch, so the action bar background swallows touches while
        // scrolling is off and lets them through once isCanScroll becomes true.
        findViewById(R.id.action_bar_bg).setOnTouchListener((v, event) -> !isCanScroll);
    }

    @Override
    protected void initVM() {
        super.initVM();
        // A null value comes from onError and shows the error view. A non-null one comes from a
        // successful load with a body.
        viewModel.noCertificationListLiveData.observe(this, bean -> {
            if (bean == null) {
                showNetErrorView();
                return;
            }
            // The background loads even when bean.brand is null. The logo, titles and scrolling
            // depend on the brand being present.
            ImageLoader.with(this)
                    .load(bean.backgroundPic)
                    .into(noCertificateBg);
            if (bean.brand != null) {
                ImageLoader.with(this).load(bean.brand.headUrl)
                        .circleCrop()
                        .into(noCertificateBrandIcon);
                brandMainTitle.setText(bean.brand.brandName);

                String introduction = bean.brand.introduction;
                brandSubTitle.setText(introduction);
                setTitle(bean.brand.brandName);

                // 是不是有更多产品
                if (!CollectionUtils.isEmpty(bean.recommendList)) {
                    // Only a non-null brand with at least one recommendation enables scrolling.
                    // Otherwise the grid stays fixed under the header.
                    isCanScroll = true;
                    brandMoreContent.setText("你也可以看看这些");
                }
            }
        });
    }


    @Override
    protected void initView() {
        super.initView();
        noCertificateBg = findViewById(R.id.no_certificate_bg);
        noCertificateBrandIcon = findViewById(R.id.brand_icon);
        brandMainTitle = findViewById(R.id.brand_main_title);
        brandSubTitle = findViewById(R.id.brand_sub_title);
        brandMoreContent = findViewById(R.id.brand_more_content);
        // Scroll distance taken from this page's own dimension; the type rank page passes a
        // different one.
        materialRankRv.setScrollDy(getResources().getDimensionPixelOffset(R.dimen.material_rank_no_certification_scroll));
        LinearLayout contentLayout = findViewById(R.id.material_action_bar_content);
        materialRankRv.setActionBarContent(contentLayout,false);
        handleAppBar();
        initHeight();
    }

    @Override
    public PageStatusConfig onCreatePageStatusConfig() {
        PageStatusConfig config = new PageStatusConfig();
        config.setEmptyText("这里空空如也");
        config.setEmptySubText("去其它地方逛逛吧");
        config.setEmptyIcon(R.drawable.base_icon_no_data_common);
        // For example, screen 2000px, head 800px and empty block 400px give a 400px top margin.
        config.setStatusTopMargin(height);
        return config;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mFlowCardManager.onDestroy();
    }

    @Override
    public Bundle onLifeBundle() {
        Bundle page_life = super.onLifeBundle();
        if (page_life == null) {
            page_life = new Bundle();
        }
        // super.onLifeBundle() may return null, so a fresh Bundle is created before the page name
        // and biz level are added.
        page_life.putString("page_name", "未认证品牌详情页");
        page_life.putString("bizlevel", "如何选材|未认证品牌详情页|");
        page_life.putInt("is_show", 1);
        return page_life;
    }

    @Override
    public void onRefresh() {
        // Refresh goes only through the flow card manager. The next request goes back through
        // getFCMRequestCallback to getNoCertification.
        mFlowCardManager.resetPaging();
    }

    @Override
    public boolean onRetryStatusClick(int clickType) {
        // Turns the spinner on, which also re-enables the refresh layout through setRefreshing,
        // before paging is reset.
        setRefreshing(true);
        mFlowCardManager.resetPaging();
        return true;
    }

    private void getNoCertification(PagingManager pagingManager) {
        viewModel.getNoCertification(brandId, new ResponseCallback<TMaterialNoCertificateBean.RootBean>() {
            @Override
            public void onSuccess(TMaterialNoCertificateBean.RootBean bean) {
                // A null body on success posts nothing to LiveData and is reported to the paging
                // manager as a failed load, which clears the refresh state.
                if (bean != null) {
                    // postValue delivers to the observer on the main thread later, so the header
                    // may update after the paging manager has already received recommendList.
                    viewModel.noCertificationListLiveData.postValue(new TMaterialNoCertificateBean(0,
                            bean.brand, bean.backgroundPic, bean.recommendList));
                    pagingManager.onPagingLoadSuccess(bean.recommendList);
                } else {
                    pagingManager.onPagingLoadFail();
                }
            }

            @Override
            public void onError(ApiError error) {
                // Posting null makes the observer show the network error view. The paging failure
                // then reaches onFirstLoadFail, which shows it as well and stops refreshing.
                viewModel.noCertificationListLiveData.postValue(null);
                pagingManager.onPagingLoadFail();
            }
        });
    }

    private void handleAppBar() {
        AppBarLayout appBarLayout = findViewById(R.id.appbar_layout);
        appBarLayout.addOnOffsetChangedListener((appBarLayout1, verticalOffset) -> {
            // verticalOffset is zero or negative as the app bar collapses, so its absolute value
            // is the collapsed distance in pixels that drives the title alpha.
            materialRankRv.updateTitleAlpha(Math.abs(verticalOffset));
        });
    }

    private void init() {
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL) {
            @Override
            public boolean canScrollVertically() {
                // Scrolling needs both the base check and isCanScroll, so the grid stays fixed
                // until the observer sets the flag.
                return super.canScrollVertically() && isCanScroll;
            }
        };
        // GAP_HANDLING_NONE stops the staggered grid from moving items between spans to fill gaps.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        mFlowCardManager = FlowCardManager
                .from(this)
                .registerAndCoverProvider(getFCMDecoratedItemProviders())
                .setPagingRequestCallback(getFCMRequestCallback(),
                        getFCMPagingCallback(),
                        getPagingBuilder())
                .addRecyclerView(mRv,
                        layoutManager,
                        new FlowTrackListener() {
                            @Override
                            public void onTrack(View view, int adapterPosition, FlowItem flowItem, FlowCardAdapter adapter) {
                                if (flowItem instanceof FlowCommonItem) {
                                    FlowCommonItem flowCommonItem = (FlowCommonItem) flowItem;
                                    // hasReport lives on the item, so each FlowCommonItem sends
                                    // its show event at most once, however often it scrolls back
                                    // into view.
                                    if (flowCommonItem.hasReport) {
                                        return;
                                    }
                                    flowCommonItem.hasReport = true;
                                    AppEvent appEvent = AppWidgetShowEvent
                                            .build()
                                            .putString("widget_uid", "info_list")
                                            .putString("test", "test")
                                            .putInt("widget_index", adapterPosition);
                                    Bundle report = flowCommonItem.getReportBundle();
                                    if (report != null) {
                                        // Item-specific fields from the report bundle are added
                                        // after the fixed widget fields. A key with the same name
                                        // would overwrite them.
                                        appEvent.putAll(report);
                                    }
                                    appEvent.report();
                                }
                            }
                        })
                .setOnViewCallback(getFCMViewCallback())
                .setReport(FlowCardReport.newBuilder()
                        .setPageUid(getPageUidName()))
                .flowing();
        // The spinner stays on until one of the FirstLoadListener callbacks turns it off.
        setRefreshing(true);
    }

    private String getPageUidName() {
        return TMaterialNoCertificationActivity.class.getCanonicalName();
    }

    /**
     * Page size and total count are both 50, and load-more and auto next page are disabled, so the
     * grid holds at most one request's worth of recommendations.
     */
    private PagingConfig.Builder getPagingBuilder() {
        return PagingConfig.builder()
                .setPageSize(50)
                .setTotalCount(50)
                .setFullPageCheck(false)
                .setShowLoadMoreEnd(false)
                .setLoadMoreEnabled(false)
                .setAutoLoadNextPage(false);
    }

    private List<BaseItemProvider> getFCMDecoratedItemProviders() {
        List<BaseItemProvider> list = new ArrayList<>();
        // Each provider class is built through its public no-argument constructor and wrapped in
        // FlowProviderWrapper. A class that fails to build is printed and skipped, so the list can
        // be shorter than getAllProvider().
        List<Class<? extends BaseItemProvider>> allProvider = UiTypeEnum.getAllProvider();
        for (Class<? extends BaseItemProvider> p : allProvider) {
            try {
                Constructor<? extends BaseItemProvider> constructor = p.getConstructor();
                BaseItemProvider baseItemProvider = constructor.newInstance();
                FlowProviderWrapper providerWrapper = new FlowProviderWrapper(baseItemProvider);
                list.add(providerWrapper);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
        return list;
    }

    private FirstLoadListener getFCMPagingCallback() {
        return new FirstLoadListener() {
            @Override
            public void onFirstLoadEmpty() {
                showEmptyView();
                // Each first-load outcome sets the page status view and then calls
                // setRefreshing(false), which also disables pull-to-refresh.
                setRefreshing(false);
            }

            @Override
            public void onFirstLoadFail() {
                showNetErrorView();
                setRefreshing(false);
            }

            @Override
            public void onFirstLoadSuccess() {
                showNormalView();
                setRefreshing(false);
            }
        };
    }

    private FlowPageLoader getFCMRequestCallback() {
        // page and pageSize are ignored, so every page request repeats the same call for brandId.
        return (page, pageSize, pagingManager, adapter) -> getNoCertification(pagingManager);
    }

    private FlowClickListener<FlowItem> getFCMViewCallback() {
        return new FlowClickListener<FlowItem>() {

            @Override
            public void onItemClick(FlowItem flowItem, int position, FlowCardAdapter adapter) {
                if (!ActionThrottle.allowKey(CLASS_SIMPLE_NAME)) return;
                if (!(flowItem instanceof FlowCommonItem)) return;
                // Items whose audit status parses to 2 or more neither navigate nor report a
                // click. For example "1" opens the item's router, while "2" does nothing.
                if (CommentCountFormatter.parseIntSafe(flowItem.getContent().getAuditStatus()) >= 2) {
                    return;
                }
                // Navigation happens before the click event is built, so the event is reported
                // only for items that were routed.
                TRoute.go(flowItem.getContent().getRouter());
                AppEvent appEvent = AppWidgetClickEvent
                        .build()
                        .putString("widget_uid", "info_list")
                        .putInt("widget_index", position);
                Bundle report = flowItem.getReportBundle();
                if (report != null) {
                    appEvent.putAll(report);
                }
                appEvent.report();
            }

            @Override
            public void onInteractionClick(FlowItem content, int position, FlowCardAdapter adapter) {

            }
        };
    }

    private void initHeight() {
        // 處理空頁面高度
        height = (ActivityUtils.getScreenHeight(TMaterialNoCertificationActivity.this) -
                getResources().getDimensionPixelOffset(R.dimen.material_no_certificate_head_height)
                - getResources().getDimensionPixelOffset(R.dimen.material_no_certificate_empty)) / 2;
    }

    @Override
    @Nullable
    public View getPageStatusRootView() {
        // No separate root view is given. Page status goes through the flow card adapter returned
        // by getPageStatusBaseQuickAdapter.
        return null;
    }

    @Override
    public BaseQuickAdapter getPageStatusBaseQuickAdapter() {
        return mFlowCardManager.getAdapter();
    }


    public void setRefreshing(boolean refreshing) {
        // Enabled is tied to refreshing, so pull-to-refresh works only while a refresh is showing
        // and is switched off once loading ends.
        refreshLayout.setRefreshing(refreshing);
        refreshLayout.setEnabled(refreshing);
    }
}
