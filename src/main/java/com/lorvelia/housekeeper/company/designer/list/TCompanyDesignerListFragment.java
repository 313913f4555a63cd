/*
 * Shows a company's designers as a paged list inside a lazily created fragment, and reports
 * analytics for each row that is shown or clicked. The fragment reads the company id and name from
 * its arguments. It builds a PagingConfig that names itself as both the page requester and the
 * first-load listener, and hands that config to the adapter. When the adapter asks for a page,
 * request() forwards it to the view model, and the observed LiveData result goes back into the
 * adapter as a success or a failure. First-page outcomes return through the FirstLoadListener
 * callbacks, which switch the page status view; initData must run before initView, because
 * initView uses the view model and the company fields.
 */
package com.lorvelia.housekeeper.company.designer.list;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.aroute.TRouteTable;
import com.lorvelia.housekeeper.base.paging.DataRequester;
import com.lorvelia.housekeeper.base.paging.FirstLoadListener;
import com.lorvelia.housekeeper.base.paging.PagingConfig;
import com.lorvelia.housekeeper.base.util.CityUtils2;
import com.lorvelia.housekeeper.company.application.TCompanyLazyFragment;
import com.lorvelia.housekeeper.company.designer.TCompanyDesignerViewModel;
import com.lorvelia.housekeeper.company.detail.CompanyDetailParams;
import com.lorvelia.housekeeper.company.entity.TDesignerListItem;
import com.lorvelia.housekeeper.company.entity.vm.TDataResource;
import com.lorvelia.tianeye.event.AppWidgetEvent;
import com.lorvelia.tianeye.internal.SimplePageHandler;
import com.lorvelia.tianeye.util.OnScrollListenerVisibleTrack;

import java.util.List;

import antispam.ReportTypeCodes;
import app.caldabex.CaldaBexHelper;
import app.page.keys.PageKeys;
import appoint.AppointManager;
import text.WidgetEventBuilder;

@Route(path = "/company/designer/list")
public class TCompanyDesignerListFragment extends TCompanyLazyFragment implements DataRequester, FirstLoadListener {

    private RecyclerView mRecycler;
    private TCompanyDesignerListAdapter mAdapter;
    private PagingConfig mPageConfig;
    private int mCompanyId;
    /**
     * Starts empty, but initData replaces it with whatever the arguments hold, which can be null
     * when the key is absent.
     */
    private String companyName = "";
    private TCompanyDesignerViewModel mViewModel;

    /**
     * Restarts paging from the first page whenever the lazy base class triggers a network load;
     * the null check covers calls that arrive before initView has built the adapter.
     */
    @Override
    protected void initNet() {
        super.initNet();
        if (mAdapter != null) {
            mAdapter.resetPaging(true);
        }
    }

    /**
     * Builds an event with the shared company fields but does not report it; callers add widget
     * fields and call report(). page_class depends on whether the selected city is in the A/B
     * test.
     */
    private AppWidgetEvent point(String eventName) {
        return (AppWidgetEvent) AppWidgetEvent.build(eventName)
                .setPageUid(TCompanyDesignerListFragment.class)
                .putString("cmp_id", String.valueOf(mCompanyId))
                .putString("cmp_title", companyName)
                .putString("cmp_type", "cmp")
                .putString("page_class", AppointManager.getInstance().isCityInAbTest(CityUtils2.getSelectedCityId()) ? "new_page" : "old_page");
    }

    /**
     * Reports the exposure of one designer row, using the adapter position as the widget index.
     */
    private void point(TDesignerListItem item, int pos) {
        AppWidgetEvent.build("appWidgetShow")
                .setPageUid(TCompanyDesignerListFragment.class)
                .setWidgetUid("designer_all_list")
                .setWidgetIndex(pos + "")
                .putString("cmp_id", String.valueOf(mCompanyId))
                .putString("cmp_title", companyName)
                .putString("cmp_type", "cmp")
                .putString("designer_id", String.valueOf(item.designerId))
                .putString("designer_name", item.designerName)
                .putString("designer_type", "designer")
                .putString("page_class", AppointManager.getInstance().isCityInAbTest(CityUtils2.getSelectedCityId()) ? "new_page" : "old_page")
                .report();
    }

    /**
     * Click counterpart of the exposure event, built on point(String) so the company fields match.
     */
    private void pointItemClick(TDesignerListItem itemData, int pos) {
        point("appWidgetClick")
                .setWidgetUid("designer_all_list")
                .setWidgetIndex(pos + "")
                .putString("designer_id", String.valueOf(itemData.designerId))
                .putString("designer_name", itemData.designerName)
                .putString("designer_type", "designer")
                .report();
    }

    /**
     * Gives the base class the adapter used for page status handling; this is null until initView
     * has run.
     */
    @Override
    public BaseQuickAdapter getPageStatusBaseQuickAdapter() {
        return mAdapter;
    }

