/*
 * Shows a company's construction-team members as a paged list, with a certification header above
 * the list. The paging config created in initView calls back into request, which runs loadData
 * with the company id read in initData. Each response goes to bindData, or to bindError on
 * failure, and the adapter then reports first-load success, failure or emptiness back through the
 * FirstLoadListener methods. The first item of the first-load or refresh response decides whether
 * the header is shown. Tapping a member opens its detail page and reports a click event.
 */
package com.lorvelia.housekeeper.company.plana.discover.constructionteam;

import app.page.keys.PageKeys;
import app.util.toast.TsdkLogger;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.paging.DataRequester;
import com.lorvelia.housekeeper.base.paging.FirstLoadListener;
import com.lorvelia.housekeeper.base.paging.PagingConfig;
import com.lorvelia.housekeeper.base.paging.PagingLoadMoreView;
import com.lorvelia.housekeeper.company.application.TCompanyBaseActivity;
import com.lorvelia.housekeeper.company.discover.bean.TCompanyConstructionMemberInfo;
import com.lorvelia.housekeeper.company.discover.constructionteam.ConstructionMemberApi;
import com.lorvelia.housekeeper.company.discover.constructionteam.TCompanyConstructionMemberDetailActivity;
import com.lorvelia.housekeeper.company.discover.constructionteam.TConstructionMemberListAdapter;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.tianeye.event.AppWidgetEvent;

import netcallback.ApiCallback;

import java.util.List;

import text.WidgetEvents;

/**
 * 公司的施工团队
 */
@Route(path = "/company/construction/list/act")
public class TCompanyConstructionMemberActivity extends TCompanyBaseActivity implements DataRequester, FirstLoadListener {
    /**
     * Company id and name come from the launching intent in initData, or from saved state in
     * initParam, and are passed to the adapter, the detail page and every tracking event.
     */
    private int mCompanyId = -1;
    private String companyName = "";

    private RecyclerView mRecyclerView;
    private TConstructionMemberListAdapter mAdapter;
    private PagingConfig mPageConfig;

    /**
     * Header view above the list; it stays null until initView inflates it after the first load
     * has already started.
     */
    private View linAuth;

