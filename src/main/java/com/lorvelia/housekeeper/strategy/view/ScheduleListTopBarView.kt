/*
 * Keeps a collapsing header, a horizontal stage tab strip and a vertical schedule list in step
 * with each other. Tapping a tab collapses the app bar and jumps the list to that tab's first row,
 * taken from viewModel.positionMap. When list scrolling settles, the first visible row's tabIndex
 * selects the matching tab. For 400 ms after a tap-driven jump, isScrolling stops the list from
 * moving the tab selection, and selectedTabIndex records the tab last chosen by either path. The
 * tab strip also reports a show event the first time each stage tab scrolls into view, and a click
 * event on each tap.
 */
package com.lorvelia.housekeeper.strategy.view

import ui.actionbar.applyStatusBarPadding
import android.app.Activity
import android.content.Context
import android.graphics.Color
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.lorvelia.housekeeper.R
import com.obtenor.tmui.common.actionbar.MagicIndicatorHelper.TitleView as TypefacePagerTitleView
import com.lorvelia.housekeeper.base.util.ScrollLinearLayoutManger
import com.lorvelia.housekeeper.databinding.ActivityScheduleListBinding
import com.lorvelia.housekeeper.strategy.bean.ScheduleItem
import com.lorvelia.housekeeper.strategy.viewmodel.ScheduleListViewModel
import com.lorvelia.tianeye.event.AppWidgetClickEvent
import com.lorvelia.tianeye.event.AppWidgetShowEvent
import exposure.TabPageChangeListener
import kotlin.math.abs
import magichelper.MagicIndicatorHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import com.lorvelia.housekeeper.base.util.StatusBarUtils
import common.DensityUtil

