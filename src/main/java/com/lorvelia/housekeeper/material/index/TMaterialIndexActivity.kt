/*
 * Shows a two-column staggered feed: a block of full-span header items loaded through the view
 * model's refreshIndexData, with a paginated recommendation flow appended beneath it. onCreate
 * runs initViews, initRecyclerView, initViewModel and initFlowCardManager in that order, then
 * refreshData. The adapter's data list inside mFlowCardManager is the shared state: the header
 * observer replaces it, the flow observer appends to it, and the item decoration reads it. Clicks
 * and first exposures of flow items are reported with an index shifted by
 * mViewModel.mTopDataTypeCount, so flow items are counted from zero after the header block.
 */
package com.lorvelia.housekeeper.material.index

import android.annotation.SuppressLint
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.lorvelia.annotation_kotlin.TTianEyePageInfo
import com.lorvelia.housekeeper.R
import com.lorvelia.housekeeper.base.TBaseUiActivity
import com.lorvelia.housekeeper.base.view.TBaseActionBar
import com.lorvelia.housekeeper.base.aroute.TRoute
import com.lorvelia.housekeeper.base.custom.TSwipeRefreshLayout
import com.lorvelia.housekeeper.base.flowcard.FlowCardAdapter
import com.lorvelia.housekeeper.base.flowcard.FlowCardManager
import com.lorvelia.housekeeper.base.flowcard.bean.FlowItem
import com.lorvelia.housekeeper.base.flowcard.bean.THomeFlowBean
import com.lorvelia.housekeeper.base.flowcard.ui.UiTypeEnum
import com.lorvelia.housekeeper.base.paging.FirstLoadListener
import com.lorvelia.housekeeper.base.paging.PagingConfig
import com.lorvelia.housekeeper.base.util.CollectionUtils
import androidx.recyclerview.widget.StaggeredGridLayoutManager as TCanScrollStaggeredGridLayoutManager
import com.lorvelia.housekeeper.material.index.adapter.itemtype.TMaterialIndexItemTitleFlow
import com.lorvelia.housekeeper.material.index.adapter.provider.BannerAdvProvider
import com.lorvelia.housekeeper.material.index.adapter.provider.BigBrandProvider
import com.lorvelia.housekeeper.material.index.adapter.provider.FlowProvider
import com.lorvelia.housekeeper.material.index.adapter.provider.FullSpanProvider
import com.lorvelia.housekeeper.material.index.adapter.provider.TodayWannaBuyProvider
import com.lorvelia.housekeeper.material.index.adapter.provider.TopCategoryProvider
import com.lorvelia.housekeeper.material.index.vm.TMaterialIndexViewModel
import com.lorvelia.supreme.sdk.utils.TSDKNetworkUtils
import com.lorvelia.tianeye.event.AppWidgetClickEvent
import com.lorvelia.tianeye.event.AppWidgetShowEvent
import com.lorvelia.supreme.sdk.utils.DensityUtils
import flowcard.listener.FlowClickListener
import app.util.toast.TsdkLogger

@Route(path = "/material/index")
@TTianEyePageInfo(
    page_name = "如何选材首页",
    bizlevel = "如何选材|如何选材首页|",
    is_show = 1
)
class TMaterialIndexActivity : TBaseUiActivity() {
    /**
     * Created in initRecyclerView and handed to the flow card manager in addRecyclerView, so
     * initRecyclerView has to run before initFlowCardManager.
     */
    private lateinit var mLayoutManager: TCanScrollStaggeredGridLayoutManager
    private lateinit var recyclerView: RecyclerView
    private lateinit var refreshLayout: TSwipeRefreshLayout
    private lateinit var mViewModel: TMaterialIndexViewModel

    private lateinit var mFlowCardManager: FlowCardManager<FlowItem>
    /**
     * Read by initBaseActionBar, so it must be set before initViews runs.
     */
    private var pageTitle: String = ""

