/*
 * Shows a company's designers as a paged list with pull-to-refresh and loading, empty and error
 * states. initData must run before initView, because initView reads the view model and company id
 * that initData sets. initView builds a PagingConfig that names this activity as both page
 * requester and first-load listener, wires the adapter, observes the view model's LiveData, then
 * calls refresh. Page requests reach request, which forwards them to the view model. Results come
 * back through the observer, which passes them to the adapter. The first-load callbacks then
 * switch the page between normal, empty and error views.
 */
package com.lorvelia.housekeeper.company.plana.designer.list;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.aroute.TRouteTable;
import com.lorvelia.housekeeper.base.custom.TRefreshView;
import com.lorvelia.housekeeper.base.paging.PagingLoadMoreView;
import com.lorvelia.housekeeper.base.paging.FirstLoadListener;
import com.lorvelia.housekeeper.base.paging.PagingConfig;
import com.lorvelia.housekeeper.base.paging.DataRequester;
import com.lorvelia.housekeeper.base.util.CityUtils2;
import com.lorvelia.housekeeper.company.application.TCompanyBaseActivity;
import com.lorvelia.housekeeper.company.designer.TCompanyDesignerViewModel;
import com.lorvelia.housekeeper.company.entity.TDesignerListItem;
import com.lorvelia.housekeeper.company.entity.vm.TDataResource;
import com.lorvelia.tianeye.event.AppWidgetEvent;

import app.page.keys.PageKeys;

import java.util.List;

import appoint.AppointManager;

