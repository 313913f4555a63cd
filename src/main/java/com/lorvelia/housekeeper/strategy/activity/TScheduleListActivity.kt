/*
 * Screen at "/schedule/list" that lists schedule items from ScheduleListViewModel in a
 * RecyclerView under a ScheduleListTopBarView. onCreate makes the status bar transparent and
 * inflates the binding, then builds views before data, so the adapter exists by the time the
 * LiveData observer first runs. Checking a sub item sends an update through the view model, and a
 * failed update toggles that row again and shows a toast. Collapsed states are restored before the
 * first request and saved on every onStop. A scroll listener reports exposure for rows as they
 * become visible.
 */
package com.lorvelia.housekeeper.strategy.activity

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProviders
import app.util.toast.TsdkLogger
import com.alibaba.android.arouter.facade.annotation.Route
import com.lorvelia.housekeeper.base.core.LocationManager2
import com.lorvelia.housekeeper.base.TBaseUiActivity
import com.lorvelia.housekeeper.base.ui.login.LoginHelper
import com.lorvelia.housekeeper.base.util.ScrollLinearLayoutManger
import com.lorvelia.housekeeper.databinding.ActivityScheduleListBinding
import com.lorvelia.housekeeper.strategy.adapter.TScheduleListAdapter
import com.lorvelia.housekeeper.strategy.bean.ScheduleItem
import com.lorvelia.housekeeper.strategy.bean.ScheduleSubItem
import com.lorvelia.housekeeper.strategy.bean.ScheduleUpdateItemResult
import com.lorvelia.housekeeper.strategy.holder.ScheduleTitleProvider
import com.lorvelia.housekeeper.strategy.view.ScheduleListTopBarView
import com.lorvelia.housekeeper.strategy.viewmodel.ScheduleListViewModel
import com.lorvelia.module.login.biz.LoginListener
import com.lorvelia.supreme.sdk.net.ApiError
import com.lorvelia.tianeye.event.AppWidgetShowEvent
import com.lorvelia.tianeye.util.OnScrollListenerVisibleTrack
import netcallback.ResponseCallback
import pagestatus2.PageStatusConfig
import common.ToastUtils as ToastUtil2
import com.lorvelia.housekeeper.base.util.StatusBarUtils

@Route(path = "/schedule/list")
class TScheduleListActivity : TBaseUiActivity() {

    /**
     * Assigned in onCreate before initView; any earlier access throws.
     */
    lateinit var binding: ActivityScheduleListBinding
    /**
     * Stays null until initRecyclerView runs.
     */
    var listAdapter: TScheduleListAdapter? = null
    private var scheduleListTopBarView: ScheduleListTopBarView? =
        null //顶部导航视图

    val viewModel by lazy { ViewModelProviders.of(this)[ScheduleListViewModel::class.java] }

    /**
     * For each row that becomes visible, onTrack passes its position to reportShow.
     */
    val trackListener: OnScrollListenerVisibleTrack by lazy {
        object : OnScrollListenerVisibleTrack() {
            override fun onTrack(view: View?, position: Int) {
                reportShow(position)
            }
        }
    }

    /**
     * The status bar is transparent, so the status page's back view is pushed below it; the cast
     * requires that view's layout params to be FrameLayout.LayoutParams.
     */
    override fun beforeShowStatusView(status: Int) {
        super.beforeShowStatusView(status)
        getBackView()?.apply {
            val layoutParams = layoutParams as FrameLayout.LayoutParams
            layoutParams.topMargin = StatusBarUtils.getStatusBarHeight(this@TScheduleListActivity)
            this.layoutParams = layoutParams
        }
    }

    override fun onCreatePageStatusConfig(): PageStatusConfig {
        val pageStatusConfig = PageStatusConfig()
        // Keeps a way out visible while the loading, empty or error view replaces the content.
        pageStatusConfig.isShowBackView = true
        return pageStatusConfig
    }

    /**
     * The observer in initData replaces the loading view once the new response arrives.
     */
    override fun onRetryStatusClick(status: Int): Boolean {
        showLoadView()
        viewModel.requestData()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //沉浸式状态栏
        StatusBarUtils.setTransparent(this)
        binding = ActivityScheduleListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        initData()

    }

    override fun onStop() {
        viewModel.saveCollapsedMap()
        super.onStop()
    }

