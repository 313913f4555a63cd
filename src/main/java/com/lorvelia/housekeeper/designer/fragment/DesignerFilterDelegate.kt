/*
 * Drives the three-tab filter bar of a designer list. It fetches the tab config, titles the tabs,
 * opens a popup of options for the chosen tab, and reports tracking and analytics events. initView
 * binds the views and builds the popup controller. loadFilterConfig runs on each resume and fills
 * tabFilters, which every later step reads through ensureTabFilters. FilterState owns the tab
 * titles, the open/close state and the chosen index for each tab, and it calls back into onOpen,
 * onClose and onTabSelected. The popup reports picks through FilterCallback, which writes them
 * back into FilterState.
 */
package com.lorvelia.housekeeper.designer.fragment

import android.view.View
import android.widget.TextView
import app.tracking.TrackingEvent
import com.google.android.material.appbar.AppBarLayout
import com.obtenor.tmui.common.filter.FilterCallback
import com.obtenor.tmui.common.filter.FilterItem
import com.obtenor.tmui.common.filter.FilterPopupController
import com.obtenor.tmui.common.filter.FilterState
import com.lorvelia.housekeeper.R
import com.lorvelia.housekeeper.base.TBaseUiFragment
import com.lorvelia.housekeeper.base.util.ObjectUtil
import com.lorvelia.housekeeper.newucenter.TUcenterApi
import com.lorvelia.housekeeper.newucenter.bean.TDesignerListConfigBean
import com.lorvelia.housekeeper.ucenter.bean.TDesignerServiceInfo
import com.lorvelia.supreme.sdk.net.ApiError
import com.lorvelia.tianeye.event.AppWidgetClickEvent
import com.lorvelia.tianeye.event.AppWidgetEvent
import com.lorvelia.tianeye.event.AppWidgetShowEvent
import common.DensityUtil
import app.lib.event.bus.EventDispatcher
import app.ucenter.page.FragmentDelegate
import netcallback.ResponseCallback

/**
 * 设计师列表筛选组件
 *
 */
class DesignerFilterDelegate(view: View) : FragmentDelegate(view) {
    private var appBarLayout: AppBarLayout? = null
    /**
     * Serves as the anchor view for the popup. It must be set by bindViews before initFilterView
     * reads it.
     */
    private lateinit var tab1: TextView

    private var filterState = FilterState()
    private var filterView: FilterPopupController? = null

    /**
     * -1 means no tab has been chosen yet. onTabSelected sets it even when the position has no
     * config.
     */
    private var selectedTab = -1
    /**
     * Names already reported as shown, kept for the life of this delegate. An option name reported
     * in one tab is not reported again in another tab or on a later opening.
     */
    private var shownFilterNames = HashSet<String>()

    /**
     * Each of these three helpers acts only when the host fragment is a TBaseUiFragment. Otherwise
     * it does nothing.
     */
    private fun showLoading() {
        fragment.let {
            if (it is TBaseUiFragment) {
                it.showLoadView()
            }
        }
    }

    private fun showNetError() {
        fragment.let {
            if (it is TBaseUiFragment) {
                it.showNetErrorView()
            }
        }
    }

    private fun showNormal() {
        fragment.let {
            if (it is TBaseUiFragment) {
                it.showNormalView()
            }
        }
    }

    fun onNoOp() {
    }

    override fun initView() {
        // bindViews must run first, because initFilterView uses tab1 and appBarLayout.
        bindViews()
        initFilterView()
    }

    private fun bindTabTitles() {
        // Titles the three fixed tab views from config positions 0 to 2. A missing position gets
        // an empty title. commit applies all three at once.
        filterState.setTabTitle(view.findViewById<TextView>(R.id.tv_filter_1), ensureTabFilters().getOrNull(0)?.tabTitle ?: "")
            .setTabTitle(view.findViewById<TextView>(R.id.tv_filter_2), ensureTabFilters().getOrNull(1)?.tabTitle ?: "")
            .setTabTitle(view.findViewById<TextView>(R.id.tv_filter_3), ensureTabFilters().getOrNull(2)?.tabTitle ?: "")
            .commit()
    }