@Route(path = "/company/designer/list/act")
public class TCompanyDesignerListActivity extends TCompanyBaseActivity
        implements TRefreshView.OnRefreshListener, DataRequester, FirstLoadListener {

    /**
     * Owns the designer LiveData and loads each page into it; it is created in initData.
     */
    private TCompanyDesignerViewModel mViewModel;
    private TCompanyDesignerListAdapter mAdapter;
    private PagingConfig mPageConfig;
    private RecyclerView mRecycler;
    /**
     * Set from the "companyId" intent extra, or 0 when that extra is absent.
     */
    private int mCompanyId;
    private TRefreshView mRefreshViewRf;
    /**
     * The "" start value is replaced in initData by the intent extra, which is null when the extra
     * is missing.
     */
    private String companyName = "";

    /**
     * Builds the shared analytics event with company fields; callers add widget fields and call
     * report. page_class is "new_page" only when AppointManager puts the selected city in its
     * test, else "old_page".
     */
    private AppWidgetEvent point(String widgetCode) {
        return (AppWidgetEvent) AppWidgetEvent.build(widgetCode)
                .setPageUid(TCompanyDesignerListActivity.class)
                .putString("cmp_id", String.valueOf(mCompanyId))
                .putString("cmp_title", companyName)
                .putString("cmp_type", "cmp")
                .putString("page_class", AppointManager.getInstance().isCityInAbTest(CityUtils2.getSelectedCityId())
                        ? "new_page"
                        : "old_page"
                );
    }

    /**
     * Reports a row click; the row position is sent as a string widget index.
     */
    private void pointItemClick(TDesignerListItem itemData, int position) {
        point("appWidgetClick")
                .setWidgetUid("designer_all_list")
                .setWidgetIndex("" + position)
                .putString("designer_id", String.valueOf(itemData.designerId))
                .putString("designer_name", itemData.designerName)
                .putString("designer_type", "designer")
                .report();
    }

    /**
     * Pads the root view for the status bar itself and returns false.
     */
    @Override
    public boolean hasHandlesAdapterAndroid15APISafeAreaStatusBar() {
        setRootViewPaddingStatusBar(findViewById(R.id.root_view));
        return false;
    }

    @Override
    public void initData() {

        // ViewModelProviders.of(this) scopes the view model to this activity, so it outlives
        // configuration changes.
        ViewModelProvider provider = ViewModelProviders.of(this);
        mViewModel = provider.get(TCompanyDesignerViewModel.class);

        Intent intent = getIntent();
        mCompanyId = intent.getIntExtra("companyId", 0);
        companyName = intent.getStringExtra("companyName");
    }

    @Override
    public void initView() {
        super.initView();
        setActionBarTitle("设计团队");

        mRecycler = findViewById(R.id.rv_designers_list);
        mRefreshViewRf = findViewById(R.id.refresh_view);
        // Links the refresh view to the recycler it wraps and routes pull gestures to refresh.
        mRefreshViewRf.setShowView(mRecycler);
        mRefreshViewRf.setOnRefreshLister(this);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        mRecycler.setLayoutManager(layoutManager);

        // Pages are numbered from 1 with 15 rows each. The adapter and the observer share this
        // config, which also holds the total count.
        mPageConfig = new PagingConfig.Builder()
                .setFirstPage(1)
                .setPageSize(15)
                .setRequester(this)
                .setListener(this)
                .build();

        // The adapter gets the recycler and config so it can trigger further page loads itself.
        mAdapter = new TCompanyDesignerListAdapter(mRecycler, mPageConfig);
        mAdapter.setLoadMoreView(new PagingLoadMoreView());
        // Must be set before any row binds, because the adapter's exposure events read these
        // values.
        mAdapter.setCompanyInfo(mCompanyId, companyName);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Object itemData = adapter.getItem(position);
                // A failed instanceof also rejects null, so any item that is not a designer row is
                // ignored.
                if (itemData != null && itemData instanceof TDesignerListItem) {
                    TDesignerListItem item = (TDesignerListItem) itemData;
                    TRouteTable.Company.startCompanyDesignerDetail(mCompanyId, item.designerId);

                    pointItemClick(item, position);
                }
            }
        });
        mAdapter.setEnableLoadMore(true);
        mRecycler.setAdapter(mAdapter);

        LiveData<TDataResource<List<TDesignerListItem>>> liveData = mViewModel.getDesignersLiveData();
        // Bound to this activity's lifecycle; each status posted by loadDesignerList arrives here.
        liveData.observe(this, new Observer<TDataResource<List<TDesignerListItem>>>() {
            @Override
            public void onChanged(@Nullable TDataResource<List<TDesignerListItem>> resource) {

                // A null resource is handled like a failed load.
                if (resource == null) {
                    mAdapter.onPagingLoadFail();
                    stopRefresh();
                    return;
                }

                // 3: loading, 1: success, 2: failed
                int state = resource.status;
                // Returns before stopRefresh, so the refresh state stays active until a success or
                // failure arrives.
                if (state == 3) {
                    showLoadView();
                    return;
                }

                if (state == 1) {
                    if (mAdapter != null) {
                        // The total from the response is stored in the shared config before the
                        // page is handed to the adapter.
                        mPageConfig.setTotalCount(resource.totalNum);
                        mAdapter.onPagingLoadSuccess(resource.data, false);
                    }
                } else if (state == 2) {
                    mAdapter.onPagingLoadFail();
                }

                // Runs after success, failure, and any unrecognized status.
                stopRefresh();
            }
        });

        // Starts the first page only after the adapter and observer exist.
        refresh();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.company_activity_designers_info_list_plan_a);
        initData();
        initView();
    }

    /**
     * Called through the paging config when the first page has no rows.
     */
    @Override
    public void onFirstLoadEmpty() {
        showEmptyView();
    }

    @Override
    public void onFirstLoadFail() {
        showNetErrorView();
    }

    @Override
    public void onFirstLoadSuccess() {
        showNormalView();
    }

    @Override
    public Bundle onLifeBundle() {
        // Page-level analytics fields; unlike point, page_class here is always "old_page".
        Bundle bundle = new Bundle();
        bundle.putString("cmp_id", String.valueOf(mCompanyId));
        bundle.putString("cmp_title", companyName);
        bundle.putString("cmp_type", "cmp");
        bundle.putString(PageKeys.PAGE_TYPE, "cmp");
        bundle.putString("page_class", "old_page");
        return bundle;
    }

    @Override
    public boolean onRetryStatusClick(int status) {
        showLoadView();
        mAdapter.resetPaging();
        return true;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the company id is written; the company name is not saved here.
        outState.putInt("companyId", mCompanyId);
    }

    @Override
    public void refresh() {
        // Guarded because refresh can be called through the listener interface.
        if (mAdapter != null) {
            mAdapter.resetPaging(true);
        }
    }

    @Override
    public void request(int pageIndex, int pageSize) {
        // Results arrive asynchronously through the LiveData observer, not as a return value.
        mViewModel.loadDesignerList(mCompanyId, pageIndex, pageSize);
    }

    public void stopRefresh() {
        // Ends the refresh view's state once a load finishes.
        mRefreshViewRf.updateEmptyState();
    }
}
