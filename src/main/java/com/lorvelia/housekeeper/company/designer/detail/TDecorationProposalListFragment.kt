/*
 * Shows a paged list of a designer's proposal reports inside a company designer page. Setup runs
 * in a fixed order: onCreate reads the designer and company ids from the arguments, and
 * onCreateView builds the RecyclerView in initView. onViewCreated then creates the view model,
 * adapter and PagingManager in initData before refreshData starts the first load. PagingManager
 * calls back into request for each page, the loaded list returns through the view model's LiveData
 * and goes back to PagingManager, and the FirstLoadListener callbacks switch the page status
 * views. Each row reports a show event once when tracked as visible, and a click event before
 * opening its report url.
 */
package com.lorvelia.housekeeper.company.designer.detail

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorvelia.housekeeper.R
import com.lorvelia.housekeeper.base.TBaseUiFragment
import com.lorvelia.housekeeper.base.aroute.TRoute
import com.lorvelia.housekeeper.base.paging.DataRequester
import com.lorvelia.housekeeper.base.paging.FirstLoadListener
import com.lorvelia.housekeeper.base.paging.PagingConfig
import com.lorvelia.housekeeper.base.paging.PagingManager
import com.lorvelia.housekeeper.base.util.CollectionUtils
import com.lorvelia.housekeeper.company.decoration.entity.TProposalListBean
import com.lorvelia.housekeeper.company.decoration.model.TDecorationProposalViewModel
import com.lorvelia.tianeye.event.AppWidgetClickEvent
import com.lorvelia.tianeye.event.AppWidgetShowEvent
import com.lorvelia.tianeye.util.OnScrollListenerVisibleTrack
import common.DensityUtil
import pagestatus2.PageStatusConfig

@Route(path = "/company/designer/proposal")
class TDecorationProposalListFragment : TBaseUiFragment(), DataRequester, FirstLoadListener {

