/*
 * Shows one company's decoration cases as a paged card feed, with a filter bar as the list header.
 * bindRecyclerViewAdapter builds a FlowCardManager whose page loader calls
 * TCaseAPI.fetchCompanyCaseList with companyId and the type ids of five filters, then hands each
 * result to the PagingManager. First-load outcomes switch the whole page among the error, empty
 * and normal views. Filter changes, pull-to-refresh, reload and retry all go back through
 * resetPaging, so each new request reads the current filters. Cards report a show event once and a
 * click event on every click, and both carry the labels from getSelectedValue.
 */
package com.lorvelia.housekeeper.company.planb.list;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvelia.api.entity.filter.TBaseFilter;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.flowcard.FlowCardAdapter;
import com.lorvelia.housekeeper.base.flowcard.FlowCardManager;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowCommonItem;
import com.lorvelia.housekeeper.base.paging.FirstLoadListener;
import com.lorvelia.housekeeper.base.paging.PagingManager;
import com.lorvelia.housekeeper.base.util.CityUtils2;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.housekeeper.company.detail.TCompanyDetailActivity;
import com.lorvelia.housekeeper.welnovik.api.TCaseAPI;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import netcallback.ResponseCallback;

import java.util.ArrayList;
import java.util.List;

import appoint.AppointManager;

import pagestatus2.PageStatusConfig;

import common.DensityUtil;

import com.lorvelia.supreme.sdk.net.ApiError;

import flowcard.listener.FlowClickListener;
import flowcard.listener.FlowPageLoader;
import flowcard.listener.FlowTrackListener;

/**
 * planB公司页 - 装修案例
 */
public class TCaseFragment extends TCaseBaseSelectFragment {

    /**
     * Null until bindRecyclerViewAdapter runs, which is why onDestroy and onRetryStatusClick test
     * it before use.
     */
    private FlowCardManager mFlowCardManager;
    /**
     * Read from the "companyId" argument in onViewCreated and sent with every page request.
     */
    private int companyId;

    /**
     * True until the first successful response, so only that response can hide the filter header.
     */
    private boolean isFirstLoad = true;

    /**
     * Read from the "selectedStyle" argument key; newInstance does not put that key, so fragments
     * built there get null.
     */
    private String selectedStyle;

