/*
 * Shows a company's designer team as a pull-to-refresh paged list, starting at page 1 with 15
 * items per page. The paging config holds this activity as its request listener, and request
 * passes the page and size to the view model together with the company id. The view model
 * publishes results through LiveData, and the observer sends each result to the adapter and ends
 * the refresh. Item clicks open the designer detail and report a click event. onCreate calls
 * initData before initView because building the adapter and observer needs the view model, company
 * id and name.
 */
package com.lorvelia.housekeeper.company.designer.list;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.analysis.event.AnalysisEvent;
import com.lorvelia.housekeeper.base.aroute.TRouteTable;
import com.lorvelia.housekeeper.base.custom.TRefreshView;
import com.lorvelia.housekeeper.base.paging.PagingConfig;
import com.lorvelia.housekeeper.base.paging.PagingRequestListener;
import com.lorvelia.housekeeper.company.application.TCompanyBaseActivity;
import com.lorvelia.housekeeper.company.designer.TCompanyDesignerViewModel;
import com.lorvelia.housekeeper.company.entity.TDesignerListItem;
import com.lorvelia.housekeeper.company.entity.vm.TDataResource;
import com.lorvelia.tianeye.event.AppWidgetEvent;

import java.util.List;

/**
 * 类描述：设计师信息列表
 */
public class TCompanyDesignerListActivity extends TCompanyBaseActivity implements TRefreshView.RefreshListener, PagingRequestListener {
    private TRefreshView mRefreshViewRf;
    private TCompanyDesignerViewModel mViewModel;
    private PagingConfig mPageConfig;
    private TCompanyDesignerListAdapter mAdapter;
    private RecyclerView mRecycler;
    /**
     * Read from the intent extras and defaults to 0 when the extra is missing.
     */
    private int mCompanyId;
    /**
     * getStringExtra returns null when the extra is absent, which replaces this "" default.
     */
    private String companyName = "";

    @Override
    public void initData() {
        // ViewModelProviders scopes the view model to this activity, so it and its LiveData
        // survive configuration changes.
        mViewModel = ViewModelProviders.of(this).get(TCompanyDesignerViewModel.class);
        mCompanyId = getIntent().getIntExtra("companyId", 0);
        companyName = getIntent().getStringExtra("companyName");
    }

    @Override
    public void initView() {
        super.initView();
        setActionBarTitle("设计团队");
        mRecycler = (RecyclerView) findViewById(R.id.rv_designers_list);
        mRefreshViewRf = (TRefreshView) findViewById(R.id.refresh_view);
        mRefreshViewRf.setShowView(mRecycler);
        // The refresh listener is set before the adapter exists, which is why refresh checks
        // mAdapter for null.
        mRefreshViewRf.setOnRefreshLister(this);
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mPageConfig = new PagingConfig.Builder().setStartPage(1).setPageSize(15).setRequestListener(this).build();
        mAdapter = new TCompanyDesignerListAdapter(mRecycler, mPageConfig);
        // The adapter receives the company id and name so it can use them per row.
        mAdapter.setCompanyInfo(mCompanyId, companyName);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Object o = adapter.getItem(position);
                // Only TDesignerListItem entries react to clicks. The detail page gets the company
                // id and the designer id, and the click event gets the row position.
                if (o != null && o instanceof TDesignerListItem) {
                    TDesignerListItem item = (TDesignerListItem) o;
                    TRouteTable.Company.startCompanyDesignerDetail(mCompanyId, item.designerId);
                    pointItemClick(item, position);
                }
            }
        });

        mAdapter.setEnableLoadMore(true);
        mRecycler.setAdapter(mAdapter);
        mViewModel.getDesignersLiveData().observe(this, new Observer<TDataResource<List<TDesignerListItem>>>() {
            @Override
            public void onChanged(@Nullable TDataResource<List<TDesignerListItem>> resource) {
                // A null resource is handled like a failure: the current page load fails and
                // refreshing stops.
                if (resource == null) {
                    mAdapter.onPagingLoadFail();
                    stopRefresh();
                    return;
                }
                int status = resource.status;
                // Status 3 means still loading. It returns before stopRefresh, so the refresh
                // indicator and the loading view stay up until a final status arrives.
                if (status == 3) {
                    showLoadView();
                    return;
                }
                if (status == 1) {
                    if (mAdapter != null) {
                        // The total count is stored in the shared paging config before the page
                        // data reaches the adapter.
                        mPageConfig.setTotalNum(resource.totalNum);
                        mAdapter.onPagingLoadSuccess(resource.data, false);
                    }
                } else if (status == 2) {
                    mAdapter.onPagingLoadFail();
                }
                // Every status other than 3 ends the refresh and hides the loading view, including
                // statuses the code does not name.
                stopRefresh();
            }
        });
        // The first page is loaded through the same path a pull-to-refresh uses.
        refresh();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.company_activity_designers_info_list);
        initData();
        initView();
    }

    @Override
    public Bundle onLifeBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("cmp_id", String.valueOf(mCompanyId));
        bundle.putString("cmp_title", companyName);
        bundle.putString("cmp_type", "cmp");
        bundle.putString(AnalysisEvent.PAGE_RAW_TYPE, "cmp");
        return bundle;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("companyId", mCompanyId);
    }


    @Override
    public void refresh() {
        if (mAdapter != null) {
            // Resetting paging restarts from the start page, which ends up in request with p = 1
            // and ps = 15.
            mAdapter.resetPaging(true);
        }
    }

    @Override
    public void request(int p, int ps) {
        // Called with the page number and page size from the paging config, and answered through
        // the view model's designers LiveData.
        mViewModel.loadDesignerList(mCompanyId, p, ps);
    }

    /**
     * Shared by all final outcomes: hides the loading view from status 3 and stops the
     * pull-to-refresh animation.
     */
    public void stopRefresh() {
        hideLoadView();
        mRefreshViewRf.finishRefresh();
    }

    /**
     * Common event builder carrying page and company fields. The cast lets callers chain
     * setWidgetUid and setWidgetIndex.
     */
    private AppWidgetEvent point(String type) {
        return (AppWidgetEvent) AppWidgetEvent.build(type)
                .setPageUid(TCompanyDesignerListActivity.class)
                .putString("cmp_id", String.valueOf(mCompanyId))
                .putString("cmp_title", companyName)
                .putString("cmp_type", "cmp");
    }

    /**
     * Widget index is the clicked row position as a string, sent with the designer id and name.
     */
    private void pointItemClick(TDesignerListItem designerListItem, int position) {
        point("appWidgetClick")
                .setWidgetUid("designer_all_list")
                .setWidgetIndex(position + "")
                .putString("designer_id", String.valueOf(designerListItem.designerId))
                .putString("designer_name", designerListItem.designerName)
                .putString("designer_type", "designer")
                .report();
    }
}
