/*
 * Shows the paged list of quality inspection reports for the company id passed in the intent.
 * onCreate runs initView and then initData, which builds the ViewModel, adapter, exposure tracking
 * and a PagingManager that uses this activity as both requester and first-load listener. The
 * PagingManager calls request(), which asks the ViewModel for a page, and the LiveData observer
 * sends the returned rows back into the PagingManager and keeps the intro link from the same
 * response. onResume, pull-to-refresh and the retry button all restart paging, so the list reloads
 * from the first page whenever the page comes back to the front. Click and exposure events for
 * rows and the intro button are reported with the same company id and type.
 */
package com.lorvelia.housekeeper.company.plana.report

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorvelia.housekeeper.R
import com.lorvelia.housekeeper.base.aroute.TRoute
import com.lorvelia.housekeeper.base.paging.DataRequester
import com.lorvelia.housekeeper.base.paging.FirstLoadListener
import com.lorvelia.housekeeper.base.paging.PagingConfig
import com.lorvelia.housekeeper.base.paging.PagingManager
import com.lorvelia.housekeeper.base.util.ObjectUtil
import com.lorvelia.housekeeper.base.view.TBaseActionBar
import com.lorvelia.housekeeper.company.application.TCompanyBaseActivity
import com.lorvelia.housekeeper.company.plana.entity.detail.TCompanyReportData
import com.lorvelia.tianeye.event.AppWidgetClickEvent
import com.lorvelia.tianeye.event.AppWidgetShowEvent
import com.lorvelia.tianeye.util.OnScrollListenerVisibleTrack

/**
 * 质检报告列表
 */
@Route(path = "/qc/list")
class TCompanyReportListActivity : TCompanyBaseActivity(), View.OnClickListener, DataRequester, FirstLoadListener {

    lateinit var mActionBar: TBaseActionBar
    lateinit var mSwipeRefreshLayout: SwipeRefreshLayout
    lateinit var mRecyclerView: RecyclerView
    lateinit var mAdapter: TCompanyReportListAdapter
    lateinit var mViewModel: TCompanyReportViewMode
    /**
     * Starts at page 1 with 20 rows per page, and also triggers the onFirstLoad callbacks below.
     */
    lateinit var mHelper: PagingManager<TCompanyReportData.TCompanyReportListBean, BaseViewHolder>

    // 标题添加简介按钮，点击后打开网页
    lateinit var mTvIntro: TextView;

    // 页面传入的公司id
    var mCompanyId: Int? = 0

    // 服务端配置的简介网页链接，没有则不跳转
    var introUrl: String? = null;

    // 下拉刷新
    private fun refreshData() {
        // Shared by pull-to-refresh and onResume: shows the loading state, then restarts paging
        // from the first page.
        if (mHelper != null) {
            showLoadView();
            mHelper.resetPaging();
        }
    }

    override fun hasHandlesAdapterAndroid15APISafeAreaStatusBar(): Boolean {
        return true;
    }

    override fun initData() {
        super.initData()
        // getIntExtra falls back to 0 when the extra is absent; a null intent leaves the id null.
        mCompanyId = intent?.getIntExtra("companyId", 0);
        mViewModel = ViewModelProviders.of(this).get(TCompanyReportViewMode::class.java)
        mAdapter =
            TCompanyReportListAdapter()
        // Reports the click with the row position and item id, then opens the item's url only if
        // it has one; a null item gives an empty title and the text "null" as content_id.
        mAdapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            val item = mAdapter.getItem(position);
            AppWidgetClickEvent.build()
                .setPageUid(TCompanyReportListActivity::class.java)
                .setWidgetUid("list_btn")
                .setWidgetTitle(item?.estateName ?: "")
                .setWidgetIndex(position.toString())
                .putInt("cmp_id", mCompanyId ?: 0)
                .putString("content_type", "zl_report")
                .putString("content_id", "${item?.id}")
                .putString("cmp_type", "cmp")
                .report()
            item?.url?.let { TRoute.go(it) };
        }
        mRecyclerView.adapter = mAdapter;

        // 添加埋点
        mRecyclerView.addOnScrollListener(object : OnScrollListenerVisibleTrack() {
            override fun onTrack(view: View?, position: Int) {
                val item = mAdapter.getItem(position);
                // Each item is reported once, because hasShow is set after reporting; a null item
                // has no flag to set, so it is reported every time it is tracked.
                if (item == null || !item.hasShow) {
                    AppWidgetShowEvent.build()
                        .setPageUid(TCompanyReportListActivity::class.java)
                        .setWidgetUid("list_btn")
                        .setWidgetTitle(item?.estateName ?: "")
                        .setWidgetIndex(position.toString())
                        .putInt("cmp_id", mCompanyId ?: 0)
                        .putString("content_type", "zl_report")
                        .putString("content_id", "${item?.id}")
                        .putString("cmp_type", "cmp")
                        .report()
                    item?.hasShow = true;
                }
            }
        })

