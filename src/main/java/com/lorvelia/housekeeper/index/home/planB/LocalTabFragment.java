/*
 * Shows a same-city feed as a paged, pull-to-refresh list, with an optional horizontal row of
 * entrance banners as its header. onCreateLazyView sets up a FlowCardManager whose paging callback
 * calls getFeedList; that posts the page number and a business-data flag as JSON to
 * gw/recommend/local and passes the result or the failure back to the manager. Each first-load
 * outcome stops the refresh spinner, sets the page status view and then fetches the banner
 * entrances, adding or removing the header row to match. Feed items and banners report show events
 * when they come into view and click events when tapped. Two static fields, shared by every
 * instance, decide whether business data is requested.
 */
package com.lorvelia.housekeeper.index.home.planB;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TRealLazyAndroidXFragment;
import com.lorvelia.housekeeper.base.api.AppConfigApi;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.custom.TLinearDividerItemDecoration;
import com.lorvelia.housekeeper.base.entity.AppEntrance;
import com.lorvelia.housekeeper.base.flowcard.FlowCardAdapter;
import com.lorvelia.housekeeper.base.flowcard.FlowCardManager;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowItem;
import com.lorvelia.housekeeper.base.paging.FirstLoadListener;
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC2PostRequest;
import com.lorvelia.housekeeper.base.ui.commonslide.TPrettyDetailActivity;
import com.lorvelia.housekeeper.base.util.ResourceUtil;
import com.lorvelia.housekeeper.base.util.CityUtils2;
import com.lorvelia.housekeeper.index.bean.LocalTabFlowItem;
import com.lorvelia.housekeeper.index.helper.HomeScrollHelper;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.MediaType;
import com.lorvelia.supreme.sdk.net.NetManager;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;
import com.lorvelia.tianeye.util.OnScrollListenerVisibleTrack;

import netcallback.ApiCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import common.CollectionUtils;
import common.DensityUtil;
import app.toolkit.ScreenUtils;

import app.model.ProgressInfo;

import imageload.ImageLoader;

import flowcard.listener.FlowClickListener;

import app.lib.event.bus.EventDispatcher;

@Keep
@Route(path = "/home/localTab")
public class LocalTabFragment extends TRealLazyAndroidXFragment implements HomePage {

    /**
     * Holds the city that was selected when the fragment was constructed; getFeedList compares it
     * with the current selection to spot a city switch.
     */
    private String mCityName = CityUtils2.getCompanySelectedCityName();
    private RecyclerView mRecyclerView;
    private FlowCardManager<LocalTabFlowItem> flowCardManager;

    private SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Static, so the count and the flag below are shared by every instance and last as long as the
     * process. Pull-to-refresh and scrollTop increment the count, and only a city switch resets
     * it.
     */
    private static int refreshByUserCount = 0;
    private static boolean isShowBusiness = true;

    private RecyclerView kingKongRecyclerView;
    private LocalTabBannerAdapter kongAdapter;

    private HomeScrollHelper scrollTabStateChangeHelper;