    /**
     * Both ids fall back to 0 when the argument is missing; they are nullable only as declared,
     * and request skips loading if either becomes null.
     */
    var mDesignerId: Int? = 0
    var mCompanyId: Int? = 0
    private lateinit var mViewModel: TDecorationProposalViewModel
    private lateinit var mAdapter: TDecorationProposalListAdapter
    private lateinit var mRecyclerView: RecyclerView
    private lateinit var mHelper: PagingManager<TProposalListBean, BaseViewHolder>
    /**
     * Hands the page-status handling the adapter created in initData, so it must not be asked for
     * before onViewCreated has run.
     */
    override fun getPageStatusBaseQuickAdapter(): BaseQuickAdapter<*, *> {
        return mAdapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            mDesignerId = it.getInt("designerId", 0)
            mCompanyId = it.getInt("companyId", 0)
        }
    }

    override fun onCreatePageStatusConfig(): PageStatusConfig {
        val pageStatusConfig = PageStatusConfig()
        // Moves the status views 100 dp down from the top.
        pageStatusConfig.setStatusTopMargin(DensityUtil.dp2px(100))
        return pageStatusConfig
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_decoration_proposal_list, container, false)
        // initView must run here, before onViewCreated, because initData attaches the adapter and
        // decoration to mRecyclerView.
        initView(view)
        return view
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initData creates mHelper, which refreshData uses, so the two calls must stay in this
        // order.
        initData()
        refreshData()
    }

    private fun initData() {
        mViewModel = ViewModelProviders.of(this).get(TDecorationProposalViewModel::class.java)

        mAdapter = TDecorationProposalListAdapter()
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mAdapter.getItem(position)
            AppWidgetClickEvent.build()
                .setPageUid(TDecorationProposalListFragment::class.java)
                .setWidgetUid("report_list_btn")
                .setWidgetTitle(item?.label ?: "")
                .setWidgetIndex(position.toString())
                .putString("content_type", "measure_report")
                .putString("content_id", item?.projectId ?: "")
                .putString("designer_type", "designer")
                .putString("designer_name", getDesignerName())
                .putString("designer_id", mDesignerId?.toString() ?: "")
                .putString("cmp_type", "cmp")
                .putInt("cmp_id", mCompanyId ?: 0)
                .report()

            // The click event is reported for every tap; navigation happens only when the row has
            // a report url.
            item?.reportUrl?.let { TRoute.go(it) }

        }

        mRecyclerView.adapter = mAdapter

        mRecyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // Only the first row gets top spacing, while every row gets bottom and side
                // spacing. With padding of 12 dp, the gap between two rows is 12 dp rather than
                // 24.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = padding
                }

                outRect.bottom = padding
                outRect.left = padding
                outRect.right = padding
            }
        })
        // Pages are numbered from 1 with 10 rows each, so the first call to request comes as page
        // 1, pageSize 10.
        val pagingConfig = PagingConfig.Builder()
            .setFirstPage(1)
            .setPageSize(10)
            .setFullPageCheck(true)
            .setRequester(this)
            .setListener(this)
            .build()
        mHelper = PagingManager(pagingConfig, mRecyclerView, mAdapter)

        // An empty page is a success: an empty first page shows the empty view, and an empty
        // later page ends load-more. Only null, a failed request, is treated as a failure and
        // shows the empty view.
        mViewModel.proposalListLiveData.observe(this) { list ->
            if (CollectionUtils.isNotEmpty(list)) {
                mHelper.onPagingLoadSuccess(list, false)
                showNormalView()
            } else if (list != null) {
                mHelper.onPagingLoadSuccess(list, false)
            } else {
                mHelper.onPagingLoadFail()
                showEmptyView()
            }
        }
    }

    private fun initView(view: View) {
        mRecyclerView = view.findViewById(R.id.rv_fragment_decoration_proposal_list)
        mRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        mRecyclerView.addOnScrollListener(object : OnScrollListenerVisibleTrack(90L) {
            override fun onTrack(view: View, position: Int) {
                // Positions outside the adapter's data give null from getItem and are ignored.
                val item = mAdapter.getItem(position) ?: return
                if (!item.hasShow) {
                    AppWidgetShowEvent.build()
                        .setPageUid(TDecorationProposalListFragment::class.java)
                        .setWidgetUid("report_list_btn")
                        .setWidgetTitle(item.label ?: "")
                        .setWidgetIndex(position.toString())
                        .putString("content_type", "measure_report")
                        .putString("content_id", item.projectId ?: "")
                        .putString("designer_type", "designer")
                        .putString("designer_name", getDesignerName())
                        .putString("designer_id", mDesignerId?.toString() ?: "")
                        .putString("cmp_type", "cmp")
                        .putInt("cmp_id", mCompanyId ?: 0)
                        .report()
                    // The flag lives on the bean, so a row scrolled back into view is not reported
                    // again unless the list is reloaded with new objects.
                    item.hasShow = true
                }
            }
        })
    }

    private fun refreshData() {
        showLoadView()
        // Shows the loading view first; the result is then shown by the first-load callbacks or
        // the LiveData observer.
        mHelper.resetPaging()
    }

    override fun onFirstLoadSuccess() {
        showNormalView()
    }

    override fun onFirstLoadFail() {
        // Clearing the data before showing the network error view keeps rows from an earlier load
        // out of sight.
        mAdapter.setNewData(null)
        showNetErrorView()
    }

    override fun onFirstLoadEmpty() {
        showEmptyView()
    }

    override fun request(page: Int, pageSize: Int) {
        // Arguments go in as company id, designer id, page and size; the request is silently
        // dropped if either id is null.
        mDesignerId?.let { designId ->
            mCompanyId?.let {
                mViewModel.loadProposalListData(context, it, designId, page, pageSize)
            }
        }
    }

    override fun onRetryStatusClick(position: Int): Boolean {
        showLoadView()
        mHelper.resetPaging(true)
        return true
    }

    private fun getDesignerName(): String {
        // Outside TCompanyDesignerDetailActivity the designer name in events is an empty string.
        return if (activity is TCompanyDesignerDetailActivity) {
            (activity as TCompanyDesignerDetailActivity).getDesignerName()
        } else ""
    }

    /**
     * Initialised with the fragment instance, so it is ready before the decoration added in
     * initData reads it.
     */
    private val padding = DensityUtil.dp2px(12)
    override fun onLifeBundle(): Bundle? {
        val bundle = Bundle()
        bundle.putString("page_uid", TDecorationProposalListFragment::class.java.canonicalName)
        bundle.putString("page_name", "设计师详情页")
        bundle.putString("bizlevel", "网店|设计师详情页")
        bundle.putString("is_show", "1")
        bundle.putString("cmp_type", "cmp")
        // mCompanyId is nullable, so a null id would be sent as the text "null".
        bundle.putString("cmp_id", mCompanyId.toString())
        return bundle
    }
}