    /**
     * Stores companyID under the "companyId" key that onViewCreated reads back.
     */
    public static TCaseFragment newInstance(int companyID){
        TCaseFragment instance = new TCaseFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("companyId", companyID);
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    protected void bindRecyclerViewAdapter() {
        // The loader reads the filters each time it requests a page, so calling resetPaging after
        // a filter change fetches with the new selection.
        mFlowCardManager = FlowCardManager.from(getActivity())
                                          .setPagingRequestCallback(new FlowPageLoader() {
                                                                        @Override
                                                                        public void request(int pagePosition, int pageSize, final PagingManager pagingManager, FlowCardAdapter flowCardAdapter) {
                                                                            // Filter slots go to the API in the order 4, 0, 2,
                                                                            // 1, 3; a slot that is empty, has no type id, or has
                                                                            // type id "0" is passed as null.
                                                                            TCaseAPI.fetchCompanyCaseList(pagePosition,
                                                                                    companyId,
                                                                                    getSelectedFilterItemCanNull(4, null),
                                                                                    getSelectedFilterItemCanNull(0, null),
                                                                                    getSelectedFilterItemCanNull(2, null),
                                                                                    getSelectedFilterItemCanNull(1, null),
                                                                                    getSelectedFilterItemCanNull(3, null),
                                                                                    new ResponseCallback<List<FlowCommonItem>>() {
                                                                                        @Override
                                                                                        public void onEnd() {
                                                                                            super.onEnd();
                                                                                            // Clears the refresh indicator when the request
                                                                                            // ends, so a pull-to-refresh spinner does not stay
                                                                                            // on.
                                                                                            mRefreshLayout.setRefreshing(false);
                                                                                        }

                                                                                        @Override
                                                                                        public void onError(ApiError error) {
                                                                                            // Reports the failure to the paging manager rather
                                                                                            // than changing views here.
                                                                                            pagingManager.onPagingLoadFail();
                                                                                        }

                                                                                        @Override
                                                                                        public void onSuccess(List<FlowCommonItem> data) {

                                                                                            //顶部筛选框显隐
                                                                                            if (isFirstLoad) {
                                                                                                // Cleared before the empty check, so later pages,
                                                                                                // including an empty last page, never hide the
                                                                                                // header.
                                                                                                isFirstLoad = false;
                                                                                                // When the first response has no items, the page
                                                                                                // switches to status 3 using its own no-data texts
                                                                                                // instead of the filter-oriented ones from
                                                                                                // onCreatePageStatusConfig, and the filter header is
                                                                                                // removed.
                                                                                                if (ObjectUtil.isEmpty2(data)) {
                                                                                                    PageStatusConfig config = new PageStatusConfig();
                                                                                                    config.setEmptyIcon(R.drawable.base_icon_no_data_common);
                                                                                                    config.setEmptyText("这里空空如也");
                                                                                                    config.setEmptySubText("去其他地方逛逛吧");
                                                                                                    // If there is no status manager, the switch is
                                                                                                    // skipped but the header is still hidden.
                                                                                                    if (getTMUIPageStatusManager() != null) {
                                                                                                        getTMUIPageStatusManager().switchStatus(3, config);
                                                                                                    }
                                                                                                    mFilterView.setVisibility(View.GONE);
                                                                                                }
                                                                                            }

                                                                                            // Runs for every response, empty or not, after the
                                                                                            // first-load check, so the paging manager always
                                                                                            // gets the page.
                                                                                            pagingManager.onPagingLoadSuccess(data);
                                                                                        }
                                                                                    });
                                                                        }
                                                                    },
                        new FirstLoadListener() {
                            // The paging manager reports first-load outcomes here, and each one
                            // picks the whole-page view to show.
                            @Override
                            public void onFirstLoadFail() {
                                showNetErrorView();
                            }

                            @Override
                            public void onFirstLoadEmpty() {
                                showEmptyView();
                            }

                            @Override
                            public void onFirstLoadSuccess() {
                                showNormalView();
                            }
                        }).bindRecyclerView(recyclerView, new FlowTrackListener<FlowCommonItem>() {
                    @Override
                    public void onTrack(View itemView, int position, FlowCommonItem flowCardItem, FlowCardAdapter flowCardAdapter) {

                        // The hasReport flag lives on the item, so rebinding the same card while
                        // scrolling does not report its show event a second time.
                        if (!flowCardItem.hasReport) {
                            flowCardItem.hasReport = true;
                            // The show event carries the card position, the four filter labels and
                            // the item's own report fields.
                            AppWidgetShowEvent.build()
                                              .setPageUid(TCaseFragment.class)
                                              .putString("widget_uid", "case_all_list")
                                              .putInt("widget_index", position)
                                              .putStringArrayList("widget_value", getSelectedValue())
                                              .putAll(flowCardItem.getReportBundle())
                                              .report();
                        }
                    }
                }).setOnViewCallback(new FlowClickListener<FlowCommonItem>() {

                    @Override
                    public void onInteractionClick(FlowCommonItem flowCardItem, int position, FlowCardAdapter flowCardAdapter) {

                    }

                    @Override
                    public void onItemClick(FlowCommonItem flowCardItem, int position, FlowCardAdapter flowCardAdapter) {
                        // Navigates with the item's router string first and then reports the
                        // click; unlike show events, clicks are reported every time.
                        TRoute.go(flowCardItem.getContent().getRouter());

                        AppWidgetClickEvent.build()
                                          .setPageUid(TCaseFragment.class)
                                          .putString("widget_uid", "case_all_list")
                                          .putInt("widget_index", position)
                                          .putStringArrayList("widget_value", getSelectedValue())
                                          .putAll(flowCardItem.getReportBundle())
                                          .report();
                    }
                }).flowing();

        // Keeps the header visible together with the adapter's empty view, so the filter bar stays
        // usable when a filter returns nothing.
        mFlowCardManager.getAdapter().setHeaderAndEmpty(true);
        mFlowCardManager.getAdapter().setHeaderView(mFilterView);

        // Pull-to-refresh is turned off inside the company detail screen and stays enabled in
        // other hosts.
        if (getActivity() instanceof TCompanyDetailActivity)
            mRefreshLayout.setEnabled(false);
    }

    @Override
    public BaseQuickAdapter getPageStatusBaseQuickAdapter() {
        // Page status views attach to the flow-card adapter, so this works only after
        // bindRecyclerViewAdapter has run.
        return mFlowCardManager.getAdapter();
    }

    /**
     * Returns the filter's type id, or defaultVal when the slot has no filter, no type id, or type
     * id "0". For example, type id "12" gives "12", while "0" gives null with the null default
     * used by the loader.
     */
    public String getSelectedFilterItemCanNull(int index, String defaultVal) {
        TBaseFilter filter = filters.get(index);
        return filter != null && filter.getTypeId() != null && !filter.getTypeId().equals("0") ?
                filter.getTypeId() :
                defaultVal;
    }

    /**
     * Works the same way for display labels: a missing filter, a null value or the "全部" label
     * falls back to defaultVal.
     */
    public String getSelectedFilterValue(int index, String defaultVal) {
        TBaseFilter filter = filters.get(index);
        return filter != null && filter.getValue() != null && !filter.getValue().equals("全部") ?
                filter.getValue() :
                defaultVal;
    }

    /**
     * Lists filters 0, 2, 1 and 3 in the same order they are passed to the API. Unselected filters
     * become empty strings, so the list always has four entries.
     */
    public ArrayList<String> getSelectedValue(){
        ArrayList<String> stringList = new ArrayList<>();
        stringList.add(getSelectedFilterValue(0, ""));
        stringList.add(getSelectedFilterValue(2, ""));
        stringList.add(getSelectedFilterValue(1, ""));
        stringList.add(getSelectedFilterValue(3, ""));
        return stringList;
    }


    @Override
    protected void initNet() {
        super.initNet();
        // The loading view is shown before the request and covers the list until a first-load
        // callback replaces it.
        showLoadView();
        //请求数据
        mFlowCardManager.flowing();
    }

    @Override
    protected void onCreateLazyView(Bundle savedInstanceState) {
        super.onCreateLazyView(savedInstanceState);
        checkOutsideFilter();
    }

    @Override
    public PageStatusConfig onCreatePageStatusConfig() {
        // Base status config: the status view is moved down by 80dp converted to pixels, and its
        // empty texts ask the user to change the filter.
        PageStatusConfig config = new PageStatusConfig();
        config.setStatusTopMargin(DensityUtil.dpToPx(80));
        config.setEmptyIcon(R.drawable.base_icon_no_data_search);
        config.setEmptyText("暂无符合条件的内容");
        config.setEmptySubText("没找到呢，换个筛选条件试试");
        return config;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a fragment that is destroyed before its adapter was bound.
        if (mFlowCardManager != null)
            mFlowCardManager.onDestroy();
    }

    @Override
    public void onFilterSelectLoadData() {
        // On a filter change the page shows loading, scrolls to the top, hides the pop filter bar
        // and its divider line, then restarts paging with the new filters.
        showLoadView();
        recyclerView.scrollToPosition(0);
        //整理筛选参数请求数据 筛选筛选按钮重置
        mFilterViewPop.setVisibility(View.GONE);
        mFilterLine.setVisibility(View.GONE);
        mFlowCardManager.resetPaging(true);
    }

    @Override
    public void onRefreshLoadData() {
        // Pull-to-refresh uses the same resetPaging(true) as a filter change, but without the
        // loading view or the scroll.
        mFlowCardManager.resetPaging(true);
    }

    @Override
    public void onReloadViewClick() {
        // Reload and retry call resetPaging with no argument, unlike refresh and filter changes.
        mFlowCardManager.resetPaging();
    }

    @Override
    public boolean onRetryStatusClick(int status) {
        // Shows loading before restarting paging, skips the restart if the manager was never
        // bound, and always returns true.
        showLoadView();
        if (mFlowCardManager != null) {
            mFlowCardManager.resetPaging();
        }
        return true;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Arguments must be present, and both newInstance and TCompanyPlanListActivity set them.
        // They are read before super.onViewCreated so that companyId is already set when the base
        // setup continues.
        companyId = getArguments().getInt("companyId");
        selectedStyle = getArguments().getString("selectedStyle");
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public Bundle onLifeBundle() {
        // Builds on the base bundle when there is one, otherwise on a new bundle, and adds
        // page_class.
        Bundle mBundle = super.onLifeBundle();
        if (mBundle == null) {
            mBundle = new Bundle();
        }
        // page_class is "new_page" when the selected city is in the appoint A/B test, and
        // "old_page" otherwise.
        boolean inAppoint = AppointManager.getInstance().isCityInAbTest(CityUtils2.getSelectedCityId());
        mBundle.putString("page_class", inAppoint ? "new_page" : "old_page");
        return mBundle;
    }
}