    override fun getPageStatusRootView(): View {
        return findView(R.id.refresh_layout)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_material_index)
        // The elvis covers a null intent or extras, and the getString default covers a missing
        // key; the next line falls back again when isEmpty2 reports the given title as empty.
        pageTitle = intent?.extras?.getString("title", "如何选材") ?: "如何选材"
        if (CollectionUtils.isEmpty2(pageTitle)) pageTitle = "如何选材"
        // initViews registers a refresh listener that touches mFlowCardManager, which is still
        // uninitialised here; that is safe only because the listener runs later, on a user pull.
        initViews()
        initRecyclerView()
        initViewModel()
        initFlowCardManager()
        // Called last, because it triggers view model work whose observers write into
        // mFlowCardManager's adapter.
        refreshData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The manager is released after the base class has finished its own teardown.
        mFlowCardManager.onDestroy()
    }

    override fun onRetryStatusClick(state: Int): Boolean {
        // Paging is reset before reloading so the flow starts again from page 1. refreshData is
        // called without the refresh flag, so the full loading view is shown.
        mFlowCardManager.resetPaging()
        refreshData()
        return true
    }

    private fun initViews() {
        initBaseActionBar()
        recyclerView = findView(R.id.recycler_view)
        refreshLayout = findView(R.id.refresh_layout)
        refreshLayout.setColorSchemeColors(
            ContextCompat.getColor(
                this,
                R.color.main_color
            )
        )
        refreshLayout.setOnRefreshListener {
            // Same reset as retry, but passes true, so the swipe spinner stays and no loading view
            // is shown.
            mFlowCardManager.resetPaging()
            refreshData(true)
        }
    }

    private fun initBaseActionBar() {
        val mBaseActionBar: TBaseActionBar = findView(R.id.base_action_bar)
        mBaseActionBar.ivLeft.setOnClickListener {
            finish()
        }
        mBaseActionBar.tvCenter.typeface = Typeface.DEFAULT_BOLD
        mBaseActionBar.tvCenter.text = pageTitle
        mBaseActionBar.tvCenter.textSize = 18f
        setBaseActionBar(mBaseActionBar)
    }

    private fun setRefresh(refresh: Boolean) {
        refreshLayout.isRefreshing = refresh
    }

    private fun initRecyclerView() {
        // Two spans in a vertical layout; flow cards alternate between span 0 and span 1.
        mLayoutManager = TCanScrollStaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
        recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            // Computed once, when the decoration is created, by converting 4dp to pixels for the
            // current density.
            val margin_4 = DensityUtils.dp2px(recyclerView.context, 4f)
            override fun getItemOffsets(
                outRect: Rect, view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                try {
                    val position = parent.getChildAdapterPosition(view)
                    // Positions at or beyond the data size, such as extra rows the adapter adds
                    // after its data, get no offset.
                    if (position >= mFlowCardManager.adapter.data.size) return
                    val item = mFlowCardManager.adapter.data[position]
                    if (item is THomeFlowBean && !isMaterialIndexItemType(item.itemType)) {
                        val params = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
                        // With two spans, a card in span 0 gets only a left margin and a card in
                        // span 1 only a right margin. Both outer screen edges therefore get 4dp
                        // and the gap between the columns gets none.
                        if (params.spanIndex % 2 == 0) {
                            outRect.left = margin_4
                            outRect.right = 0
                        } else if (params.spanIndex % 2 == 1) {
                            outRect.left = 0
                            outRect.right = margin_4
                        }
                    }
                } catch (e: Exception) {
                    // Any failure, such as a layoutParams cast that does not match, leaves the
                    // offsets unchanged and is only logged.
                    TsdkLogger.errorTagged(
                        "TMaterialIndexActivity",
                        "initRecyclerView Exception:" + e.localizedMessage
                    )
                }
            }

            // Full-width header item types of this page get no span margin
            fun isMaterialIndexItemType(type: Int): Boolean {
                return type == 128 ||
                        type == 129 ||
                        type == 130 ||
                        type == 131 ||
                        type == 132
            }
        })
    }

    private fun initViewModel() {
        mViewModel = TMaterialIndexViewModel()
        mViewModel.getItemTypeData().observe(this) { listDataResource ->
            TsdkLogger.warnTagged(
                "TMaterialIndexActivity",
                "TMaterialIndexActivity getItemTypeData data is changed ....  "
            )
            // Only status 6 is acted on. setNewData replaces the whole adapter list with the
            // header items, discarding any flow items already shown.
            if (listDataResource.status == 6) {
                setRefresh(false)
                showNormalView()
                mFlowCardManager.adapter.setNewData(listDataResource.data as MutableList<FlowItem>)
            }
        }

        mViewModel.getFlowData().observe(this, { recommendModel ->
            val data: MutableList<FlowItem> = recommendModel.data?.toMutableList() ?: ArrayList()
            TsdkLogger.warnTagged(
                "TMaterialIndexActivity",
                "TMaterialIndexActivity getFlowData data is changed ....  size = ${data.size}"
            )
            // Statuses other than 1, 2, 4 and 5 are ignored.
            when (recommendModel.status) {
                2 -> mFlowCardManager.onPagingLoadFail()
                4 -> showEmptyView()
                5 -> showNetErrorView()
                1 -> {
                    // On page 1 the flow items are appended to the header items already in the
                    // adapter. For example, 3 header items and 20 flow items become 3 + 1 title +
                    // 20 = 24 items passed to onPagingLoadSuccess.
                    if (mFlowCardManager.currentPage == 1) {
                        val oldData = mFlowCardManager.adapter.data
                        // The empty view is shown only when both the header list and this page are
                        // empty; a header with no flow stays visible, without the title item.
                        if (CollectionUtils.isEmpty2(oldData) && CollectionUtils.isEmpty2(data)) {
                            showEmptyView()
                        } else {
                            if (!CollectionUtils.isEmpty2(data)) {
                                oldData.add(TMaterialIndexItemTitleFlow())
                            }
                            showNormalView()
                            oldData.addAll(data)
                            mFlowCardManager.onPagingLoadSuccess(oldData)
                        }
                    } else {
                        // Later pages pass only the new items to the manager.
                        mFlowCardManager.onPagingLoadSuccess(data)
                    }
                }
            }
        })
    }

    /**
     * Registers five page-specific providers, each wrapped in FullSpanProvider with true, and then
     * one instance of each class returned by UiTypeEnum.getAllProvider.
     */
    private fun getProviders(): MutableList<BaseItemProvider<*, *>> {
        val providers = arrayListOf<BaseItemProvider<*, *>>()
        // 1. 最上面的一级分类
        providers.add(FullSpanProvider(TopCategoryProvider(), true))
        // 2. 广告banner
        providers.add(FullSpanProvider(BannerAdvProvider(), true))
        // 3. 今日心头爱数据
        providers.add(FullSpanProvider(TodayWannaBuyProvider(), true))
        // 4. 品牌节Banner数据
        providers.add(FullSpanProvider(BigBrandProvider(), true))
        // 5. 分流标题Provider
        providers.add(FullSpanProvider(FlowProvider(), true))

        // 添加所有可能需要的相应的provider
        for (provider in UiTypeEnum.getAllProvider()) {
            // Each class is built through its no-argument constructor; a class that fails to
            // construct is printed and left out, and the rest are still registered.
            try {
                (provider.getConstructor().newInstance() as BaseItemProvider<*, *>).let { providers.add(it) }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        return providers
    }

    private fun initFlowCardManager() {
        mFlowCardManager = FlowCardManager.from(this)
        mFlowCardManager.registerAndCoverProvider(getProviders())
        mFlowCardManager
            .setPagingRequestCallback({ page, _, _, _ ->
                TsdkLogger.warnTagged(
                    "TMaterialIndexActivity",
                    "TMaterialIndexActivity setPagingRequestCallback page = $page"
                )
                // Only pages above 1 cause a request here; this callback issues none for page 1.
                if (page > 1) { // 分页回调
                    mViewModel.requestFlowData(recyclerView.context, page)
                }
            }, getFlowPagingCallback(), getFlowPagingConfigBuilder())
            .setOnViewCallback(object : FlowClickListener<FlowItem> {
                override fun onInteractionClick(
                    item: FlowItem?, position: Int,
                    adapter: FlowCardAdapter<FlowItem>
                ) {
                }

                override fun onItemClick(
                    item: FlowItem?, position: Int,
                    adapter: FlowCardAdapter<FlowItem>
                ) {
                    // If isEmpty2 reports the item or its content router as empty, nothing is
                    // routed or reported.
                    if (CollectionUtils.isEmpty2(item)) return
                    if (!CollectionUtils.isEmpty2(item?.content)
                        && !CollectionUtils.isEmpty2(item?.content?.router)
                    ) {
                        TRoute.go(item?.content?.router)
                        (position - mViewModel.mTopDataTypeCount).apply {
                            (if (this < 0) 0 else this).run {
                                AppWidgetClickEvent.build()
                                    .putString("widget_uid", "info_list")
                                    .putString("widget_index", this.toString())
                                    .apply {
                                        // Extra fields carried by the item's reportBundle, when
                                        // present, are merged into the click event.
                                        item?.reportBundle?.let { putAll(it) }
                                    }
                                    .report()
                            }
                        }
                    }
                }
            })
            .addRecyclerView(
                recyclerView, mLayoutManager, { view, position, item, adapter ->
                    if (item is THomeFlowBean) {
                        // hasReport is set on the bean itself after the first exposure is sent, so
                        // rebinding the same bean while scrolling does not report it again. A bean
                        // that is rebuilt by a refresh can be reported again.
                        if (!item.hasReport) {
                            (position - mViewModel.mTopDataTypeCount).apply {
                                (if (this < 0) 0 else this).run {

                                    // Uses the same clamped index rule as the click report above.
                                    AppWidgetShowEvent.build()
                                        .putString("widget_uid", "info_list")
                                        .putString("widget_index", this.toString())
                                        .let {
                                            item.reportBundle?.let { bundle -> it.putAll(bundle) }
                                            it
                                        }
                                        .report()
                                }
                            }
                            item.hasReport = true
                        }
                    }
                }
            )
            .flowing()
    }


    /**
     * 获取推荐流状态监听
     */
    private fun getFlowPagingCallback(): FirstLoadListener {
        // All three first-load callbacks are empty; the page's first-load states are handled in
        // the flow data observer instead.
        return object : FirstLoadListener {
            override fun onFirstLoadEmpty() {
            }

            override fun onFirstLoadSuccess() {
            }

            override fun onFirstLoadFail() {
            }
        }
    }

    private fun getFlowPagingConfigBuilder(): PagingConfig.Builder {
        // Pages hold 20 items, and full-page checking is turned on in the paging config.
        return PagingConfig.builder()
            .setFullPageCheck(true)
            .setPageSize(20)
    }

    /**
     * @param isRefresh true: 下拉刷新  则需要无菊花
     */
    @SuppressLint("MissingPermission")
    private fun refreshData(isRefresh: Boolean = false) {
        // Without a network connection, no request is made: the swipe spinner is stopped and the
        // no-network view is shown.
        if (!TSDKNetworkUtils.isNetworkConnected()) {
            setRefresh(false)
            showNoNetErrorView()
            return
        }
        // The loading view is skipped on pull-to-refresh because the swipe layout already shows
        // its own spinner.
        if (!isRefresh) {
            showLoadView()
        }
        // Passes the activity itself to refreshIndexData.
        mViewModel.refreshIndexData(this)
    }
}