class ScheduleListTopBarView(
    private val activity: Activity,
    private val binding: ActivityScheduleListBinding,
    val viewModel: ScheduleListViewModel
) {
    private var navigatorAdapter: CommonNavigatorAdapter? = null
    private var indicatorHelper: MagicIndicatorHelper? = null
    /**
     * Stays -1 until the first tap or the first settled scroll, because the initial indicator
     * selection posted in initView does not set it.
     */
    var selectedTabIndex: Int = -1
        private set
    /**
     * True only during the 400 ms window after scrollToTabPosition jumps the list.
     */
    private var isScrolling: Boolean = false

    init {
        binding.recyclerView.layoutManager = ScrollLinearLayoutManger(activity)
        val actionbar = binding.actionbar
        actionbar.applyStatusBarPadding()

        // Fixes the smallest height the header can collapse to: status bar height, plus action bar
        // height, plus 25dp.
        binding.clHead.minimumHeight =
            StatusBarUtils.getStatusBarHeight(activity) + activity.resources.getDimensionPixelSize(R.dimen.tmui_actionbar_height) +
                    DensityUtil.dpToPx(25)

        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBar, offset ->
            val collapsed = abs(offset) == appBar.totalScrollRange
            binding.actionbar.setTitle(if (collapsed) "装修待办" else "")
            if (collapsed) {
                binding.indicator.setBackgroundResource(R.drawable.bg_schedule_indicator)
                binding.actionbar.setBackgroundResource(R.drawable.bg_schedule_actionbar)
            } else {
                binding.indicator.setBackgroundColor(Color.TRANSPARENT)
                binding.actionbar.setBackgroundColor(Color.TRANSPARENT)
            }
        })
    }

    fun initView() {
        binding.tvDesc.text = viewModel.desc
        indicatorHelper = MagicIndicatorHelper()
        val navigator = CommonNavigator(activity).apply {
            // Stops the navigator from re-applying its selection on layout, so the selection set
            // later stays in place.
            this.isReselectWhenLayout = false
        }
        navigatorAdapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return viewModel.tabList.size
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                // Returning null means the strip draws no separate sliding indicator.
                return null
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                // tabList holds nullable entries, so null beans and out-of-range indexes get a
                // plain title view with no data and no click handler.
                val indicatorBean = viewModel.tabList.getOrNull(index)
                return if (indicatorBean != null) {
                    ScheduleListIndicatorView(context).apply {
                        setItemData(indicatorBean)
                        setOnClickListener {
                            indicatorHelper?.selectIndex(index, false)
                            // The click event is reported even when scrollToTabPosition returns
                            // early because the tab is already selected.
                            scrollToTabPosition(index)
                            val bean = viewModel.tabList.getOrNull(index)
                            if (bean != null) {
                                AppWidgetClickEvent.build()
                                    .putString("widget_uid", "stage_card")
                                    .putString("widget_title", bean.serialNumber + " " + bean.stageName)
                                    .report()
                            }
                        }
                    }
                } else {
                    TypefacePagerTitleView(context)
                }
            }
        }
        navigator.rightPadding = DensityUtil.dpToPx(15)
        navigator.adapter = navigatorAdapter
        val indicator = binding.indicator
        indicator.navigator = navigator
        indicatorHelper?.bindIndicator(indicator)
        val utils = TabPageChangeListener()
        val showCallback = TabPageChangeListener.ScrollCallback { view, index ->
            val indicatorBean = viewModel.tabList.getOrNull(index)
            // hasShow is stored on the bean, so each stage is reported once until requestData
            // replaces tabList with new beans.
            if (indicatorBean != null && !indicatorBean.hasShow) {
                AppWidgetShowEvent.build()
                    .putString("widget_uid", "stage_card")
                    .putString("widget_title", indicatorBean.serialNumber + " " + indicatorBean.stageName)
                    .report()
                indicatorBean.hasShow = true
            }
        }
        val titleContainer = navigator.titleContainer
        // Every horizontal scroll of the tab strip re-checks which titles are visible and runs
        // showCallback for them.
        titleContainer.viewTreeObserver.addOnScrollChangedListener {
            utils.checkVisibleChildren(true, titleContainer, 100, showCallback)
        }
        // RecyclerView 滚动监听
        bindRecyclerScroll()

        // 初始状态同步
        indicator.post {
            // Posted so it runs after the indicator has been laid out, selecting tab 0 with no
            // scroll offset.
            indicator.onPageSelected(0)
            indicator.onPageScrolled(0, 0f, 0)
        }
    }

    /**
     * RecyclerView 滚动时反向触发 Tab 同步
     *
     * 滚动停止时取第一个可见 item 同步对应的 Tab
     */
    private fun bindRecyclerScroll() {
        val recyclerView = binding.recyclerView
        // If the layout manager set in init is not a LinearLayoutManager, this returns and no
        // scroll-to-tab sync is installed.
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val firstVisible = layoutManager.findFirstVisibleItemPosition()
                    //如果中首个item为空，则取消这次滚动事件
                    val firstVisibleItem = layoutManager.findViewByPosition(firstVisible)
                    // Skips the event when there is no visible position or no view is bound at it
                    // yet.
                    if (firstVisibleItem == null || firstVisible == RecyclerView.NO_POSITION) return

                    val item = viewModel.mutableLiveData.value?.data?.getOrNull(firstVisible)
                    // Non-schedule rows, such as the bottom spacer, always go through
                    // onScrollPositionChanged, while schedule rows go through only when their tab
                    // differs from the selected one.
                    if (item !is ScheduleItem || selectedTabIndex != item.tabIndex) {
                        onScrollPositionChanged(firstVisible)
                    }
                }
            }
        })
    }

    /**
     * RecyclerView 滚动到指定位置时，同步 Tab 标签
     *
     * 取该位置 item 所属的 Tab index
     */
    private fun onScrollPositionChanged(
        position: Int
    ) {
        val data = viewModel.mutableLiveData.value?.data
        val item = data?.getOrNull(position)
        // Example: the first visible row is the spacer and tab 3 is selected, so tabIndex is 3 and
        // tab 3 is re-selected; if selectedTabIndex were still -1, nothing would happen.
        val tabIndex = if (item is ScheduleItem) {
            item.tabIndex
        } else {
            selectedTabIndex
        }

        if (tabIndex >= 0) {
            // 如果正在程序控制滚动，忽略 RecyclerView 的自动 Tab 同步
            if (isScrolling) return

            selectTab(tabIndex)
        }
    }

    /**
     * 根据 Tab index 滚动 RecyclerView 到对应位置
     */
    private fun scrollToTabPosition(tabIndex: Int) {
        // Runs before the duplicate check, so even tapping the current tab collapses the header.
        binding.appBarLayout.setExpanded(false)
        // 防止重复点击同一个选中 Tab
        if (tabIndex == selectedTabIndex || tabIndex < 0) return

        // Tabs with no items map to -1 and fail the range check below. SparseIntArray.get returns
        // 0 for a missing key.
        val startPos = viewModel.positionMap.get(tabIndex)
        val maxPosition = viewModel.mutableLiveData.value?.data?.size ?: 0
        if (startPos >= 0 && startPos < maxPosition) {
            val rv = binding.recyclerView
            isScrolling = true  // ← 标记正在程序控制滚动
            val layoutManager = rv.layoutManager as? LinearLayoutManager
            // Puts the tab's first row flush at the top. For example, startPos 7 shows row 7
            // first.
            layoutManager?.scrollToPositionWithOffset(startPos, 0)

            // Set here because the click handler has already moved the indicator itself.
            selectedTabIndex = tabIndex

            // 延迟清除标记
            rv.postDelayed({
                isScrolling = false
            }, 400)
        }
    }

    /**
     * Updates the stored index and the indicator together. It is used only for list-driven
     * changes.
     */
    private fun selectTab(index: Int) {
        selectedTabIndex = index
        indicatorHelper?.selectIndex(index)
    }
}