    /**
     * Runs on every resume, so the config is fetched again and the default filters are reported
     * again each time. The popup is not rebound here. New data reaches it on the next tab
     * selection.
     */
    fun loadFilterConfig() {
        showLoading()
        TUcenterApi.getDesignerConfig(context, object : ResponseCallback<TDesignerListConfigBean?>() {
            override fun onSuccess(tDesignerListConfigBean: TDesignerListConfigBean?) {
                // A null bean or an empty tabFilters list counts as a failure. It shows the error
                // view and keeps any config loaded earlier.
                if (tDesignerListConfigBean != null && ObjectUtil.isNotEmpty(
                        tDesignerListConfigBean.tabFilters
                    )
                ) {
                    // Defaults are reported before the titles are bound, and both read this new
                    // list.
                    tabFilters = tDesignerListConfigBean.tabFilters
                    reportDefaultFilters()
                    bindTabTitles()
                    showNormal()
                } else {
                    showNetError()
                }
            }

            override fun onError(error: ApiError) {
                showNetError()
            }
        })
    }

    private fun bindViews() {
        appBarLayout = view.findViewById<AppBarLayout>(R.id.app_bar_layout)
        tab1 = view.findViewById<TextView>(R.id.tv_filter_1)
    }

    private var tabFilters: List<TDesignerListConfigBean.TabFilter>? = null

    // 配置未加载时返回空列表
    private fun ensureTabFilters(): List<TDesignerListConfigBean.TabFilter> {
        if (tabFilters == null) {
            tabFilters = ArrayList()
        }
        return tabFilters!!
    }