    private fun initData() {
        showLoadView()
        // Restored before observing and requesting, so collapsedMap is ready when the first
        // response is applied.
        viewModel.getLastSaveCollapsedMap()
        viewModel.mutableLiveData.observe(this) {
            // Null values are ignored and leave the current view in place.
            it ?: return@observe
            if (it.code == 1) {
                if (it.data.isEmpty()) {
                    showEmptyView()
                } else {
                    // Each successful load resets to the top with the app bar expanded, without
                    // animation.
                    binding.recyclerView.scrollToPosition(0)
                    binding.appBarLayout.setExpanded(true, false)
                    showNormalView()
                    // Collapsed states are applied before setNewData so the new rows bind with
                    // them.
                    listAdapter?.scheduleListProvider?.setCollapsedStates(
                        viewModel.collapsedMap)
                    listAdapter?.setNewData(it.data)
                    scheduleListTopBarView?.initView()
                }
            } else {
                // Any code other than 1 shows the network error view, even when data is present.
                showNetErrorView()
            }
        }
        viewModel.requestData()
    }

    private fun initRecyclerView() {
        // Starts empty; rows arrive through setNewData in the observer.
        listAdapter = TScheduleListAdapter(null)
        listAdapter?.scheduleListProvider?.setListener(object :
            ScheduleTitleProvider.OnSubItemCheckListener {
            override fun onSubItemChecked(
                subMenu: ScheduleSubItem,
                rootSchedule: ScheduleItem,
                position: Int
            ) {
                // When ensureLogined returns true, no update is sent; a LoginResultListener is
                // registered instead, and it reloads the list after a successful login.
                if (LoginHelper.ensureLogined(this@TScheduleListActivity)) {
                    LocationManager2.getInstance().loginManager.setLoginListener(
                        LoginResultListener(
                            this@TScheduleListActivity
                        )
                    )
                    return
                }
                viewModel.updateSubItemState(
                    subMenu.childId, subMenu.todoStatus,
                    UpdateItemCallback(this@TScheduleListActivity, rootSchedule, subMenu, position)
                )
            }
        })

        binding.recyclerView.apply {
            layoutManager = ScrollLinearLayoutManger(this@TScheduleListActivity)
            adapter = listAdapter
            addOnScrollListener(trackListener)

        }
    }

    private fun initView() {
        initRecyclerView()
        //顶部视图
        scheduleListTopBarView = ScheduleListTopBarView(this, binding, viewModel)
    }

    /**
     * Clears itself from the login manager on both success and close, so it handles one login
     * attempt and then releases the activity.
     */
    private class LoginResultListener(private val activity: TScheduleListActivity) :
        LoginListener {
        override fun onSuccess() {
            activity.showLoadView()
            activity.viewModel.requestData()
            LocationManager2.getInstance().loginManager.setLoginListener(null)
        }

        override fun onClose() {
            LocationManager2.getInstance().loginManager.setLoginListener(null)
        }
    }


    private class UpdateItemCallback(
        private val activity: TScheduleListActivity,
        private val item: ScheduleItem,
        private val subItem: ScheduleSubItem,
        private val position: Int
    ) : ResponseCallback<ScheduleUpdateItemResult>() {
        override fun onSuccess(result: ScheduleUpdateItemResult?) {
            // Only statuses 0 and 200 count as success; a null result also fails, because its
            // status is null, and then the fallback toast text is shown.
            if (result?.status != 0 && result?.status != 200) {
                activity.onUpdateItemStateError(result?.desc, item, subItem, position)
            }
        }

        override fun onError(error: ApiError?) {
            activity.onUpdateItemStateError(error?.message, item, subItem, position)
        }
    }

    /**
     * Calls toggleSubItem on the same sub item and redraws only that row, then toasts the server
     * message or the fallback text.
     */
    private fun onUpdateItemStateError(
        message: String?,
        item: ScheduleItem,
        subItem: ScheduleSubItem,
        position: Int
    ) {
        listAdapter?.apply {
            // The log line is written only when an adapter exists.
            TsdkLogger.debug("yin>> updateSubItemState onError ${message ?: ""}?.errorMsg ")
            scheduleListProvider.toggleSubItem(item, subItem)
            notifyItemChanged(position)
        }
        ToastUtil2.show(message ?: "操作失败")
    }


    /**
     * The position is used directly as an index into the LiveData list, and getOrNull returns null
     * for positions outside it.
     */
    private fun reportShow(position: Int) {
        val item = viewModel.mutableLiveData.value
        val data =
            item?.data?.getOrNull(position)

        if (data is ScheduleItem) {
            // hasShow lives on the data object, so scrolling the same item into view twice reports
            // it once, until a reload replaces the objects.
            if (!data.hasShow) {
                AppWidgetShowEvent.build().putString("widget_uid", "unfold_btn")
                    .putString("widget_title", data.mainName ?: "")
                    .putString("widget_tag", data.reportStageName ?: "").report()
                data.hasShow = true
            }
            // Child exposure is passed on for every visible event, whether or not the parent was
            // already reported.
            listAdapter?.scheduleListProvider?.reportChildShows(data)
        }

    }

    override fun onResume() {
        super.onResume()
        // Re-checks which rows are visible on return, so rows already on screen are tracked again.
        trackListener.onVisibleToUserChanged(binding.recyclerView)
    }

}
