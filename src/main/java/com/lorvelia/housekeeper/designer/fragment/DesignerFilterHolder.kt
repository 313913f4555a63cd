/*
 * Manages the filter tabs above a designer list and the popup that lists each tab's options. A tab
 * config is fetched from TUcenterApi on every resume; on success it is stored in tabFilters, a
 * default selection is posted on the event bus, the two tab titles are set, and the host's normal
 * view is shown. The popup (filterMenu) and the TabController are built together in
 * setupFilterView. When a tab is tapped, the popup is filled with that tab's filters. Picks made
 * in the popup go back to the controller, and a tracking event and a widget event are sent for
 * each pick.
 */
package com.lorvelia.housekeeper.designer.fragment

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.appbar.AppBarLayout
import com.obtenor.tmui.common.filter.FilterCallback
import com.obtenor.tmui.common.filter.FilterItem
import com.obtenor.tmui.common.filter.FilterPopupController
import com.obtenor.tmui.common.filter.TabController
import com.lorvelia.housekeeper.R
import com.lorvelia.housekeeper.base.TBaseUiFragment
import com.lorvelia.housekeeper.base.util.ObjectUtil
import com.lorvelia.housekeeper.designer.adapter.DesignerServiceFilterProvider
import com.lorvelia.housekeeper.newucenter.TUcenterApi
import com.lorvelia.housekeeper.newucenter.bean.TDesignerListConfigBean
import com.lorvelia.housekeeper.newucenter.bean.TDesignerListConfigBean.TabFilter
import com.lorvelia.housekeeper.ucenter.bean.TDesignerServiceInfo
import com.lorvelia.supreme.sdk.net.ApiError
import com.lorvelia.tianeye.event.AppWidgetEvent
import app.tracking.TrackingEvent
import app.ucenter.page.FragmentDelegate
import common.DensityUtil
import netcallback.ResponseCallback
import app.lib.event.bus.EventDispatcher

class DesignerFilterHolder(view: View?) : FragmentDelegate(view) {
    /**
     * Stays null until the first read through getTabFilters() or a successful config load,
     * whichever comes first.
     */
    private var tabFilters: List<TabFilter>? = null
    private val tabController = TabController()