    /**
     * The "companyId" and "companyName" keys written here are the ones initData reads back.
     */
    public static TCompanyDesignerListFragment newInstance(int companyId, String cName) {
        TCompanyDesignerListFragment fragment = new TCompanyDesignerListFragment();
        Bundle args = new Bundle();
        args.putInt("companyId", companyId);
        args.putString("companyName", cName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onCreateLazyView(Bundle savedInstanceState) {
        // setContentView must run before initView, which looks up the recycler by id.
        setContentView(R.layout.company_activity_designers_info_list);
        initData();
        initView();
    }

    /**
     * Without arguments, mCompanyId stays 0 and companyName stays empty.
     */
    public void initData() {
        mViewModel = ViewModelProviders.of(this).get(TCompanyDesignerViewModel.class);
        if (getArguments() != null) {
            mCompanyId = getArguments().getInt("companyId", 0);
            companyName = getArguments().getString("companyName");
        }
    }

    public void initView() {
        mRecycler = findViewById(R.id.rv_designers_list);
        mRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        // Paging starts at page 1 with 15 items per page, and this fragment both fetches the pages
        // and receives the first-page results.
        mPageConfig = new PagingConfig.Builder()
                .setFirstPage(1)
                .setPageSize(15)
                .setRequester(this)
                .setListener(this)
                .build();
        mAdapter = new TCompanyDesignerListAdapter(mRecycler, mPageConfig);
        mAdapter.setCompanyInfo(mCompanyId, companyName);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // getItem can return null for a position outside the data, so such rows are
                // ignored.
                TDesignerListItem itemdata = mAdapter.getItem(position);
                if (itemdata != null) {
                    TRouteTable.Company.startCompanyDesignerDetail(mCompanyId, itemdata.designerId);
                    pointItemClick(itemdata, position);
                }
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                TDesignerListItem itemData = mAdapter.getItem(position);
                if (itemData != null) {
                    new WidgetEventBuilder("appWidgetClick")
                            .withCompany(mCompanyId, companyName)
                            .withDesigner(itemData.designerId, itemData.designerName)
                            .getEvent()
                            .setWidgetUid("im_btn")
                            .setWidgetTitle("\u88c5\u4f01\u8be6\u60c5_\u8bbe\u8ba1\u5e08\u54a8\u8be2")
                            .setWidgetIndex(String.valueOf(position))
                            .report();
                }
                // The chat below starts outside the null check, so it opens even when no item is
                // found at position; it uses the company's phone staff id, not anything from the
                // row.
                String cphonezx = ReportTypeCodes.reportCodeThree;

                CaldaBexHelper.startCompanyPrivateChat2(String.valueOf(mCompanyId), CompanyDetailParams.getInstance().getPhoneStaffId(), companyName,
                        cphonezx, null, null, SimplePageHandler.getLastPageNode().pageId, SimplePageHandler.getLastPageNode().previousPage,
                        CaldaBexHelper.CHAT_TYPE_PRIVATE);
            }
        });

        // onTrack fires as rows become visible. Setting isReport on the item means each item
        // object sends its two exposure events at most once, even when it is scrolled back into
        // view.
        mRecycler.addOnScrollListener(new OnScrollListenerVisibleTrack() {
            @Override
            public void onTrack(View v, int pos) {
                TDesignerListItem itemData = mAdapter.getItem(pos);
                if (itemData != null && !itemData.isReport) {
                    itemData.isReport = true;
                    point(itemData, pos);
                    new WidgetEventBuilder("appWidgetShow")
                            .withCompany(mCompanyId, companyName)
                            .withDesigner(itemData.designerId, itemData.designerName)
                            .getEvent()
                            .setWidgetUid("im_btn")
                            .setWidgetTitle("\u88c5\u4f01\u8be6\u60c5_\u8bbe\u8ba1\u5e08\u54a8\u8be2")
                            .setWidgetIndex(String.valueOf(pos))
                            .report();
                }
            }
        });
        mAdapter.setEnableLoadMore(true);
        mRecycler.setAdapter(mAdapter);
        // A null resource is treated the same as a failed page load.
        mViewModel.getDesignersLiveData().observe(this, new Observer<TDataResource<List<TDesignerListItem>>>() {
            @Override
            public void onChanged(@Nullable TDataResource<List<TDesignerListItem>> resource) {
                if (resource == null) {
                    mAdapter.onPagingLoadFail();
                    return;
                }
                // 3: 加载中, 1: 成功, 2: 失败
                if (resource.status == 3) {
                    showLoadView();
                } else if (resource.status == 1) {
                    if (mAdapter != null) {
                        // The total is stored in the shared paging config before this page's data
                        // is handed to the adapter.
                        mPageConfig.setTotalCount(resource.totalNum);
                        mAdapter.onPagingLoadSuccess(resource.data, false);
                    }
                } else if (resource.status == 2) {
                    mAdapter.onPagingLoadFail();
                }
            }
        });
    }

    @Override
    public void request(int currentPageIndex, int pageSize) {
        mViewModel.loadDesignerList(mCompanyId, currentPageIndex, pageSize);
    }

    @Override
    public void onFirstLoadSuccess() {
        showNormalView();
    }

    @Override
    public void onFirstLoadEmpty() {
        showEmptyView();
    }

    @Override
    public void onFirstLoadFail() {
        showNetErrorView();
    }

    @Override
    public boolean onRetryStatusClick(int retryType) {
        // Shows the loading view first, then restarts paging from the first page.
        showLoadView();
        mAdapter.resetPaging();
        return true;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the id is saved here; the name is not.
        outState.putInt("companyId", mCompanyId);
    }

    @Override
    public Bundle onLifeBundle() {
        Bundle pageArgs = new Bundle();
        pageArgs.putString("cmp_id", String.valueOf(mCompanyId));
        pageArgs.putString("cmp_title", companyName);
        pageArgs.putString("cmp_type", "cmp");
        pageArgs.putString(PageKeys.PAGE_TYPE, "cmp");
        pageArgs.putString("page_class", AppointManager.getInstance().isCityInAbTest(CityUtils2.getSelectedCityId()) ? "new_page" : "old_page");
        return pageArgs;
    }
}