    /**
     * Paging callback from PagingConfig; the requested page is always fetched for the current
     * company id.
     */
    @Override
    public void request(int loadPart, int page) {
        loadData(loadPart, page, mCompanyId);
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
     * The message is not shown; the failure is only passed to the adapter, and nothing is done
     * once the activity is going away.
     */
    private void bindError(String msg) {
        if (isDestroyed() || isFinishing()) {
            return;
        }
        mAdapter.onPagingLoadFail();
    }

    /**
     * The total is stored only when a list arrived, but the adapter is told of success even for a
     * null list, leaving emptiness handling to the paging adapter.
     */
    public void bindData(List<TCompanyConstructionMemberInfo> dataList, int totalPage) {
        if (isDestroyed() || isFinishing()) {
            return;
        }
        if (dataList != null && mPageConfig != null) {
            mPageConfig.setTotalCount(totalPage);
        }
        mAdapter.onPagingLoadSuccess(dataList, false);
    }

    /**
     * Returns early while the header is not yet inflated. Showing the header also reports an
     * exposure event for it, but hiding it reports nothing.
     */
    private void handleTrainAuthInfoShow(boolean isVisible) {
        if (linAuth == null) {
            return;
        }
        if (isVisible) {
            linAuth.setVisibility(View.VISIBLE);
            WidgetEvents.showEvent("to8to_certification_glist_btn")
                    .setWidgetTitle("安居宝培训认证")
                    .putString("cmp_type", "cmp")
                    .putString("cmp_id", String.valueOf(mCompanyId))
                    .report();
        } else {
            linAuth.setVisibility(View.GONE);
        }
    }

    /**
     * Only load types 0 and 1 recompute header visibility; any other type goes straight to
     * bindData. For those two types the header shows when the first item's flag equals 1; an empty
     * or null result hides it.
     */
    public void loadData(int loadType, int page, int companyId) {
        new ConstructionMemberApi().fetch(mActivity, companyId, loadType, page,
                new ApiCallback<List<TCompanyConstructionMemberInfo>>() {
                    @Override
                    public void onSuccess(List<TCompanyConstructionMemberInfo> result, int totalPage) {
                        if (loadType == 0 ||
                                loadType == 1) {
                            boolean showTrainAuthInfo = false;
                            if (result != null && result.size() > 0) {
                                showTrainAuthInfo = (result.get(0).getIsShowAllTrain() == 1);
                            }
                            handleTrainAuthInfoShow(showTrainAuthInfo);
                        }
                        bindData(result, totalPage);
                    }

                    @Override
                    public void onError(ApiError apiError) {
                        bindError(apiError.getMessage());
                    }
                });
    }

    /**
     * A missing companyId extra gives 0, and a missing companyName extra gives null.
     */
    @Override
    public void initData() {
        super.initData();
        Intent intent = getIntent();
        mCompanyId = intent.getIntExtra("companyId", 0);
        companyName = intent.getStringExtra("companyName");
    }

    /**
     * initData must run before initView, because initView hands mCompanyId and companyName to the
     * adapter and starts the first load.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.company_activity_construction_members);
        initData();
        initView();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("companyId", mCompanyId);
        outState.putString("companyName", companyName);
    }

    @Override
    protected void initParam(Bundle savedBundle) {
        super.initParam(savedBundle);
        mCompanyId = savedBundle.getInt("companyId");
        companyName = savedBundle.getString("companyName");
    }

    @Override
    public void initView() {
        super.initView();
        setActionBarTitle("施工团队");
        mRecyclerView = findViewById(R.id.rv_construction_members);
        // First page is 1, with 20 items per page; this activity is both the page requester and
        // the first-load listener.
        mPageConfig = new PagingConfig.Builder()
                .setFirstPage(1)
                .setPageSize(20)
                .setRequester(this)
                .setListener(this)
                .build();
        mAdapter = new TConstructionMemberListAdapter(mRecyclerView, mPageConfig);
        mAdapter.setCompanyInfo(mCompanyId, companyName);
        mAdapter.setLoadMoreView(new PagingLoadMoreView());
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The instanceof check skips rows that are not member records, so a tap on them
                // does nothing.
                Object element = adapter.getItem(position);
                if (element instanceof TCompanyConstructionMemberInfo) {
                    TCompanyConstructionMemberInfo info = (TCompanyConstructionMemberInfo) element;
                    TCompanyConstructionMemberDetailActivity.start(TCompanyConstructionMemberActivity.this,
                            info.getTid(), mCompanyId, companyName);
                    point(info, position);
                }
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);

        // The loading state is shown first; onFirstLoadSuccess, onFirstLoadFail or
        // onFirstLoadEmpty replaces it once the first page settles.
        showLoadView();
        mAdapter.startFirstLoad();


        // Inflated with the RecyclerView as parent but not attached, so the adapter can own it as
        // its header. A tap reports a click event and then routes to a fixed web page.
        linAuth = LayoutInflater.from(this).inflate(R.layout.include_to8to_auth_header, mRecyclerView, false);
        mAdapter.setHeaderView(linAuth);
        linAuth.setOnClickListener(view -> {
            TsdkLogger.debugTagged("TCompany", "安居宝培训认证 ....");
            WidgetEvents.clickEvent("to8to_certification_glist_btn")
                    .setWidgetTitle("安居宝培训认证")
                    .putString("cmp_type", "cmp")
                    .putString("cmp_id", String.valueOf(mCompanyId))
                    .report();
            TRoute.go("https://www.anjubao.example/top/ca-introduce");
        });
    }

    /**
     * Retry shows loading again and resets paging, which restarts loading from the first page;
     * returning true marks the retry as handled here.
     */
    @Override
    public boolean onRetryStatusClick(int status) {
        showLoadView();
        mAdapter.resetPaging();
        return true;
    }

    @Override
    public BaseQuickAdapter getPageStatusBaseQuickAdapter() {
        return mAdapter;
    }

    /**
     * Pads the root view for the status bar itself, then returns false.
     */
    @Override
    public boolean hasHandlesAdapterAndroid15APISafeAreaStatusBar() {
        setRootViewPaddingStatusBar(findViewById(R.id.root_view));
        return false;
    }

    /**
     * The position is sent as a string index. widget_type carries the certification label only
     * when getIsTrainWorker() equals 1, and is otherwise an empty string.
     */
    private void point(TCompanyConstructionMemberInfo info, int position) {
        if (info == null) {
            return;
        }
        AppWidgetEvent.build("appWidgetClick")
                .setWidgetUid("team_all_list")
                .setWidgetIndex("" + position)
                .putString("cmp_id", String.valueOf(mCompanyId))
                .putString("cmp_type", "cmp")
                .putString("cmpinfo_id", String.valueOf(info.getTid()))
                .putString("cmpinfo_title", info.getMemberName())
                .putString("cmpinfo_type", "team")
                .putString("page_class", "old_page")
                .putString("widget_type", info.getIsTrainWorker() == 1 ? "安居宝认证" : "")
                .report();
    }

    /**
     * Page-level tracking values for this company page, using the same cmp_id and cmp_type keys as
     * the click events.
     */
    @Override
    public Bundle onLifeBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("cmp_id", String.valueOf(mCompanyId));
        bundle.putString("cmp_title", companyName);
        bundle.putString("cmp_type", "cmp");
        bundle.putString(PageKeys.PAGE_TYPE, "cmp");
        bundle.putString("page_class", "old_page");
        return bundle;
    }
}