    private fun initFilterView() {
        // requireActivity throws if the fragment is not attached, so this must run only while it
        // is attached.
        filterView = FilterPopupController(fragment.requireActivity(), tab1)
        filterView!!.horizontalMargin = DensityUtil.dpToPx(20)
        filterView!!.listener = (object : FilterCallback {
            override fun onAllSelectedChanged(isAll: Boolean) {
                filterState.updateAllSelected(isAll)
            }

            // Stores the pick in FilterState. For the first tab, the selection is also synced for
            // the current selectedPosition.
            override fun onItemChanged(parentPosition: Int, filterBean: FilterItem) {
                filterState.updateItem(parentPosition, filterBean)
                if (parentPosition == 0) {
                    filterState.syncSelection(filterState.selectedPosition)
                }

                // The tab for the tracking event comes from FilterState's selectedPosition, not
                // from selectedTab.
                val tabFilter = ensureTabFilters().getOrNull(filterState.selectedPosition)
                // Only InfoItemBean picks produce events. Any other FilterItem only updates the
                // state.
                val item = filterBean as? TDesignerServiceInfo.InfoItemBean
                if (item != null) {
                    AppWidgetClickEvent.build()
                        .setWidgetUid("v11_designer_list_options_item_btn")
                        .setWidgetTitle(item.name)
                        .putString(
                            "widget_type",
                            if (selectedTab == 0) "服务价格" else if (selectedTab == 1) "擅长风格" else "服务范围"
                        )
                        .report()

                    AppWidgetEvent.build("selectContentMore")
                        .putString(
                            "widget_uid",
                            when (parentPosition) {
                                0 -> "des_page_price_select"
                                1 -> "des_page_style_select"
                                else -> "des_page_range_select"
                            }
                        )
                        .putString("widget_value", item.name)
                        .report()
                    EventDispatcher.getDefault().post(
                        TrackingEvent(
                            1,
                            tabFilter?.tabId ?: "",
                            item.id
                        )
                    )
                }
            }
        })

        filterState.attach(appBarLayout)

        // Show events for the three tab titles use fixed titles and are sent once for each
        // initFilterView, whatever the loaded config contains.
        AppWidgetShowEvent.build()
            .setWidgetUid("v11_designer_list_top_filter_btn")
            .setWidgetTitle("服务价格")
            .setWidgetIndex("0")
            .report()
        AppWidgetShowEvent.build()
            .setWidgetUid("v11_designer_list_top_filter_btn")
            .setWidgetTitle("擅长风格")
            .setWidgetIndex("1")
            .report()
        AppWidgetShowEvent.build()
            .setWidgetUid("v11_designer_list_top_filter_btn")
            .setWidgetTitle("服务范围")
            .setWidgetIndex("2")
            .report()

        filterState.setListener(object : FilterState.Listener {
            override fun onOpen() {
                // Reports each option of the selected tab only the first time its name is seen.
                // The popup opens even when no valid tab is selected.
                if (selectedTab > -1 && selectedTab < ensureTabFilters().size) {
                    val data = ensureTabFilters()[selectedTab].filters!!
                    data.forEach {
                        if (!shownFilterNames.contains(it.name)) {
                            shownFilterNames.add(it.name)
                            AppWidgetShowEvent.build()
                                .setWidgetUid("v11_designer_list_options_item_btn")
                                .setWidgetTitle(it.name)
                                .putString(
                                    "widget_type",
                                    if (selectedTab == 0) "服务价格" else if (selectedTab == 1) "擅长风格" else "服务范围"
                                )
                                .report()
                        }
                    }
                }
                filterView?.show()
            }

            override fun onClose() {
                filterView?.dismiss()
            }

            // Tab positions outside the loaded config are ignored.
            override fun onTabSelected(position: Int, view: TextView) {
                // Recorded before the early return, so an out-of-range position still changes
                // selectedTab, which onOpen then range-checks.
                selectedTab = position
                // A missing tab or a null filter list returns here, so nothing is bound and no
                // click is reported.
                val data = ensureTabFilters().getOrNull(position)?.filters ?: return
                filterView?.let {
                    // Only the first tab uses flow layout. All three tabs bind in single-choice
                    // mode.
                    it.isFlowMode = position == 0
                    when (position) {
                        0 -> {
                            it.bindFilterDataSingleMode(data!!)
                        }

                        1 -> {
                            it.bindFilterDataSingleMode(data!!)
                        }

                        2 -> {
                            it.bindFilterDataSingleMode(data!!)
                        }
                    }

                    // Restores this tab's remembered pick. For example, opening tab 1 for the
                    // first time selects index 0.
                    it.selectItem(filterState.selectionMap.get(position, 0));
                }

                AppWidgetClickEvent.build()
                    .setWidgetUid("v11_designer_list_top_filter_btn")
                    .setWidgetTitle(
                        if (selectedTab == 0) "服务价格" else if (selectedTab == 1) "擅长风格" else "服务范围"
                    )
                    .setWidgetIndex("$selectedTab")
                    .report()
            }
        })
    }

    /**
     * Builds a map from tabId to the id of each tab's first filter and posts it as one
     * TrackingEvent. For example, tab A with filters [a1, a2] and tab B with no filters gives {A:
     * a1}. A repeated tabId keeps the value from the later tab.
     */
    private fun reportDefaultFilters() {
        val defaultFilters = HashMap<String, String>(4)
        ensureTabFilters().forEach {
            if (it.filters != null && it.filters.isNotEmpty()) {
                defaultFilters[it.tabId] = it.filters[0].id
            }
        }
        EventDispatcher.getDefault().post(TrackingEvent.withParams(defaultFilters))
    }

    override fun onResume() {
        super.onResume()
        loadFilterConfig()
    }

    override fun onPause() {
        super.onPause()
        // Closes any open popup when the page leaves the foreground.
        filterView?.dismiss()
    }
}