        // With these values the first call is request(1, 20).
        val pagingConfig = PagingConfig.Builder()
            .setFirstPage(1)
            .setPageSize(20)
            .setRequester(this)
            .setFullPageCheck(true)
            .setListener(this)
            .build()
        mHelper = PagingManager(
            pagingConfig,
            mRecyclerView,
            mAdapter
        )

        // Every response stops the refresh spinner, hands its rows to the paging manager, replaces
        // introUrl and reports an exposure of the intro button, so that event fires once per
        // loaded page.
        mViewModel.getCompanyReportListLiveData().observe(this, Observer {
            mSwipeRefreshLayout.isRefreshing = false;
            if (mHelper != null) {
                mHelper.onPagingLoadSuccess(it.rows, false);
                introUrl = it.url;
                AppWidgetShowEvent.build()
                    .setPageUid(TCompanyReportListActivity::class.java)
                    .setWidgetUid("zl_instr_btn")
                    .setWidgetTitle(mTvIntro.text.toString())
                    .setWidgethref(introUrl)
                    .putInt("cmp_id", mCompanyId ?: 0)
                    .putString("cmp_type", "cmp")
                    .report()

                showNormalView();
            } else {
                mHelper.onPagingLoadFail();
                showNetErrorView();
            }
        })
    }

    override fun initView() {
        super.initView()
        mSwipeRefreshLayout = findViewById(R.id.refresh_layout);
        // The refresh spinner uses the app's main color.
        mSwipeRefreshLayout.setColorSchemeColors(resources.getColor(R.color.main_color_6));
        mSwipeRefreshLayout.setOnRefreshListener {
            refreshData();
        }

        mActionBar = findViewById(R.id.ab_activity_company_report_list)
        mActionBar.ivLeft.setOnClickListener {
            onBackPressed()
        }
        mRecyclerView = findViewById(R.id.rv_activity_company_report_list);
        mRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mTvIntro = findViewById(R.id.tv_hint_activity_company_report_list);
        // Clicks on the intro text go to onClick below.
        mTvIntro.setOnClickListener(this);
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_hint_activity_company_report_list -> {
                // Without a configured link the click is ignored and no event is reported.
                if (ObjectUtil.isEmpty2(introUrl)) {
                    return;
                }
                AppWidgetClickEvent.build()
                    .setPageUid(TCompanyReportListActivity::class.java)
                    .setWidgetUid("zl_instr_btn")
                    .setWidgetTitle(mTvIntro.text.toString())
                    .setWidgethref(introUrl)
                    .putInt("cmp_id", mCompanyId ?: 0)
                    .putString("cmp_type", "cmp")
                    .report()
                TRoute.go(introUrl)
            }
        }
    }


    /**
     * initView must run first, because initData uses mRecyclerView, mTvIntro and
     * mSwipeRefreshLayout, which initView assigns.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_company_report_list)
        initView();
        initData();
    }

    /**
     * The first page came back with no rows.
     */
    override fun onFirstLoadEmpty() {
        showEmptyView();
    }

    /**
     * Clears any rows from an earlier load so the error view doesn't sit over stale data.
     */
    override fun onFirstLoadFail() {
        mAdapter.setNewData(null);
        showNetErrorView();
    }

    override fun onFirstLoadSuccess() {
        showNormalView();
    }

    /**
     * Page metadata for tracking; a null mCompanyId becomes the string "null" in cmp_id.
     */
    override fun onLifeBundle(): Bundle? {
        val bundle = Bundle();
        bundle.putString("page_uid", TCompanyReportListActivity::class.java.canonicalName);
        bundle.putString("page_name", "示例质检报告列表页");
        bundle.putString("bizlevel", "网店|网店详情页|示例质检报告列表页");
        bundle.putString("is_show", "1")
        bundle.putString("cmp_type", "cmp");
        bundle.putString("cmp_id", mCompanyId.toString());
        return bundle;
    }

    /**
     * The first load also happens here, because onCreate only sets up paging and does not request
     * data.
     */
    override fun onResume() {
        super.onResume()
        refreshData();
    }

    /**
     * Same as refreshData but passes true to resetPaging; returning true tells the caller the
     * retry was handled.
     */
    override fun onRetryStatusClick(retryType: Int): Boolean {
        if (mHelper != null) {
            showLoadView();
            mHelper.resetPaging(true);
        }
        return true;
    }

    /**
     * Called by the PagingManager with the page to load; the result arrives through the LiveData
     * observed in initData.
     */
    override fun request(page: Int, pageSize: Int) {
        mCompanyId?.let { mViewModel.loadCompanyReportListData(this, it, page, pageSize) }
    }
}
