/*
 * Shows a paged list of topic feeds, with pull-to-refresh, banner image taps that open a
 * full-screen picture viewer, and exposure reporting for each list item. PagingManager calls
 * request(), which asks the view model for a page. The selectedContentData observer then passes
 * the result back to PagingManager, which drives the onFirstLoad callbacks. A scroll listener
 * keeps per-position show times in itemShowTimeMap and reports each item when it leaves the
 * screen. onPause reports any items still on screen, and maxVisitedIndex supplies the scroll depth
 * that onLifeBundle reports. EventBus delivers follow-status and banner-position events between
 * registration in onCreate and removal in onDestroy.
 */
package com.lorvelia.housekeeper.material.content

import android.content.Context
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.util.ArrayMap
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseViewHolder
import com.lorvelia.housekeeper.R
import com.lorvelia.housekeeper.base.TBaseUiActivity
import com.lorvelia.housekeeper.base.custom.TSwipeRefreshLayout
import com.lorvelia.housekeeper.base.entity.TBaseEvent
import com.lorvelia.housekeeper.base.paging.DataRequester
import com.lorvelia.housekeeper.base.paging.FirstLoadListener
import com.lorvelia.housekeeper.base.paging.PagingConfig
import com.lorvelia.housekeeper.base.paging.PagingLoadMoreView
import com.lorvelia.housekeeper.base.paging.PagingManager
import com.lorvelia.housekeeper.base.ui.bigpic.BaseCommunityPicCustomView
import com.lorvelia.housekeeper.base.ui.bigpic.TCommunityPictureActivity
import com.lorvelia.housekeeper.base.view.TBaseActionBar
import com.lorvelia.housekeeper.commentsdk.core.TInteractionActivity
import com.lorvelia.housekeeper.community.entity.TopicFeed
import com.lorvelia.housekeeper.community.view.TCommunitySpecialView
import com.lorvelia.housekeeper.welnovik.detail.TCaseDetailActivity
import com.lorvelia.housekeeper.material.content.adapter.TSelectedContentAdapter
import com.lorvelia.housekeeper.material.content.helper.OnScrollListenerVisibleGoneTrack
import com.lorvelia.housekeeper.material.content.vm.TSelectedContentViewModel
import com.lorvelia.housekeeper.base.util.CollectionUtils
import app.banner.BannerImageClickListener
import app.util.toast.TsdkLogger
import common.DensityUtil
import report.ReportTracker
import app.model.FollowOrNotEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.text.DecimalFormat

/**
 * 精选内容聚合页
 */
