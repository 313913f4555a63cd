/*
 * Shows a company's plans in two ways. A RecyclerView list is fed by TCompanyPlanViewModel through
 * a paging adapter. A TCaseFragment is also placed in the pic_fragment container. The adapter's
 * paging config calls request here, request asks the ViewModel for a page, and the LiveData
 * observer hands the result back to the adapter. The first-load callbacks switch to empty or error
 * views. companyId and companyName come from the launch intent, are saved across recreation, and
 * go into the fragment arguments, click and show reports and page analytics.
 */
package com.lorvelia.housekeeper.company.plan.company.list;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.analysis.event.AnalysisEvent;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.aroute.TRouteTable;
import com.lorvelia.housekeeper.base.paging.FirstLoadListener;
import com.lorvelia.housekeeper.base.paging.PagingConfig;
import com.lorvelia.housekeeper.base.paging.PagingRequestListener;
import com.lorvelia.housekeeper.base.tracking.page.PageEventManager;
import com.lorvelia.housekeeper.company.application.TCompanyBaseActivity;
import com.lorvelia.housekeeper.company.entity.TCompanyPlanInfo;
import com.lorvelia.housekeeper.company.entity.vm.TDataResource;
import com.lorvelia.housekeeper.company.plan.company.TCompanyPlanViewModel;
import com.lorvelia.housekeeper.report.cases.CaseReportHelper;
import com.lorvelia.supreme.sdk.utils.DensityUtils;

import java.util.List;

/**
 * Registered under this route path so it can be opened by path as well as through start.
 */
@Route(path = "/company/plan/list/act")
public class TCompanyPlanListActivity extends TCompanyBaseActivity implements PagingRequestListener, FirstLoadListener {


    /**
     * Built in initView; it drives paging and reports each item's display.
     */
    private TCompanyPlanListAdapter mAdapter;

    private RecyclerView mRecyclerView;
    /**
     * Shared by the adapter and the observer, which writes the server's total count into it after
     * each successful page.
     */
    private PagingConfig mPageConfig;
    private TCompanyPlanViewModel mViewModel;

    /**
     * Stays -1 when the launch intent has no companyId extra.
     */
    private int companyId = -1;
    private String companyName = "";

    /**
     * The extra keys written here are the ones initData reads back.
     */
    public static void start(Context context, int companyId, String companyName) {
        Intent intent = new Intent(context, TCompanyPlanListActivity.class);
        intent.putExtra("companyId", companyId);
        intent.putExtra("companyName", companyName);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        companyId = intent.getIntExtra("companyId", -1);
        // Becomes null if the extra is absent, replacing the "" default.
        companyName = intent.getStringExtra("companyName");
    }

    @Override
    protected void initParam(Bundle savedInstanceState) {
        super.initParam(savedInstanceState);
        // Values restored from a saved state overwrite those read from the intent.
        companyId = savedInstanceState.getInt("companyId");
        companyName = savedInstanceState.getString("companyName");
    }

    @Override
    public void initView() {
        mRecyclerView = findViewById(R.id.plan_list_view);
        // Pages are numbered from 1 with 20 items each; this activity receives both the page
        // requests and the first-load outcomes.
        mPageConfig = new PagingConfig.Builder().setFirstPage(1).setPageSize(20).setRequestListener((PagingRequestListener) this).setFirstLoadListener((FirstLoadListener) this).build();
        mAdapter = new TCompanyPlanListAdapter(mRecyclerView, mPageConfig);
        // Passed on so the adapter's show reports carry the company.
        mAdapter.setCompanyInfo(companyId, companyName);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Object item = adapter.getItem(position);
                // The instanceof check is also false for null, so the null test adds nothing
                // beyond it.
                if (item != null && item instanceof TCompanyPlanInfo) {
                    TCompanyPlanInfo info = (TCompanyPlanInfo) item;
                    // The click is reported before navigating, using the item's source, scene id,
                    // name and list position.
                    CaseReportHelper.reportCaseClick((TCompanyPlanListActivity.class.getCanonicalName()), "case_all_list", companyId, companyName, info.caseSource, info.sceneId, info.name, position);
                    // Source 3 opens the route-based case detail with type 3; every other source
                    // opens the company case page. Both use sceneId as the id.
                    if (info.caseSource == 3) {
                        TRoute.obtain("/welnovik/case/detail/act").withInt("caseId", info.sceneId).withInt("type", 3).navigation();
                    } else {
                        TRouteTable.Company.startCompanyCase(info.sceneId);
                    }
                }
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Only the first item gets a top gap
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = DensityUtils.dp2px(12);
                } else {
                    outRect.top = 0;
                }
            }
        });
        mRecyclerView.setAdapter(mAdapter);

        // Status 1 is a loaded page, 2 a failure and 3 loading; any other status is ignored.
        mViewModel.getPlanListLiveData().observe(this, new Observer<TDataResource<List<TCompanyPlanInfo>>>() {
            @Override
            public void onChanged(@Nullable TDataResource<List<TCompanyPlanInfo>> resource) {
                switch (resource.status) {
                    case 1:
                        hideLoadView();
                        // The total is set before the data is appended, so the paging config holds
                        // the current count when the adapter processes the page.
                        mPageConfig.setTotalCount(resource.totalNum);
                        mAdapter.onPagingLoadSuccess(resource.data, false);
                        break;
                    case 2:
                        hideLoadView();
                        mAdapter.onPagingLoadFail();
                        break;
                    case 3:
                        showLoadView();
                        break;
                }
            }
        });
        // Starts loading the first page; the paging config routes it to request below.
        mAdapter.startFirstLoad();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pic_recommentdetail_activity);
        // initView reads mViewModel to observe the plan list, so it must be assigned first.
        mViewModel = ViewModelProviders.of(this).get(TCompanyPlanViewModel.class);
        setActionBarTitle("装修案例");
        // Must run before the fragment arguments are built below, or the fragment would get the
        // default -1.
        initData();
        PageEventManager.getInstance().register(this);

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment f = new TCaseFragment();
        Bundle b = new Bundle();
        // TCaseFragment reads this key in its onViewCreated.
        b.putInt("companyId", companyId);
        f.setArguments(b);
        ft.replace(R.id.pic_fragment, f);
        ft.commit();
    }

    @Override
    protected void onDestroy() {
        // Unregisters before the base class tears down, reversing the register call in onCreate.
        PageEventManager.getInstance().unregister();
        super.onDestroy();

    }

    @Override
    public void onFirstLoadSuccess() {

    }

    @Override
    public void onFirstLoadEmpty() {
        showEmptyView(R.drawable.empty_pic, "没有数据");
    }

    @Override
    public void onFirstLoadFail() {
        showNetErrorView(R.drawable.empty_network, "网络请求错误\n请稍后点击页面重新尝试");
    }

    @Override
    public Bundle onLifeBundle() {
        Bundle params = new Bundle();
        params.putString("cmp_id", String.valueOf(companyId));
        params.putString("cmp_title", companyName);
        params.putString("cmp_type", "cmp");
        params.putString(AnalysisEvent.KEY_IM_SOURCE_STATUS, "cmp");
        return params;
    }

    @Override
    protected void onReload() {
        super.onReload();
        // Retrying from the error view restarts paging from the first page.
        mAdapter.startFirstLoad();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keys match those read back in initParam.
        outState.putInt("companyId", companyId);
        outState.putString("companyName", companyName);
    }

    @Override
    public void request(int page, int count) {
        // Results are not returned here; they arrive later through the plan-list LiveData observer
        // in initView.
        mViewModel.loadPlanList(companyId, page, count);

    }
}