    /**
     * Builds the banner row once and reuses it. The null check makes repeated calls do nothing, so
     * the same view can be added as a header, removed and added again without being rebuilt.
     */
    private void ensureHeader() {
        if (kingKongRecyclerView != null) {
            return;
        }

        kingKongRecyclerView = new RecyclerView(this.mAttachContext);
        kingKongRecyclerView.setLayoutManager(new LinearLayoutManager(mAttachContext, RecyclerView.HORIZONTAL, false));
        kingKongRecyclerView.setPadding(DensityUtil.dp(3), 0, DensityUtil.dp(3), DensityUtil.dp(10));
        kongAdapter = new LocalTabBannerAdapter();
        kingKongRecyclerView.setAdapter(kongAdapter);
        TLinearDividerItemDecoration decoration = new TLinearDividerItemDecoration(LinearLayoutManager.HORIZONTAL);
        decoration.setDrawable(ResourceUtil.getDrawable(R.drawable.home_local_tab_decoration_kingkong));
        decoration.setDrawLast(false);
        kingKongRecyclerView.addItemDecoration(decoration);

        // getItem can return null for a position outside the data, so the tap is ignored in that
        // case. Otherwise it navigates to the target URL and reports a click with the banner's
        // index, id and image.
        kongAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            AppEntrance.EntrancesBean item = kongAdapter.getItem(i);
            if (item == null) return;
            TRoute.go(item.getTargetUrl());
            AppWidgetClickEvent.build()
                    .setWidgetUid("samecity_cell")
                    .setWidgetIndex(String.valueOf(i))
                    .setWidgethref(item.getTargetUrl()) //跳转目标地址
                    .putString("ad_type", "feed") //广告类型
                    .putInt("ad_id", item.getId()) //广告ID
                    .putString("ad_src", item.getImgUrl()) //广告地址
                    .report();
        });

        // Reports a show event for each banner position the tracker passes in, with the same
        // fields as the click event.
        kingKongRecyclerView.addOnScrollListener(new OnScrollListenerVisibleTrack() {
            @Override
            public void onTrack(View view, int position) {
                AppEntrance.EntrancesBean item = kongAdapter.getItem(position);
                if (item == null) return;
                AppWidgetShowEvent.build()
                        .setWidgetUid("samecity_cell")
                        .setWidgetIndex(String.valueOf(position))
                        .setWidgethref(item.getTargetUrl()) //跳转目标地址
                        .putString("ad_type", "feed") //广告类型
                        .putInt("ad_id", item.getId()) //广告ID
                        .putString("ad_src", item.getImgUrl()) //广告地址
                        .report();
            }
        });
    }


    /**
     * Called after every first-load outcome, including empty and failed ones, so the header
     * follows the latest entrance data. An error drops the header entirely.
     */
    private void getKingKong() {
        AppConfigApi.getAppEntrances(mAttachContext, "7!710!71001!21", new ApiCallback<List<AppEntrance>>() {

            @Override
            public void onError(ApiError error) {
                flowCardManager.getAdapter().removeAllHeaderView();
            }

            @Override
            public void onSuccess(List<AppEntrance> response, int rcode) {
                int headerLayoutCount = flowCardManager.getAdapter().getHeaderLayoutCount();
                // Only the first AppEntrance group is used; an empty or null response counts as no
                // entrances.
                List<AppEntrance.EntrancesBean> entrances = CollectionUtils.isEmpty(response) ? null : response.get(0).getEntrances();
                // The header is added only when none is present and there is data, and it is
                // removed only when one is present and there is no data. In the other cases the
                // header count is left as it is and only the banner data changes.
                if (headerLayoutCount == 0 && CollectionUtils.isNotEmpty(entrances)) {
                    ensureHeader();
                    flowCardManager.getAdapter().addHeaderView(kingKongRecyclerView);
                } else if (headerLayoutCount > 0 && CollectionUtils.isEmpty(entrances)) {
                    flowCardManager.getAdapter().removeAllHeaderView();
                }

                // kongAdapter stays null until ensureHeader has run once, so no data is pushed
                // before the row exists. After new data the list jumps back to the top so the
                // header is in view.
                if (kongAdapter != null) {
                    kongAdapter.setNewData(entrances);
                    flowCardManager.getStaggeredGridLayoutManager().scrollToPositionWithOffset(0, 0);
                }
            }
        });
    }

    private void resetRefresh() {
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * The city check runs before the count check. A city switch resets the count, so business data
     * is requested again even after earlier refreshes.
     */
    public void getFeedList(int page) {

        if (!TextUtils.equals(mCityName, CityUtils2.getCompanySelectedCityName())) {
            mCityName = CityUtils2.getCompanySelectedCityName();

            refreshByUserCount = 0;
            isShowBusiness = true;
        }

        // Example: first load, count 0, sends isViewBusinessData 1. After one pull-to-refresh,
        // count 1, it sends 0. After a city switch the count is 0 again and it sends 1.
        if (refreshByUserCount > 0) isShowBusiness = false;

        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("isViewBusinessData", isShowBusiness ? 1 : 0);

        NetManager.getContextManager(mAttachContext)
                .enqueue(new TCommonJavaC2PostRequest(map, "gw/recommend/local") {
                    // The request body is sent as JSON rather than the default post encoding.
                    @Override
                    public MediaType getPostMediaType() {
                        return MediaType.JSON;
                    }
                }, new ApiCallback<List<LocalTabFlowItem>>() {

                    @Override
                    public void onError(ApiError error) {

                        flowCardManager.onPagingLoadFail();
                    }

                    @Override
                    public void onSuccess(List<LocalTabFlowItem> data, int rcode) {

                        flowCardManager.onPagingLoadSuccess(data);
                    }
                }).execute();
    }

    /**
     * Returns null until onCreateLazyView has created the manager.
     */
    @Override
    public BaseQuickAdapter getPageStatusBaseQuickAdapter() {

        return flowCardManager != null ? flowCardManager.getAdapter() : null;
    }

    @Override
    public void homePageSelected() {

        if (scrollTabStateChangeHelper != null) {
            // A helper scroll state of 2 posts ProgressInfo(1); any other state posts
            // ProgressInfo(2).
            if (scrollTabStateChangeHelper.getScrollState() == 2) {
                EventDispatcher.getDefault().post(new ProgressInfo(1));
            } else {
                EventDispatcher.getDefault().post(new ProgressInfo(2));
            }
        }
    }

    @Override
    public void toTop() {

    }

    @Override
    protected void onCreateLazyView(Bundle savedInstanceState) {

        setContentView(R.layout.home_fragment_local_tab);

        mRecyclerView = (RecyclerView) findView(R.id.recycler_view);

        flowCardManager = FlowCardManager.from(mActivity);
        // Page 1 shows the loading view first, so a first load or a reset paging run starts from
        // the loading state. Later pages load without changing the page view.
        flowCardManager.setPagingRequestCallback((page, pageSize, pagingManager, adapter) -> {

            if (page == 1) {
                showLoadView();
            }
            getFeedList(page);
        }, new FirstLoadListener() {

            // All three first-load callbacks stop the spinner before switching the status view, so
            // a pull-to-refresh never leaves it spinning.
            @Override
            public void onFirstLoadSuccess() {

                resetRefresh();
                showNormalView();
                getKingKong();
            }

            @Override
            public void onFirstLoadEmpty() {

                resetRefresh();
                showEmptyView();
                getKingKong();
            }

            @Override
            public void onFirstLoadFail() {

                resetRefresh();
                showNetErrorView();
                getKingKong();
            }
        }).bindRecyclerView(mRecyclerView, (View view, int position, LocalTabFlowItem item, FlowCardAdapter<LocalTabFlowItem> adapter) -> {

            // The hasReport flag on the item makes each item object report its show event at most
            // once, even when it scrolls in and out of view again.
            if (item.hasReport) return;
            item.hasReport = true;

            AppWidgetShowEvent param = AppWidgetShowEvent.build();
            // Every key and value pair the server sent in the item's report list goes into the
            // event as it is.
            for (FlowItem.ReportBean bean : item.getReport()) {
                param.putString(bean.getKey(), bean.getValue());
            }
            param.setWidgetUid("samecity_info_list").setWidgetIndex(String.valueOf(position)).report();
        }).setOnViewCallback(new FlowClickListener<LocalTabFlowItem>() {
            @Override
            public void onInteractionClick(LocalTabFlowItem item, int position, FlowCardAdapter<LocalTabFlowItem> flowCardAdapter) {

            }

            @Override
            public void onItemClick(LocalTabFlowItem item, int position, FlowCardAdapter<LocalTabFlowItem> flowCardAdapter) {
                // Items with module code beautyChart or ugcMeitu open the detail screen. Any other
                // item follows its content router.
                if ("beautyChart".equals(item.getInteraction().getModuleCode()) ||
                        "ugcMeitu".equals(item.getInteraction().getModuleCode())) {
                    if ("beautyChart".equals(item.getInteraction().getModuleCode()) ||
                            "b0001".equals(item.getContent().getType())) {
                        // A content id that cannot be parsed as an integer leaves aid at 0 instead
                        // of failing the click.
                        int aid = 0;
                        try {
                            aid = Integer.parseInt(item.getContent().getId());
                        } catch (Exception ignored) {
                        }
                        TPrettyDetailActivity.startByOldAid(aid, item.getParamJson(), getContext());
                    } else {
                        // Other ugcMeitu items open the detail screen with a one-item list at
                        // index 0.
                        List<LocalTabFlowItem> list = new ArrayList<>();
                        list.add(item);
                        TPrettyDetailActivity.start(LocalTabFragment.this.getContext(), list, 0, false, false);
                    }
                } else {
                    TRoute.go(item.getContent().getRouter());
                }

                // The click is reported after navigation on every branch, with the item's report
                // pairs, the list uid and the position.
                AppWidgetClickEvent param = AppWidgetClickEvent.build();
                for (FlowItem.ReportBean bean : item.getReport()) {
                    param.putString(bean.getKey(), bean.getValue());
                }
                param.setWidgetUid("samecity_info_list").setWidgetIndex(String.valueOf(position)).report();
            }
        }).flowing();

        if (flowCardManager.getAdapter() != null) {

            // Lets the adapter show the header row together with the empty view, so banners stay
            // visible when the feed is empty.
            flowCardManager.getAdapter().setHeaderAndEmpty(true);
        }

        swipeRefreshLayout = (SwipeRefreshLayout) findView(R.id.refresh_layout);
        swipeRefreshLayout.setColorSchemeResources(R.color.main_color_6);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // Counts the pull as a user refresh before paging restarts, so the new first page
                // is already requested without business data.
                refreshByUserCount++;
                flowCardManager.resetPaging();
            }
        });

        // Binds to the same recycler view as mRecyclerView; homePageSelected reads the scroll
        // state it tracks.
        scrollTabStateChangeHelper = new HomeScrollHelper();
        scrollTabStateChangeHelper.bindRecyclerView((RecyclerView) findView(R.id.recycler_view));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (flowCardManager != null) flowCardManager.onDestroy();
    }

    /**
     * Shows the loading view and restarts paging only after the view has been created. It reports
     * the click as handled in either case.
     */
    @Override
    public boolean onRetryStatusClick(int state) {

        if (flowCardManager != null) {

            showLoadView();
            flowCardManager.resetPaging();
        }
        return true;
    }

    @Override
    public void scrollTop() {
        // The guard also covers mRecyclerView, because both are set in onCreateLazyView before the
        // manager exists.
        if (flowCardManager != null) {

            // Stops any fling first so the jump to position 0 is not undone by scrolling still in
            // progress. The later scrollToPosition lands on the top at once.
            mRecyclerView.stopScroll();
            mRecyclerView.getLayoutManager().smoothScrollToPosition(mRecyclerView, null, 0);
            mRecyclerView.getLayoutManager().scrollToPosition(0);
            // Scrolling to top counts as a user refresh, just like pull-to-refresh, and reloads
            // from page 1.
            refreshByUserCount++;
            flowCardManager.resetPaging();
        }
    }

    private static class LocalTabBannerAdapter extends BaseQuickAdapter<AppEntrance.EntrancesBean, BaseViewHolder> {
        /**
         * Fits three cells across the screen after 30dp is taken off the width. Example: a 1080px
         * screen with 30dp at 90px gives (1080-90)/3 = 330px wide and (int)(330*0.6909091) = 228px
         * high.
         */
        private final int cellWidth = (ScreenUtils.getScreenWidth() - DensityUtil.dp(30)) / 3;
        private final int cellHeight = (int) (cellWidth * 0.6909091f);

        public LocalTabBannerAdapter() {
            super(R.layout.home_layout_item_local_tab_banner, null);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder baseViewHolder, AppEntrance.EntrancesBean bean) {
            // Each bound cell is forced to the computed size, whatever the item layout declares.
            baseViewHolder.itemView.getLayoutParams().width = cellWidth;
            baseViewHolder.itemView.getLayoutParams().height = cellHeight;

            ImageLoader.with(mContext)
                    .radius(6)
                    .load(bean.getImgUrl())
                    .into(baseViewHolder.itemView);
        }
    }
}