@Route(path = "/material/pictureList")
class TSelectedContentActivity : TInteractionActivity(), DataRequester, FirstLoadListener,
    BannerImageClickListener {

    private lateinit var mViewModel: TSelectedContentViewModel
    private lateinit var mAdapter: TSelectedContentAdapter
    private lateinit var refreshLayout: TSwipeRefreshLayout
    private lateinit var recyclerView: RecyclerView
    private lateinit var mLinearLayoutManager: LinearLayoutManager
    private lateinit var pagingHelper: PagingManager<TopicFeed, BaseViewHolder>

    /**
     * Highest adapter position seen by onTrack since the last refresh. It never goes down until a
     * refresh resets it to 0.
     */
    private var maxVisitedIndex = 0
    /**
     * Maps an adapter position to the millisecond time it first became visible. An entry is
     * removed when that item is reported as gone, on refresh, or after the report in onPause.
     */
    private val itemShowTimeMap = ArrayMap<Int, Long>()
    /**
     * Written in onGone just before the report and removed right after it, so an entry only lives
     * for the length of one onGone call.
     */
    private val itemGoneTimeMap = ArrayMap<Int, Long>()

    override fun getPageStatusRootView(): View = findView(R.id.frame_content)

    override fun onFirstLoadEmpty() {
        showEmptyView()
    }

    override fun onFirstLoadFail() {
        // Empties the list before the error page shows, so no earlier rows are left under it.
        mAdapter.setNewData(null)
        showNetErrorView()
    }

    override fun onFirstLoadSuccess() {
        showNormalView()
    }

    override fun onRetryStatusClick(pos: Int): Boolean {
        showLoadView()
        // Starts paging again from the first page, with the loading view showing while it runs.
        pagingHelper.resetPaging()
        return true
    }

    override fun request(page: Int, pageSize: Int) {
        TsdkLogger.warnTagged("TSelectedContentActivity", "getSelectedContent page = $page")
        // The page number counts from 1 (setFirstPage(1) below). The result arrives later through
        // the selectedContentData observer, not as a return value.
        mViewModel.getSelectedContent(this, page)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_selected_content)
        // The check avoids a second registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        initBaseActionBar()
        // Order matters: initViews creates mAdapter and recyclerView, which initPagingConfig
        // needs. initViewModel runs last because it calls pagingHelper.resetPaging to start the
        // first load.
        initViews()
        initPagingConfig()
        initViewModel()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate, so events stop reaching this screen after it is
        // destroyed.
        EventBus.getDefault().unregister(this)
    }

    //清除map中缓存的曝光数据
    private fun clearAllMap() {
        itemShowTimeMap.clear()
        itemGoneTimeMap.clear()
    }

    //清除某个索引的缓存曝光数据
    private fun clearMapByIndex(position: Int) {
        if (itemShowTimeMap.containsKey(position)) {
            itemShowTimeMap.remove(position)
        }
        if (itemGoneTimeMap.containsKey(position)) {
            itemGoneTimeMap.remove(position)
        }
    }

    private fun initBaseActionBar() {
        // This page's bar is the base kit's TBaseActionBar, not the TMUIActionBar that
        // setBaseActionBar keeps, so it is set up here on its own.
        val baseActionBar = findView(R.id.base_action_bar) as TBaseActionBar
        baseActionBar.ivLeft.setOnClickListener { finish() }
        baseActionBar.tvCenter.typeface = Typeface.DEFAULT_BOLD
        baseActionBar.tvCenter.textSize = 18f
    }

    private fun initPagingConfig() {
        mAdapter.setLoadMoreView(PagingLoadMoreView())
        // Pages hold 5 items each and start at page 1. This activity acts as both the requester
        // and the listener, so page requests come back to request() and first-load results go to
        // the onFirstLoad methods.
        pagingHelper = PagingManager(
            PagingConfig.builder().setFirstPage(1).setPageSize(5).setRequester(this).setListener(this).build(),
            recyclerView,
            mAdapter
        )
    }

    private fun initViewModel() {
        mViewModel = TSelectedContentViewModel()
        // Falls back to 0 when the extra is missing or the intent is null.
        mViewModel.businessId = intent?.getIntExtra("businessId", 0) ?: 0
        mViewModel.selectedContentData.observe(this, {
            // The refresh spinner stops for every result. Code 1 passes the page data to
            // PagingManager, code 2 marks the load as failed, and any other code only stops the
            // spinner.
            refreshLayout.isRefreshing = false
            when (it.code) {
                1 -> {
                    try {
                        pagingHelper.onPagingLoadSuccess(it.data)
                    } catch (e: Exception) {
                        TsdkLogger.errorTagged(
                            "TSelectedContentActivity",
                            "initViewModel Exception : ${e.localizedMessage}"
                        )
                    }

                }
                2 -> {
                    pagingHelper.onPagingLoadFail()
                }
            }
        })
        showLoadView()
        pagingHelper.resetPaging()
    }

    private fun initViews() {
        refreshLayout = findViewById(R.id.refresh_layout)
        recyclerView = findViewById(R.id.recycler_view)
        refreshLayout.setColorSchemeColors(ContextCompat.getColor(this, R.color.main_color))
        // The maps are keyed by position, and after a refresh those positions refer to new data,
        // so the exposure state and depth are cleared before reloading.
        refreshLayout.setOnRefreshListener {
            clearAllMap()
            maxVisitedIndex = 0
            pagingHelper.resetPaging()
        }
        mAdapter = TSelectedContentAdapter(mutableListOf(), this)
        mAdapter.mOnSelectedContentListener = this
        recyclerView.setHasFixedSize(true)
        mLinearLayoutManager = LinearLayoutManager(this)
        recyclerView.layoutManager = mLinearLayoutManager
        recyclerView.adapter = mAdapter
        recyclerView.addOnScrollListener(object : OnScrollListenerVisibleGoneTrack() {
            override fun onTrack(view: View?, position: Int) {
                if (CollectionUtils.isEmpty2(mAdapter.data)) {
                    return
                }
                // Indexes the data by the adapter position and casts the element, so every element
                // here is expected to be a TopicFeed.
                val feedCaseViewEntity = mAdapter.data[position] as TopicFeed

                if (CollectionUtils.isEmpty2(feedCaseViewEntity)) {
                    return
                }
                // The show report is sent once per feed object, because the flag is stored on the
                // item. New objects from a refresh are reported again.
                if (!feedCaseViewEntity.hasReportShow) {
                    ReportTracker.reportPhotoShow(
                        position.toString(),
                        feedCaseViewEntity.bizId.toString(),
                        feedCaseViewEntity.set?.title ?: "",
                        feedCaseViewEntity.author?.uid?.toString() ?: "",
                        feedCaseViewEntity.author?.identify?.type?.toString() ?: ""
                    )
                    feedCaseViewEntity.hasReportShow = true
                }
                //仅在尚未记录可见时间时记录
                if (CollectionUtils.isEmpty2(itemShowTimeMap[position]) || itemShowTimeMap[position] == 0L) {
                    itemShowTimeMap[position] = System.currentTimeMillis()
                    TsdkLogger.warnTagged(
                        "TSelectedContentReportHelper",
                        "position =" + position + ",  showTime = " + itemShowTimeMap[position]
                    )
                }
                if (position > maxVisitedIndex) {
                    maxVisitedIndex = position
                }
            }

            override fun onGone(view: View?, position: Int) {
                if (CollectionUtils.isEmpty2(mAdapter.data)) {
                    return
                }
                val selectedContentItemBean = mAdapter.data[position] as TopicFeed

                if (CollectionUtils.isEmpty2(selectedContentItemBean)) {
                    return
                }
                // The item is reported with its show time, or 0 if none was recorded. Both entries
                // are then dropped, so the next appearance starts a new show time.
                itemGoneTimeMap[position] = System.currentTimeMillis()
                val showTime = itemShowTimeMap[position]
                val leaveTime = itemGoneTimeMap[position]
                TsdkLogger.warnTagged(
                    "TSelectedContentReportHelper",
                    "position =$position,  showTime = $showTime,  leaveTime = $leaveTime"
                )
                ReportTracker.reportItemView(
                    position.toString(),
                    selectedContentItemBean.bizId.toString(),
                    selectedContentItemBean.set?.title ?: "",
                    selectedContentItemBean.author?.uid?.toString() ?: "",
                    selectedContentItemBean.author?.identify?.type?.toString() ?: "",
                    itemShowTimeMap[position] ?: 0,
                    itemGoneTimeMap[position] ?: 0
                )
                clearMapByIndex(position)
            }
        })
        recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // Every position except the last gets a 10dp gap below it. A view with no adapter
                // position returns -1, which also passes the check and gets the gap.
                val itemPosition = parent.getChildAdapterPosition(view)
                if (itemPosition < mAdapter.itemCount - 1) {
                    outRect.bottom = DensityUtil.dp2px(10)
                }
            }
        })
    }

    override fun onBannerImageClicked(
        showImageList: MutableList<String>?,
        views: MutableList<View>?,
        currentIndexInBanner: Int,
        topicFeed: TopicFeed?
    ) {
        // Opens the picture viewer at the tapped banner index. The binder supplies the overlay for
        // this feed.
        TCommunityPictureActivity.startActivity(
            mActivity,
            views,
            showImageList,
            showImageList,
            currentIndexInBanner,
            CommunitySpecialViewBinder(topicFeed)
        )
    }

    /**
     * Builds the overlay only when the context is a TBaseUiActivity and returns null otherwise.
     * The expand text is hidden in the overlay.
     */
    private class CommunitySpecialViewBinder(val feed: TopicFeed?) :
        TCommunityPictureActivity.CustomViewBinder {
        override fun onCustomViewBinder(context: Context): BaseCommunityPicCustomView? =
            (context as? TBaseUiActivity)?.let {
                TCommunitySpecialView(it, feed).apply {
                    hideExpandText = true
                }
            }
    }

    override fun onLifeBundle(): Bundle? {
        val bundle = Bundle()
        if (CollectionUtils.isNotEmpty(mAdapter.data)) {
            // Scroll depth as a fraction of the adapter count. Example: maxVisitedIndex 7 with
            // itemCount 20 gives 0.35, which is formatted as "0.35". The key is left out when the
            // list is empty.
            val position =
                maxVisitedIndex * 1f / mAdapter.itemCount
            bundle.putString("content_position", DecimalFormat("##0.00").format(position))
        }

        bundle.run {
            putString("page_name", "如何选材精选内容聚合页")
            putString("bizlevel", "如何选材|精选内容聚合页|图文")
            putString("is_show", "1")
        }
        return bundle
    }

    override fun onPause() {
        super.onPause()
        // Items still on screen when the page pauses never get onGone, so they are reported here.
        reportItemViewOnPause()
    }

    /**
     * Reports a gone event for each position with a recorded show time, then empties both maps. A
     * key past the end of the adapter data is skipped. An exception thrown partway skips the
     * clear, so the remaining entries stay in the maps.
     */
    private fun reportItemViewOnPause() {
        try {
            for (index in itemShowTimeMap.entries) {
                val selectedContentItemBean = mAdapter.data.getOrNull(index.key) as? TopicFeed ?: continue
                // Uses the current time as the gone time, since the item is still visible at the
                // moment of the pause.
                ReportTracker.reportItemView(
                    index.key.toString(),
                    selectedContentItemBean.bizId.toString(),
                    selectedContentItemBean.set?.title ?: "",
                    selectedContentItemBean.author?.uid?.toString() ?: "",
                    selectedContentItemBean.author?.identify?.type?.toString() ?: "",
                    itemShowTimeMap[index.key] ?: 0, System.currentTimeMillis()
                )
            }
            clearAllMap()
        } catch (e: Exception) {
            TsdkLogger.errorTagged(
                "TSelectedContentActivity",
                "reportItemViewOnPause Exception: ${e.localizedMessage}"
            )
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFollowOrNot(event: FollowOrNotEvent) {
        // Events whose source is TCaseDetailActivity are ignored. All other events update the
        // follow status shown in the list.
        if (TCaseDetailActivity::class.java.canonicalName == event.sourcePath) return
        mAdapter.updateFollowStatus(event.followStatus)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onScrolledBannerPic(baseEvent: TBaseEvent) {
        // Moves the adapter's banner to the picture position carried by the event.
        mAdapter.locationPicPosition(baseEvent.postion)
    }
}
