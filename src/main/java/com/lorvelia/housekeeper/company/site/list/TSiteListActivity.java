/*
 * Shows a company's construction sites as a paged, filterable list, wiring a ViewModel, a paging
 * adapter and a filter panel together. On creation it asks the ViewModel for the filter options.
 * If the launch intent carries no stage name, it starts the first page load at once; otherwise it
 * waits for the filter data so the stage name can become a stage code first. Pages are requested
 * through request(), and the results come back through the site-list LiveData into the adapter.
 * Each filter choice, refresh or retry writes to the ViewModel's shared filter record and resets
 * paging, and the clicks are reported as widget events.
 */
package com.lorvelia.housekeeper.company.site.list;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import appoint.AppointManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.paging.DataRequester;
import com.lorvelia.housekeeper.base.paging.FirstLoadListener;
import com.lorvelia.housekeeper.base.paging.PagingConfig;
import com.lorvelia.housekeeper.base.paging.PagingLoadMoreView;
import com.lorvelia.housekeeper.base.util.CityUtils2;
import com.lorvelia.housekeeper.company.application.TCompanyBaseActivity;
import com.lorvelia.housekeeper.company.entity.site.TSiteListFilterItem;
import com.lorvelia.housekeeper.company.entity.site.TSiteListItem;
import com.lorvelia.housekeeper.company.entity.vm.TDataResource;
import com.lorvelia.housekeeper.company.site.detail.vt.TSiteDetailActivity;
import com.lorvelia.housekeeper.company.site.list.filter.SiteListFilterPanel;
import com.lorvelia.tianeye.event.AppWidgetEvent;

import common.DensityUtil;

import java.util.List;

import app.util.toast.TsdkLogger;

import app.page.keys.PageKeys;

import pagestatus2.PageStatusConfig;