    private var appBarLayout: AppBarLayout? = null
    /**
     * Lateinit, so setupFilterView throws if it runs before initViews has assigned it.
     */
    private lateinit var tab1: TextView
    private var filterMenu: FilterPopupController? = null

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so the tabs and the default selection are rebuilt each time the
        // host comes back.
        loadFilterConfig()
    }

    override fun onDestroyView() {
        // initViews must come first: setupFilterView anchors the popup on tab1 and attaches the
        // controller to appBarLayout.
        initViews()
        setupFilterView()
    }

    override fun onPause() {
        super.onPause()
        // Closes any open popup when the host pauses.
        filterMenu?.dismiss()
    }

    fun release() {

    }

    /**
     * Only two tabs get titles; a missing entry gets an empty title, so a one-tab config leaves
     * tv_filter_2 blank.
     */
    private fun updateTabTitles() {
        tabController.setTabTitle(view.findViewById(R.id.tv_filter_1), getTabFilters().getOrNull(0)?.tabTitle ?: "")
            .setTabTitle(view.findViewById(R.id.tv_filter_2), getTabFilters().getOrNull(1)?.tabTitle ?: "")
            .refresh()
    }

    private fun initViews() {
        this.appBarLayout = view.findViewById(R.id.app_bar_layout)
        tab1 = view.findViewById(R.id.tv_filter_1)
    }

    /**
     * Caches an empty list the first time tabFilters is null, so callers never see null; a later
     * config load replaces it.
     */
    private fun getTabFilters() = tabFilters ?: ArrayList<TabFilter>().also { this.tabFilters = it }

    private fun setupFilterView() {
        filterMenu = FilterPopupController(fragment.requireActivity(), tab1).apply {
            this.getFilterAdapter().registerItemProvider(DesignerServiceFilterProvider())
            this.horizontalMargin = DensityUtil.dp(15)
            this.verticalPadding = 0
            // The bottom padding of 12dp is added only when the popup's list sits directly in a
            // ConstraintLayout.
            if (this.filterTypeList?.parent is ConstraintLayout) {
                (this.filterTypeList?.parent as ConstraintLayout).setPadding(0, 0, 0, DensityUtil.dp(12))
            }

            listener = (object : FilterCallback {
                override fun onAllSelectedChanged(selected: Boolean) {
                    tabController.setAllSelected(selected)
                }

                override fun onItemChanged(currentPosition: Int, filterBean: FilterItem) {
                    tabController.updateItem(currentPosition, filterBean)

                    if (currentPosition == 0) {
                        // Re-applies the controller's own current position, and only when the
                        // changed item is in row 0.
                        tabController.setCurrentPosition(tabController.currentPosition)
                    }
                    run {
                        // The tab is looked up by the controller's current tab, not by
                        // currentPosition, so the event's tab id follows the selected tab.
                        val item = getTabFilters().getOrNull(tabController.currentPosition)
                        (filterBean as? TDesignerServiceInfo.InfoItemBean)?.also {
                            EventDispatcher.getDefault().post(
                                TrackingEvent(
                                    1,
                                    item?.tabId ?: "",
                                    it.id,
                                    it.name ?: ""
                                )
                            )
                            AppWidgetEvent.build("selectContentMore")
                                .putString(
                                    "widget_uid", when (currentPosition) {
                                        0 -> "des_page_price_select"
                                        1 -> "des_page_style_select"
                                        else -> "des_page_range_select"
                                    }
                                )
                                .putString(
                                    "widget_value",
                                    it.getName()
                                )
                                .report()
                        }
                    }
                }
            })

        }
        tabController.attach(appBarLayout)
        tabController.setOnTabListener(object : TabController.Listener {
            override fun onShowPopup() {
                filterMenu?.show()
            }

            override fun onDismissPopup() {
                filterMenu?.dismiss()
            }

            override fun onTabSelected(position: Int, view: TextView) {
                // A tab the config did not include, or one without filters, is ignored.
                val filters = getTabFilters().getOrNull(position)?.filters ?: return
                filterMenu?.also {
                    // Flow mode is on only for the first tab.
                    it.isFlowMode = position == 0
                    when (position) {
                        0 -> {
                            it.bindFilterDataSingleMode(filters!!)
                        }
                        1 -> {
                            it.bindFilterDataSingleMode(filters!!)
                        }
                        2 -> {
                            it.bindFilterDataSingleMode(filters!!)
                        }
                    }
                    // Restores the option saved for this tab, or option 0 if none was recorded
                    // yet.
                    it.selectItem(tabController.selectedPositions.get(position, 0))
                }
            }
        })
    }

    /**
     * Takes the first filter of each non-empty tab as the default and posts the choices as one
     * TrackingEvent(0). For example, tabs priceId:[id "3"] and typeId:[id "7", name "Modern"] give
     * params {priceId="3", typeId="7"} and source "Modern". Each first filter is cast to
     * InfoItemBean, which throws for any other type. A repeated tabId keeps the last value.
     */
    private fun postFilterSelection() {
        val params = HashMap<String, String>(4)
        val source = TrackingEvent(0)
        getTabFilters().forEach {
            if (!it.filters.isNullOrEmpty()) {
                params[it.tabId] = (it.filters[0] as TDesignerServiceInfo.InfoItemBean).id
                if (it.tabId == "typeId") {
                    source.source = (it.filters[0] as TDesignerServiceInfo.InfoItemBean).name
                }
            }
        }
        source.params = params
        EventDispatcher.getDefault().post(source)
    }

    private fun showLoadingView() {
        // The loading, error and normal views are shown only when the host fragment is a
        // TBaseUiFragment; otherwise these calls do nothing.
        if (fragment is TBaseUiFragment) {
            (fragment as TBaseUiFragment).showLoadView()
        }
    }

    private fun showNetErrorView2() {
        if (fragment is TBaseUiFragment) {
            (fragment as TBaseUiFragment).showNetErrorView()
        }
    }

    private fun showNormalView2() {
        if (fragment is TBaseUiFragment) {
            (fragment as TBaseUiFragment).showNormalView()
        }
    }

    fun loadFilterConfig() {
        showLoadingView()
        TUcenterApi.getSuperPkConfig(context, object : ResponseCallback<TDesignerListConfigBean>() {
            override fun onSuccess(bean: TDesignerListConfigBean?) {
                if (null != bean && ObjectUtil.isNotEmpty(bean.tabFiltersPK)) {
                    // tabFilters must be stored before the next two calls, since both read it
                    // through getTabFilters().
                    tabFilters = bean.tabFiltersPK
                    postFilterSelection()
                    updateTabTitles()
                    showNormalView2()
                } else {
                    // A null bean or an empty tab list is handled the same as a network error.
                    showNetErrorView2()
                }
            }

            override fun onError(error: ApiError) {
                showNetErrorView2()
            }
        })
    }

}