@Route(path = "/company/site/list/act")
public class TSiteListActivity extends TCompanyBaseActivity
        implements SwipeRefreshLayout.OnRefreshListener, SiteListFilterPanel.SiteListFilterListener, DataRequester, FirstLoadListener {

    private SwipeRefreshLayout mRefresh;
    private View mSiteListFilter;
    private RecyclerView mSiteList;

    /**
     * Holds the filter record that every filter change writes to and the LiveData that both
     * observers read.
     */
    private TSiteListViewModel mListViewModel;

    private TSiteListQuickAdapter mAdapter;
    private SiteListFilterPanel mFilterPopup;
    /**
     * Set from the "companyId" extra, and 0 when the extra is absent.
     */
    private int mCompanyId;
    private String companyName;
    /**
     * Raw stage name from the intent; it is matched against the decorationStage property names
     * when the filter data arrives.
     */
    private String stageName;
    //判断是否初次加载
    private boolean initLoad = true;
    /**
     * First page 1 and page size 10; this activity is both the requester and the first-load
     * listener.
     */
    private PagingConfig mPageConfig;
    /**
     * Set once a first load has been started, so that a filter failure does not start a second
     * one.
     */
    private boolean isStartFirstLoad = false;
    private boolean isSame = false;
    /**
     * Stage filter label, set to the preselected stage name once that name has been resolved.
     */
    private TextView filer3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.company_activity_site_list);
        setActionBarTitle(getResources().getString(R.string.company_site_list_title));

        mListViewModel = ViewModelProviders.of(this).get(TSiteListViewModel.class);
        // initView must run first, because initializeData uses mSiteList and mFilterPopup, which
        // it creates.
        initView();
        initializeData();
    }

    private void initializeData() {
        Intent intent = getIntent();
        stageName = intent.getStringExtra("stageName");
        mCompanyId = intent.getIntExtra("companyId", 0);
        companyName = intent.getStringExtra("companyName");
        // townId only restores the panel's selection; only communityId is written into the filter
        // record here.
        int townId = intent.getIntExtra("townId", 0);
        int communityId = intent.getIntExtra("communityId", 0);
        mListViewModel.getFilterRecordVO().communityId = communityId;

        mPageConfig = new PagingConfig.Builder()
                .setFirstPage(1)
                .setPageSize(10)
                .setRequester(this)
                .setListener(this)
                .build();

        mAdapter = new TSiteListQuickAdapter(mSiteList, mPageConfig);
        mAdapter.setCompanyInfo(mCompanyId, companyName);
        mAdapter.setLoadMoreView(new PagingLoadMoreView());
        mFilterPopup.restoreSelection(townId, mListViewModel.getFilterRecordVO().communityId);

        // Routes list results by status: 1 success, 2 failure, 3 loading; any other status is
        // ignored. The second argument of onPagingLoadSuccess is always false here.
        mListViewModel.getSiteListLiveData().observe(this, new Observer<TDataResource<List<TSiteListItem>>>() {
            @Override
            public void onChanged(@Nullable TDataResource<List<TSiteListItem>> result) {
                switch (result.status) {
                    case 1:
                        TsdkLogger.debug("TSiteListActivity> : getSiteList  SUCCESS ");
                        hideLoading();
                        mAdapter.onPagingLoadSuccess(result.data, false);
                        break;

                    case 2:
                        hideLoading();
                        mAdapter.onPagingLoadFail();
                        break;

                    case 3:
                        showLoading();
                        break;
                }
            }
        });
        // On success, resolves the preselected stage name to a code before any load starts. It
        // then marks the panel's config ready and hands it the options.
        mListViewModel.getSiteFilterLiveData().observe(this, new Observer<TDataResource<TSiteListFilterItem>>() {
            @Override
            public void onChanged(@Nullable TDataResource<TSiteListFilterItem> result) {
                if (result.status == 1) {
                    if (!TextUtils.isEmpty(stageName)) {
                        String stageCode = "";
                        // There is no break, so if several stages share the name, the last match's
                        // wholeCode wins.
                        for (int i = 0; result.data.decorationStage != null && i < result.data.decorationStage.size(); i++) {
                            if (TextUtils.equals(stageName, result.data.decorationStage.get(i).propertyName)) {
                                stageCode = result.data.decorationStage.get(i).wholeCode;
                            }
                        }
                        if (!TextUtils.isEmpty(stageCode)) {
                            if (mListViewModel != null) {
                                mListViewModel.getFilterRecordVO().stage = stageCode;
                                // With the stage code now in the filter record, resetting paging
                                // loads the list already filtered by stage.
                                mAdapter.resetPaging();
                            }
                            if (filer3 != null) {
                                filer3.setText(stageName);
                            }
                        } else {
                            // No stage matches the name, so the list loads with no stage filter,
                            // provided nothing has started it yet.
                            if (!isStartFirstLoad)
                                mAdapter.startFirstLoad();
                        }
                    }
                    if (mFilterPopup != null) {
                        TsdkLogger.debug("TSiteListActivity> : getSiteFilter  SUCCESS ");
                        mFilterPopup.setConfigReady(true);
                        mFilterPopup.updateFilterData(result.data);
                    }
                } else if (result.status == 2 && !isStartFirstLoad) {
                    // Without filter data the stage cannot be resolved, so the list loads unfiltered.
                    isStartFirstLoad = true;
                    mAdapter.startFirstLoad();
                }
            }
        });

        mRefresh.setOnRefreshListener(this);
        mRefresh.setColorSchemeResources(R.color.main_color);

        mSiteList.setLayoutManager(new LinearLayoutManager(this));
        // Adds a 5dp top gap above adapter position 0 only, so later rows get no extra offset.
        mSiteList.addItemDecoration(new RecyclerView.ItemDecoration() {
            final int topOffset = DensityUtil.dp2px(5);

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int pos = parent.getChildAdapterPosition(view);
                if (pos == 0) {
                    outRect.top = topOffset;
                }
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                final Object data = adapter.getItem(position);
                // Items that are not TSiteListItem, such as non-data rows, are ignored. A data
                // item reports its click with position and site id, then opens the site detail
                // page.
                if (data instanceof TSiteListItem) {
                    TSiteListItem item = (TSiteListItem) data;
                    point("appWidgetClick")
                            .setWidgetUid("site_all_list")
                            .setWidgetIndex(position + "")
                            .putString("site_type", "site")
                            .putString("site_id", String.valueOf(item.id))
                            .putString("site_title", item.name)
                            .report();

                    TSiteDetailActivity.start(TSiteListActivity.this, mCompanyId, companyName, item.id);
                }
            }
        });
        mSiteList.setAdapter(mAdapter);
        // Filter data is always requested. The list itself starts here only when no stage name
        // needs resolving, and otherwise starts from the filter observer.
        mListViewModel.loadSiteFilterData(mCompanyId, CityUtils2.getSelectedCityId());

        if (TextUtils.isEmpty(stageName)) {
            isStartFirstLoad = true;
            mAdapter.startFirstLoad();
        }
    }

    @Override
    public void initView() {
        mSiteListFilter = findViewById(R.id.filter_list);
        mSiteList = findViewById(R.id.company_site_list);
        mRefresh = findViewById(R.id.company_site_list_refresh);
        filer3 = findViewById(R.id.tv_filter_3);
        mFilterPopup = new SiteListFilterPanel(this);
        mFilterPopup.setListener(this);
    }

    /**
     * Builds a widget event with the company fields shared by every click report. page_class is
     * "new_page" when the selected city is in the AB test, else "old_page".
     */
    public AppWidgetEvent point(String type) {
        return (AppWidgetEvent) AppWidgetEvent.build(type).setPageUid(TSiteListActivity.class)
                .putString("cmp_id", String.valueOf(mCompanyId))
                .putString("cmp_title", companyName)
                .putString("page_class", AppointManager.getInstance().isCityInAbTest(CityUtils2.getSelectedCityId()) ? "new_page" : "old_page")
                .putString("cmp_type", "cmp");
    }

    private void hideRefreshView() {
        if (mRefresh != null && mRefresh.isRefreshing()) {
            mRefresh.setRefreshing(false);
        }
    }

    /**
     * Only the first loading state shows the full-page load view; every later one shows the
     * swipe-refresh spinner instead.
     */
    private void showLoading() {
        if (initLoad) {
            initLoad = false;
            showLoadView();
        } else {
            mRefresh.setRefreshing(true);
        }
    }

    /**
     * Only stops the refresh spinner; the full-page load view is replaced by the onFirstLoad*
     * callbacks.
     */
    private void hideLoading() {
        hideRefreshView();
    }

    @Override
    public Bundle onLifeBundle() {
        Bundle bundle = new Bundle();
        bundle.putString(PageKeys.PAGE_TYPE, "cmp");
        bundle.putString("cmp_id", String.valueOf(mCompanyId));
        bundle.putString("cmp_title", companyName);
        bundle.putString("cmp_type", "cmp");

        // Unlike point(), page_class is fixed here rather than chosen by the city's AB test.
        bundle.putString("page_class", "old_page");
        return bundle;
    }

    @Override
    public void afterShowStatusView(int statusCode) {
        super.afterShowStatusView(statusCode);
        boolean isHideActionStatus = isHideActionBarStatus(statusCode);
        // Hides the filter bar only while the style config is still pending and the status code is
        // one that hides the action bar status.
        mSiteListFilter.setVisibility(mFilterPopup.isStyleConfigPending() && isHideActionStatus ? View.GONE : View.VISIBLE);
    }

    @Override
    public boolean onRetryStatusClick(int statusCode) {
        //初始化全局筛选项，此处会调用两个接口
        showLoadView();
        // Filter data is fetched again only when it never arrived; the list is reset every time.
        if (mFilterPopup.isStyleConfigPending()) {
            mListViewModel.loadSiteFilterData(mCompanyId, CityUtils2.getSelectedCityId());
        }
        mAdapter.resetPaging();
        return true;
    }

    @Override
    public void onRefresh() {
        mAdapter.resetPaging();
    }

    @Override
    public void onFirstLoadSuccess() {
        showNormalView();
    }

    @Override
    public void onFirstLoadFail() {
        showNetErrorView();
    }

    @Override
    public void onFirstLoadEmpty() {
        showEmptyView();
    }

    /**
     * Called by the paging config with the page index and size. The result comes back
     * asynchronously through the site-list observer.
     */
    @Override
    public void request(int pageIndex, int pageSize) {
        mListViewModel.loadSiteListData(mCompanyId, pageIndex, pageSize);
    }

    @Override
    public void onTabItemClick(int idx, String name) {

        // idx 0 maps to the district button and 1 to the style button; any other index maps to the
        // stage button.
        point("appWidgetClick")
                .setWidgetUid(idx == 0 ?
                        "all_district_btn" : idx == 1 ? "all_style_btn" : "all_stage_btn")
                .setWidgetTitle(name).report();
    }

    @Override
    public void onAreaItemClick(int townId, int communityId, String itemName) {
        point("appWidgetClick")
                .setWidgetUid("choose_district_btn")
                .setWidgetTitle("小区").putString("widget_value", itemName).report();

        if (mListViewModel != null) {
            // Both town and community are overwritten together, so choosing a new area replaces
            // the whole previous area selection.
            mListViewModel.getFilterRecordVO().townId = townId;
            mListViewModel.getFilterRecordVO().communityId = communityId;
        }

        mAdapter.resetPaging();
    }

    @Override
    public void onStyleItemClick(TSiteListFilterItem.Style style) {
        point("appWidgetClick")
                .setWidgetUid("choose_style_btn")
                .setWidgetTitle("装修风格").putString("widget_value", style.propertyName).report();

        if (mListViewModel != null) {
            mListViewModel.getFilterRecordVO().style = style.wholeCode;
        }
        mAdapter.resetPaging();
    }

    @Override
    public void onProcessItemClick(TSiteListFilterItem.Style process) {
        point("appWidgetClick")
                .setWidgetUid("choose_stage_btn")
                .setWidgetTitle("装修阶段").putString("widget_value", process.propertyName).report();

        if (mListViewModel != null) {
            mListViewModel.getFilterRecordVO().stage = process.wholeCode;
        }
        mAdapter.resetPaging();
    }

    @Override
    public BaseQuickAdapter getPageStatusBaseQuickAdapter() {
        return mAdapter;
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public boolean hasHandlesAdapterAndroid15APISafeAreaStatusBar() {
        setRootViewPaddingStatusBar(findViewById(R.id.root_view));
        return false;
    }

    @Override
    public void onBackPressed() {
        // When the panel collapses an open filter it consumes the back press, and the activity
        // stays.
        if (mFilterPopup != null && mFilterPopup.collapseFilters())
            return;
        super.onBackPressed();
    }

    @Override
    public PageStatusConfig onCreatePageStatusConfig() {
        PageStatusConfig pageStatusConfig = new PageStatusConfig();
        pageStatusConfig.setEmptyIcon(R.drawable.base_icon_no_data_search);
        pageStatusConfig.setEmptyText("暂无符合条件的内容");
        pageStatusConfig.setEmptySubText("没找到呢，换个筛选条件试试");
        return pageStatusConfig;
    }

    public static void start(Context context, int companyId, String companyName) {
        // Passes an empty stage name, so initializeData starts the first load at once instead of
        // waiting for the filter data.
        TSiteListActivity.start(context, companyId, 0, 0, companyName, "");
    }

    public static void start(Context context, int companyId, int townId, int communityId, String companyName, String stageName) {
        final Intent intent = new Intent(context, TSiteListActivity.class);
        intent.putExtra("companyId", companyId);
        intent.putExtra("companyName", companyName);
        intent.putExtra("townId", townId);
        intent.putExtra("communityId", communityId);
        intent.putExtra("stageName", stageName);
        context.startActivity(intent);
    }
}
