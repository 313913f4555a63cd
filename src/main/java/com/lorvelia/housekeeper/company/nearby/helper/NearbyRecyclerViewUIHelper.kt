/*
 * Runs the bottom card lists of a nearby-map screen: a horizontal card strip, and a vertical list
 * inside a bottom sheet, for three tabs (companies, sites and cases), each tab with its own pair
 * of adapters over one shared backing list. initialize() must run first because it looks up every
 * lateinit view, creates the adapters, attaches snap helpers, exposure trackers, scroll syncing
 * and the sheet behavior. setData then fills the three lists and switchTab swaps the adapter pair,
 * while switchViewMode moves between mode 0 (switch button only), mode 1 (horizontal strip) and
 * mode 2 (sheet with vertical list). Snapping in the visible list reports the matching marker
 * through ItemChangedListener, and locateItem goes the other way, scrolling both lists to a tapped
 * marker. Nearly every callback reads the shared tabType and viewMode to pick which list to index
 * and whether to act.
 */
package com.lorvelia.housekeeper.company.nearby.helper

import android.app.Activity
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lorvelia.housekeeper.R
import com.lorvelia.housekeeper.base.appoint.entity.TAppointParams
import com.lorvelia.housekeeper.base.aroute.TRoute
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView
import com.lorvelia.housekeeper.base.util.ObjectUtil
import com.lorvelia.housekeeper.commentsdk.core.CallPhoneHelper
import com.lorvelia.housekeeper.company.entity.TNearbyDataBean
import com.lorvelia.housekeeper.company.nearby.NearbyMarker
import com.lorvelia.housekeeper.company.nearby.TNearbyCompaniesActivity
import com.lorvelia.housekeeper.company.nearby.TNearbyCompaniesFragment
import com.lorvelia.housekeeper.company.nearby.TVerticalItemDecoration
import com.lorvelia.housekeeper.company.nearby.case_.NearbyCaseHorAdapter
import com.lorvelia.housekeeper.company.nearby.case_.NearbyCaseVerAdapter
import com.lorvelia.housekeeper.company.nearby.company.NearbyCompanyHorAdapter
import com.lorvelia.housekeeper.company.nearby.company.NearbyCompanyVerAdapter
import com.lorvelia.housekeeper.company.nearby.construction.NearbyConstructionHorAdapter
import com.lorvelia.housekeeper.company.nearby.construction.NearbyConstructionVerAdapter
import com.lorvelia.housekeeper.company.nearby.helper.snaphelper.TGravitySnapHelper
import com.lorvelia.housekeeper.index.view.ShadowLinearLayout
import com.lorvelia.tianeye.internal.SimplePageHandler
import com.lorvelia.tianeye.util.OnScrollListenerVisibleTrack
import app.caldabex.CaldaBexHelper
import app.util.toast.TsdkLogger
import antispam.ReportTypeCodes
import appoint.AppointLauncher
import common.DensityUtil
import app.toolkit.ScreenUtils
import text.BubbleManager
import text.WidgetEvents

/**
 * view is only the root that every findViewById call searches; fragment supplies the current data,
 * marker maps and locations that several methods read directly; when hideViews is true,
 * updateLayoutVisibility forces both lists and both buttons GONE at the end of every mode or data
 * change, overriding whatever the mode set.
 */
class NearbyRecyclerViewUIHelper(view: View, private var itemChangedListener: ItemChangedListener, val fragment: TNearbyCompaniesFragment, private val hideViews: Boolean) {


    /**
     * Marker 选中回调
     */
    interface ItemChangedListener {

        /**
         * 新的 Marker 选中时回调
         * @param data
         */
        fun onItemChanged(data: NearbyMarker?)

    }

    /**
     * 底部 Sheet 的行为
     */
    private lateinit var bottomBehavior: NearbyBottomBehavior

    /**
     * Both icons get explicit bounds in initViews because setCompoundDrawables, unlike the
     * WithIntrinsicBounds variant, draws a drawable with whatever bounds it already has, and a
     * drawable with empty bounds would not show.
     */
    private var mapIconDrawable: Drawable? = null  // 地图icon
    private var listIconDrawable: Drawable? = null // 列表icon

    /**
     * Once-only guards for the "appWidgetShow" tab exposure events; they are never reset, so each
     * label is reported at most once for the life of this helper, and mode 0 and mode 1 share the
     * list flag.
     */
    private var hasReportedList = false
    private var hasReportedMap = false

    /**
     * 视图模式
     * 0: 只显示切换按钮
     * 1: 横向卡片列表
     * 2: 底部抽屉，纵向列表
     *
     */
    var viewMode = 0
        /**
         * Written only by switchViewMode and showMapView; the snap listeners, the scroll-sync
         * listeners and the switch button all branch on it, so it must match what is actually on
         * screen.
         */
        private set

    /**
     * Set by both scroll-sync listeners from whichever list changed state last: true for dragging
     * or settling, false once that list is idle.
     */
    var isScrolling = false

    /**
     * 底部卡片：横向列表
     */
    private lateinit var recyclerViewHor: RecyclerView
    /**
     * 底部卡片：纵向列表
     */
    private lateinit var recyclerViewVer: RecyclerView

    private var initialPosition = -1

    private lateinit var layoutManagerHor: LinearLayoutManager
    private lateinit var layoutManagerVer: LinearLayoutManager
    /**
     * Location button container, visible in modes 0 and 1 and hidden in mode 2.
     */
    private lateinit var linLocation: LinearLayout

    // 公司推荐
    private var companyHorAdapter: NearbyCompanyHorAdapter? = null
    /**
     * Adapters stay null until initViews, and setData calls them through ?., so calling setData
     * earlier would not touch them (though it would still reach lateinit views and fail).
     */
    private var companyVerAdapter: NearbyCompanyVerAdapter? = null

    //  工地
    private var constructionHorAdapter: NearbyConstructionHorAdapter? = null
    private var constructionVerAdapter: NearbyConstructionVerAdapter? = null

    // 案例
    private var caseHorAdapter: NearbyCaseHorAdapter? = null
    private var caseVerAdapter: NearbyCaseVerAdapter? = null

    /**
     * Text and compound icon change per mode: "查看列表" with a left icon in mode 0, "列表" or "地图" with
     * a top icon in modes 1 and 2.
     */
    private lateinit var viewSwitch: TCustomPingFangMediumTextView

    /**
     * Clickable container around viewSwitch; applySwitchStyle rewrites its size and
     * ConstraintLayout anchors on every mode change.
     */
    private lateinit var linSwitch: LinearLayout
    /**
     * Hosts the bottom sheet; it is VISIBLE only in mode 2, so the sheet behavior has no effect in
     * the other modes.
     */
    private lateinit var coordinatorLayout: CoordinatorLayout

    /**
     * Its CoordinatorLayout params receive the NearbyBottomBehavior in setupBottomSheet, so it
     * must be a direct child of coordinatorLayout.
     */
    private lateinit var shadowLinearLayout: ShadowLinearLayout  // 底部上滑

    /**
     * Last state received from the sheet callback; here it is only written into log lines.
     */
    private var sheetState = 0

    /**
     * 标签类型
     * 0: 公司
     * 1:工地
     * 2: 案例
     */
    var tabType = 0
        /**
         * Changed only by switchTab; it decides which of the three lists the item decoration,
         * exposure tracking and snap notifications index into.
         */
        private set
        get


    /**
     * 附近装企 根视图
     */
    private val rootView: View = view

    /**
     * 横向智能吸附器
     */
    private val horSnapHelper = TGravitySnapHelper(Gravity.CENTER)

    /**
     * 纵向智能吸附器
     */
    private val verSnapHelper = TGravitySnapHelper(Gravity.TOP)

    /**
     * 公司列表数据
     */
    private val companyList = ArrayList<TNearbyDataBean.NeighborCompanyVO>()
    /**
     * 工地列表数据
     */
    private val siteList = ArrayList<TNearbyDataBean.NeighborSiteVO>()
    /**
     * 案例列表数据
     */
    private val caseList = ArrayList<TNearbyDataBean.NeighborCaseVO>()

    /**
     * 只有一张卡片时，使其居中所需的左右边距
     */
    private  fun computeSideOffset(): Int = (ScreenUtils.getScreenWidth() - DensityUtil.dp2px(308)) / 2

    /**
     * 通知 UI 刷新 Marker
     * @param position Adapter 元素位置
     */
    private fun notifyMarkerSelected(position: Int) {
        // Items are read from fragment.mCurrentData rather than the local copies, and the marker
        // is found by the item's id in that tab's marker map; an id with no entry passes null to
        // the listener. If the map, the data or that tab's list is empty, nothing is reported.
        when (tabType) {
            0 -> {
                if (ObjectUtil.isEmpty(fragment.mCompanyMarkersMap) || ObjectUtil.isEmpty(fragment.mCurrentData) || ObjectUtil.isEmpty(
                        fragment.mCurrentData.neighborCompanyVOS
                    )
                ) return
                itemChangedListener.onItemChanged(
                    fragment.mCompanyMarkersMap[fragment.mCurrentData.neighborCompanyVOS[position].companyId]
                )
            }

            // Same guard and lookup for the site tab, keyed by siteId in mSiteMarkersMap.
            1 -> {
                if (ObjectUtil.isEmpty(fragment.mSiteMarkersMap) || ObjectUtil.isEmpty(fragment.mCurrentData) || ObjectUtil.isEmpty(
                        fragment.mCurrentData.neighborSiteVOS
                    )
                ) return
                itemChangedListener.onItemChanged(
                    fragment.mSiteMarkersMap[fragment.mCurrentData.neighborSiteVOS[position].siteId]
                )
            }

            // Same guard and lookup for the case tab, keyed by caseId in mCaseMarkersMap.
            2 -> {
                if (ObjectUtil.isEmpty(fragment.mCaseMarkersMap) || ObjectUtil.isEmpty(fragment.mCurrentData) || ObjectUtil.isEmpty(
                        fragment.mCurrentData.neighborCaseVOS
                    )
                ) return
                itemChangedListener.onItemChanged(
                    fragment.mCaseMarkersMap[fragment.mCurrentData.neighborCaseVOS[position].caseId]
                )
            }
        }
    }

    /**
     * Installs a fresh NearbyBottomBehavior on the sheet's CoordinatorLayout params; the cast
     * throws ClassCastException if shadowLinearLayout is not laid out by a CoordinatorLayout, and
     * it needs initViews to have looked the view up first.
     */
    private fun setupBottomSheet() {
        // 1. 获取 shadowLinearLayout 的布局参数
        val layoutParams = shadowLinearLayout.layoutParams

        // 2. 转换为 CoordinatorLayout 的 LayoutParams
        val coordinatorLp = layoutParams as CoordinatorLayout.LayoutParams
        // 3. 设置行为
        bottomBehavior = NearbyBottomBehavior()
        // 295dp is the same height setVerHeightExpanded(true) gives the vertical list, so in the
        // collapsed sheet the whole list area is visible.
        bottomBehavior.setPeekHeight(DensityUtil.dp2px(295));  // 设置默认折叠高度
        bottomBehavior.setHideable(true)  // 启用可隐藏模式
        bottomBehavior.setFitToContents(true)   // 启用自适应布局
        // 4. 设置 LayoutParams 的 behavior
        coordinatorLp.setBehavior(bottomBehavior)

        // The two callbacks work as a pair: any slide stretches the list to MATCH_PARENT so it can
        // fill the growing sheet, and settling back to collapsed restores the fixed 295dp.
        bottomBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                TsdkLogger.warnTagged(
                    "NearbyRecyclerViewUIHelper",
                    " onSlide .... slideOffset=$slideOffset, bottomBehavior state =$sheetState"
                )
                // onSlide fires on every frame of a drag; setVerHeightExpanded(false) returns
                // early once the height is already MATCH_PARENT, so layout is not requested again
                // each frame.
                setVerHeightExpanded(false)
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Stored before the when so the onSlide log always shows the latest settled or
                // in-progress state.
                sheetState = newState
                when (newState) {
                    BottomSheetBehavior.STATE_DRAGGING -> TsdkLogger.warnTagged(
                        "NearbyRecyclerViewUIHelper",
                        " onStateChanged .... state is STATE_DRAGGING"
                    )

                    BottomSheetBehavior.STATE_SETTLING -> TsdkLogger.warnTagged(
                        "NearbyRecyclerViewUIHelper",
                        " onStateChanged .... state is STATE_SETTLING"
                    )

                    BottomSheetBehavior.STATE_EXPANDED -> TsdkLogger.warnTagged(
                        "NearbyRecyclerViewUIHelper",
                        " onStateChanged .... state is STATE_EXPANDED"
                    )

                    // 设置滑动到折叠状态时，卡片完全显示
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        setVerHeightExpanded(true)
                        TsdkLogger.warnTagged(
                            "NearbyRecyclerViewUIHelper",
                            " onStateChanged .... state is STATE_COLLAPSED"
                        )
                    }

                    BottomSheetBehavior.STATE_HIDDEN -> {
                        TsdkLogger.warnTagged(
                            "NearbyRecyclerViewUIHelper",
                            " onStateChanged .... state is STATE_HIDDEN"
                        )
                        // A swipe down to hidden hands control to the fragment; viewMode is not
                        // changed here, so it still reads 2 until switchViewMode is called.
                        fragment.setRecyclerViewInvisible()
                    }

                    BottomSheetBehavior.STATE_HALF_EXPANDED -> TsdkLogger.warnTagged(
                        "NearbyRecyclerViewUIHelper",
                        " onStateChanged .... state is STATE_HALF_EXPANDED"
                    )
                }
            }
        })
    }

    /**
     * Order matters: both recycler views and layout managers must exist before the snap helpers,
     * decorations and scroll listeners are attached, the adapters must exist before their click
     * listeners are set, and setupBottomSheet runs last because it needs shadowLinearLayout.
     */
    private fun initViews() {
        mapIconDrawable = ContextCompat.getDrawable(rootView.context, R.drawable.icon_nearby_switch_map)
        // Bounds use the drawable's minimum size, with 0 when the drawable could not be loaded, so
        // the ?. chain never throws.
        mapIconDrawable?.setBounds(0, 0, mapIconDrawable?.minimumWidth ?: 0, mapIconDrawable?.minimumHeight ?: 0)
        listIconDrawable = ContextCompat.getDrawable(rootView.context, R.drawable.ic_list)
        listIconDrawable?.setBounds(0, 0, listIconDrawable?.minimumWidth ?: 0, listIconDrawable?.minimumHeight ?: 0)
        recyclerViewHor = rootView.findViewById(R.id.recycler_view_hor)
        recyclerViewVer = rootView.findViewById(R.id.recycler_view_ver)
        coordinatorLayout = rootView.findViewById(R.id.coordinator_layout)
        /**
         * 底部装企列表容器
         */
        shadowLinearLayout = rootView.findViewById(R.id.lin_bottom_drop_content)
        // The vertical manager is created with the default vertical orientation; only the
        // horizontal one needs an explicit HORIZONTAL.
        layoutManagerHor = LinearLayoutManager(rootView.context, RecyclerView.HORIZONTAL, false)
        val ivClose = rootView.findViewById<View>(R.id.iv_close)

        // Closing drops back to mode 0, which also collapses the sheet and hides both lists.
        ivClose.setOnClickListener {
            switchViewMode(0)
        }

        layoutManagerVer = LinearLayoutManager(rootView.context)
        // Asks each layout manager to run simple animations on its next layout pass only; later
        // layouts are unaffected.
        layoutManagerHor.requestSimpleAnimationsInNextLayout()
        layoutManagerVer.requestSimpleAnimationsInNextLayout()
        recyclerViewHor.layoutManager = layoutManagerHor
        recyclerViewVer.layoutManager = layoutManagerVer
        // Needs recyclerViewHor and recyclerViewVer assigned above, since attachToRecyclerView is
        // called on both.
        initSnapHelpers()
        recyclerViewVer.addItemDecoration(TVerticalItemDecoration(recyclerViewVer.context))
        // Exposure tracking for the vertical list: onTrack's position indexes the current tab's
        // list, and the hasReportVer flag on the data object makes each item report its vertical
        // exposure once for as long as that object lives.
        recyclerViewVer.addOnScrollListener(object : OnScrollListenerVisibleTrack() {
            override fun onTrack(view: View, position: Int) {
                when (tabType) {
                    0 -> {
                        val data = companyList[position]
                        if (!data.hasReportVer) {
                            // The vertical list passes "2" and the horizontal one "1" as the
                            // second argument, the same values their card-click reports use.
                            NearbyEventTracker.reportCompanyListClick("appWidgetShow", "2", data.companyId.toString(), position)
                            data.hasReportVer = true
                        }
                    }
                    1 -> {
                        val data = siteList[position]
                        if (!data.hasReportVer) {
                            // Items with dataType 2 report mdmProjectId instead of siteId and pass
                            // the flag through; this same switch repeats in every site report
                            // below.
                            val isMdmSite = data.dataType == 2
                            NearbyEventTracker.reportSiteListClick(
                                "appWidgetShow", "2",
                                if (isMdmSite) data.mdmProjectId else data.siteId.toString(), position, isMdmSite
                            )
                            data.hasReportVer = true
                        }
                    }
                    2 -> {
                        val data = caseList[position]
                        if (!data.hasReportVer) {
                            NearbyEventTracker.reportCaseListClick(
                                "appWidgetShow", "2",
                                data.caseId.toString(), data.caseSource, data.communityName, data.city, position
                            )
                            data.hasReportVer = true
                        }
                    }
                    else -> {
                    }
                }
            }
        })
        // Horizontal counterpart with its own hasReportHor flag, so an item seen in both lists
        // reports once per list rather than once overall.
        recyclerViewHor.addOnScrollListener(object : OnScrollListenerVisibleTrack() {
            override fun onTrack(view: View, position: Int) {
                when (tabType) {
                    0 -> {
                        val data = companyList[position]
                        if (!data.hasReportHor) {
                            NearbyEventTracker.reportCompanyListClick("appWidgetShow", "1", data.companyId.toString(), position)
                            data.hasReportHor = true
                        }
                    }
                    1 -> {
                        val data = siteList[position]
                        if (!data.hasReportHor) {
                            val isMdmSite = data.dataType == 2
                            NearbyEventTracker.reportSiteListClick(
                                "appWidgetShow", "1",
                                if (isMdmSite) data.mdmProjectId else data.siteId.toString(),
                                position,
                                isMdmSite
                            )
                            data.hasReportHor = true
                        }
                    }
                    2 -> {
                        val data = caseList[position]
                        if (!data.hasReportHor) {
                            NearbyEventTracker.reportCaseListClick(
                                "appWidgetShow", "1",
                                data.caseId.toString(),
                                data.caseSource,
                                data.communityName,
                                data.city,
                                position
                            )
                            data.hasReportHor = true
                        }
                    }
                    else -> {
                    }
                }
            }
        })

        // A lone card is centered by giving it computeSideOffset() on both sides; otherwise the
        // first card gets a 15dp leading gap and every card a 10dp trailing gap. Example: a
        // 1080px-wide screen at density 3 makes the card 924px, so each side gets (1080 - 924) / 2
        // = 78px and 78 + 924 + 78 fills the width.
        recyclerViewHor.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                // getChildAdapterPosition returns NO_POSITION (-1) for a view no longer bound to
                // the adapter; such a view only gets the trailing gap.
                val position = parent.getChildAdapterPosition(view)
                when (tabType) {
                    0 -> {
                        // Checks the size of companyList, the list backing the company adapters,
                        // so the offsets follow the data last passed to setData.
                        if (!ObjectUtil.isEmpty(companyList) && companyList.size == 1) {
                            outRect.left = computeSideOffset()
                            outRect.right = computeSideOffset()
                        } else {
                            if (position == 0) {
                                outRect.left = DensityUtil.dp2px(15)
                            }
                            outRect.right = DensityUtil.dp2px(10)
                        }
                    }
                    else -> {
                        // Every tab other than 0 checks the size of its own list here, caseList for
                        // the case tab and siteList otherwise.
                        if (if (tabType == 2) caseList.size == 1 else siteList.size == 1) {
                            outRect.left = computeSideOffset()
                            outRect.right = computeSideOffset()
                        } else {
                            if (position == 0) {
                                outRect.left = DensityUtil.dp2px(15)
                            }
                            outRect.right = DensityUtil.dp2px(10)
                        }
                    }
                }
            }
        })
        // Must follow the layout manager assignment, because the listeners cast layoutManager to
        // LinearLayoutManager when a list goes idle.
        setupScrollListeners()
        // 公司推荐
        companyHorAdapter = NearbyCompanyHorAdapter()
        companyVerAdapter = NearbyCompanyVerAdapter()
        // 工地
        constructionHorAdapter = NearbyConstructionHorAdapter()
        constructionVerAdapter = NearbyConstructionVerAdapter()
        // 案例
        caseHorAdapter = NearbyCaseHorAdapter()
        caseVerAdapter = NearbyCaseVerAdapter()
        // 公司推荐
        companyHorAdapter?.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View, position: Int) {
                val data = companyList[position]
                val viewId = view.id
                when (viewId) {
                    // 导航到此处
                    R.id.btn_go2here -> {
                        NearbyEventTracker.reportCompanyGotoClick("appWidgetClick", data.companyId.toString(), data.companySettingName)
                        // Origin comes from getLocationCoord, which prefers the home marker and
                        // falls back to the device location, returning empty strings when neither
                        // exists.
                        val originLatitude = getLocationCoord(0)
                        val originLongitude = getLocationCoord(1)
                        val community = fragment.getCurrentCommunity() ?: ""
                        NearbyEventTracker.navigateToMap(
                            view.context, data.latitude, data.longitude, community,
                            data.companySettingName, originLatitude, originLongitude
                        )
                    }
                    // 在线询价
                    R.id.btn_online_ask -> {
                        // Without an appointment entrance the tap does nothing at all, not even
                        // the report.
                        if (data.appointEntranceVO != null) {
                            NearbyEventTracker.reportCompanyImClick("appWidgetClick", data.companyId.toString(), data.companySettingName)
                            // Open bubbles are dismissed before the chat page starts so none stay
                            // on screen behind it.
                            BubbleManager.getInstance().dismissAll()
                            CaldaBexHelper.startCompanyPrivateChat2(
                                data.companyId.toString(), data.appointEntranceVO.iM.toInt(), data.companySettingName, ReportTypeCodes.reportCodeThree, null, null,
                                SimplePageHandler.getLastPageNode().pageId,
                                SimplePageHandler.getLastPageNode().previousPage,
                                CaldaBexHelper.CHAT_TYPE_PRIVATE
                            )
                        }
                    }
                    // 拨打电话
                    R.id.btn_tel -> {
                        NearbyEventTracker.reportCompanyPhoneClick("appWidgetClick", data.companyId.toString(), data.companySettingName)
                        // The phone report above is sent for every tap, but the dialog and the
                        // widget event happen only when the view's context is the
                        // TNearbyCompaniesActivity and an entrance exists.
                        if (view.context is TNearbyCompaniesActivity && !ObjectUtil.isEmpty(data.appointEntranceVO)) {
                            CallPhoneHelper().showTip(
                                view.context as Activity, data.appointEntranceVO.phoneNo
                            )
                            WidgetEvents.clickEvent("address_dial_btn").setWidgetTitle("电话").report()
                        }
                    }
                    // 我要预约
                    R.id.btn_view_register -> {
                        NearbyEventTracker.reportCompanyCheckClick("appWidgetClick", "1", data.companyId.toString(), data.companySettingName, "预约到店")
                        // This bundle rides along via setEyeBundle and carries page and widget
                        // identifiers describing this button for the launched appointment flow.
                        val bundle = Bundle()
                        bundle.putString("page_uid", TNearbyCompaniesFragment::class.java.name)
                        bundle.putString("widget_type", "装企")
                        bundle.putString("widget_title", "预约到店")
                        bundle.putString("widget_class", "1")
                        bundle.putString("cmp_type", "cmp")
                        bundle.putString("cmp_id", data.companyId.toString())
                        bundle.putString("cmp_title", data.companySettingName)
                        // Every builder value apart from the company id and name is a fixed
                        // literal for this button; the vertical list's service button differs only
                        // in its appoint tag.
                        val appointParams = TAppointParams().setCompanyId(data.companyId.toString())
                            .setCompanyName(data.companySettingName)
                            .setCityName("深圳")
                            .setWidgetUid("check_cmp_btn")
                            .setPopShowType(12)
                            .setAppointType(3)
                            .setAppointTag("Android_10")
                            .setPagePosition("33")
                            .setEyeBundle(bundle)
                            .build()
                        AppointLauncher().setAppointParams(appointParams).launch(view.context)
                    }
                    // A tap anywhere else on the card reports a list click with "1" and opens the
                    // company detail page for that id and position.
                    R.id.rel_root -> {
                        NearbyEventTracker.reportCompanyListClick("appWidgetClick", "1", data.companyId.toString(), position)
                        NearbyEventTracker.openCompanyDetail(data.companyId, position)
                    }
                }
            }
        })

        // The vertical company card handles only the service button and the card body; other child
        // views of the row do nothing here.
        companyVerAdapter?.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View, position: Int) {
                val data = companyList[position]
                when (view.id) {
                    R.id.tv_service -> {
                        // The same localized string is used as the report label and as
                        // widget_title, so both always carry the same text.
                        val askingForDesignService = rootView.context.getString(R.string.nearby_ask_for_design_service)
                        NearbyEventTracker.reportCompanyCheckClick(
                            "appWidgetClick",
                            "2",
                            data.companyId.toString(),
                            data.companySettingName,
                            askingForDesignService
                        )
                        val bundle = Bundle()
                        bundle.putString("page_uid", TNearbyCompaniesFragment::class.java.name)
                        bundle.putString("widget_type", "装企")
                        bundle.putString("widget_title", askingForDesignService)
                        bundle.putString("widget_class", "2")
                        bundle.putString("cmp_type", "cmp")
                        bundle.putString("cmp_id", data.companyId.toString())
                        bundle.putString("cmp_title", data.companySettingName)
                        val appointParams = TAppointParams().setCompanyId(data.companyId.toString())
                            .setCompanyName(data.companySettingName)
                            .setCityName("深圳")
                            .setWidgetUid("check_cmp_btn")
                            .setPopShowType(12)
                            .setAppointType(3)
                            .setAppointTag("Android_13")
                            .setPagePosition("33")
                            .setEyeBundle(bundle)
                            .build()
                        // Launches with the row view's context, as the horizontal card does.
                        AppointLauncher().setAppointParams(appointParams).launch(view.context)
                    }
                    R.id.rel_root -> {
                        NearbyEventTracker.reportCompanyListClick("appWidgetClick", "2", data.companyId.toString(), position)
                        NearbyEventTracker.openCompanyDetail(data.companyId, position)
                    }
                }
            }
        })

        // 工地
        constructionHorAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val data = siteList[position]
            // Captured once because the phone and navigation branches below both use it.
            val context = view.context
            when (view.id) {
                R.id.btn_online_ask -> {
                    // The report is sent and bubbles are dismissed before the entrance check, so
                    // those happen even when the chat is not opened.
                    val isMdmSite = data.dataType == 2
                    NearbyEventTracker.reportImClick(
                        "appWidgetClick",
                        if (isMdmSite) data.mdmProjectId else data.siteId.toString(),
                        isMdmSite
                    )
                    BubbleManager.getInstance().dismissAll()
                    // The elvis return inside the argument list leaves the lambda when
                    // appointEntranceVO or its iM is null, so the chat starts only when both are
                    // present.
                    CaldaBexHelper.startCompanyPrivateChat2(
                        data.companyId.toString(), data.appointEntranceVO?.iM?.toInt() ?: return@setOnItemChildClickListener, data.companyName, ReportTypeCodes.reportCodeThree, null, null,
                        SimplePageHandler.getLastPageNode().pageId,
                        SimplePageHandler.getLastPageNode().previousPage,
                        CaldaBexHelper.CHAT_TYPE_PRIVATE
                    )
                }

                R.id.btn_tel -> {
                    val isMdmSite = data.dataType == 2
                    NearbyEventTracker.reportPhoneClick(
                        "appWidgetClick",
                        if (isMdmSite) data.mdmProjectId else data.siteId.toString(),
                        isMdmSite
                    )
                    // The site phone report above has already run by this point, whatever happens
                    // next.
                    if (context is TNearbyCompaniesActivity) {
                        // 没有电话号码时不拨打也不上报
                        CallPhoneHelper().showTip(
                            context, data.appointEntranceVO?.phoneNo ?: return@setOnItemChildClickListener
                        )
                        WidgetEvents.clickEvent("address_dial_btn").setWidgetTitle("电话").report()
                    }
                }

                // The card body reports a list click with "1" and then opens whatever target the
                // item's router holds.
                R.id.lin_root -> {
                    val isMdmSite = data.dataType == 2
                    NearbyEventTracker.reportSiteListClick(
                        "appWidgetClick", "1",
                        if (isMdmSite) data.mdmProjectId else data.siteId.toString(),
                        position,
                        isMdmSite
                    )
                    TRoute.go(data.router)
                }

                // Items with dataType 2 go straight to their router and skip the appointment flow;
                // other sites get an appointment with site content fields in the bundle.
                R.id.btn_view_company_detail -> {
                    val isMdmSite = data.dataType == 2
                    NearbyEventTracker.reportCheckSiteClick("appWidgetClick", if (isMdmSite) data.mdmProjectId else data.siteId.toString(), isMdmSite)
                    if (isMdmSite) {
                        TRoute.go(data.router)
                        return@setOnItemChildClickListener
                    }
                    val bundle = Bundle()
                    bundle.putString("page_uid", TNearbyCompaniesFragment::class.java.name)
                    bundle.putString("widget_type", "工地")
                    bundle.putString("content_type", "site")
                    bundle.putString("content_id", data.siteId.toString())
                    bundle.putString("widget_title", "预约看工地")
                    val appointParams = TAppointParams().setCompanyId(data.companyId.toString())
                        .setCompanyName(data.companyName)
                        .setCityName("深圳")
                        .setWidgetUid("check_cmp_btn")
                        .setEyeBundle(bundle)
                        .setAppointType(3)
                        .setAppointTag("Android_05")
                        .setPagePosition("33")
                        .setEyeBundle(bundle)
                        .build()
                    // Uses a different launch method from the company buttons, and these params
                    // set no pop show type.
                    AppointLauncher().setAppointParams(appointParams).launchForUseOfPopShowType11(view.context)
                }

                // Same navigation as the company card, but the destination label is the site name.
                R.id.tv_go2here -> {
                    val isMdmSite = data.dataType == 2
                    NearbyEventTracker.reportGotoClick("appWidgetClick", if (isMdmSite) data.mdmProjectId else data.siteId.toString(), isMdmSite)
                    val originLatitude = getLocationCoord(0)
                    val originLongitude = getLocationCoord(1)
                    val community = fragment.getCurrentCommunity() ?: ""
                    NearbyEventTracker.navigateToMap(
                        context, data.latitude, data.longitude, community,
                        data.siteName, originLatitude, originLongitude
                    )
                }
                // Opens the detail page of the site's company with no report.
                R.id.tv_sign_company -> {
                    NearbyEventTracker.openCompanyDetail(data.companyId, position)
                }
            }
        }
        // The vertical site card handles only the card body and the company label.
        constructionVerAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val data = siteList[position]
            view.context
            when (view.id) {
                R.id.rel_root -> {
                    val isMdmSite = data.dataType == 2
                    NearbyEventTracker.reportSiteListClick(
                        "appWidgetClick", "2",
                        if (isMdmSite) data.mdmProjectId else data.siteId.toString(),
                        position,
                        isMdmSite
                    )
                    TRoute.go(data.router)
                }
                R.id.tv_sign_company -> {
                    NearbyEventTracker.openCompanyDetail(data.companyId, position)
                }
            }
        }
        // 案例
        caseHorAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val data = caseList[position]
            // The detail button and the image container both open the case router; they differ
            // only in the report sent afterwards.
            when (view.id) {
                R.id.btn_detail_adapter_nearby_case_hor_layout, R.id.fl_container_adapter_nearby_case_hor_layout -> {
                    TRoute.go(data.router)
                    if (view.id == R.id.fl_container_adapter_nearby_case_hor_layout) {
                        NearbyEventTracker.reportCaseListClick(
                            "appWidgetClick", "1", data.caseId.toString(),
                            data.caseSource, data.communityName, data.city, position
                        )
                    } else {
                        NearbyEventTracker.reportCaseEvent(
                            "check_cmp_btn", "appWidgetClick", "1",
                            data.caseId.toString(), data.caseSource, data.communityName, data.city, position, "查看详情"
                        )
                    }
                }
                // Unlike the company card, the case phone report is sent only after the dialog is
                // shown, so a tap without an entrance reports nothing.
                R.id.tv_tel_adapter_nearby_case_hor_layout -> {
                    if (view.context is TNearbyCompaniesActivity && !ObjectUtil.isEmpty(data.appointEntranceVO)) {
                        CallPhoneHelper().showTip(
                            view.context as Activity, data.appointEntranceVO.phoneNo
                        )
                        NearbyEventTracker.reportCasePhoneClick(
                            data.caseId.toString(),
                            data.caseSource,
                            data.communityName,
                            data.city
                        )
                    }
                }
                // If the entrance or its iM is null, the elvis return skips both the chat and the
                // IM report; the bubbles are still dismissed.
                R.id.tv_online_ask_adapter_nearby_case_hor_layout -> {
                    BubbleManager.getInstance().dismissAll()
                    CaldaBexHelper.startCompanyPrivateChat2(
                        data.companyId.toString(), data.appointEntranceVO?.iM?.toInt() ?: return@setOnItemChildClickListener, data.companyName, ReportTypeCodes.reportCodeThree, null, null,
                        SimplePageHandler.getLastPageNode().pageId,
                        SimplePageHandler.getLastPageNode().previousPage,
                        CaldaBexHelper.CHAT_TYPE_PRIVATE
                    )
                    NearbyEventTracker.reportCaseImClick(
                        data.caseId.toString(),
                        data.caseSource,
                        "1",
                        data.communityName,
                        data.city
                    )
                }
                // Company and shop labels both open the company detail page and then send the same
                // goto report.
                R.id.tv_company_adapter_nearby_case_hor_layout, R.id.tv_shop_adapter_nearby_case_hor_layout -> {
                    NearbyEventTracker.openCompanyDetail(data.companyId, position)
                    NearbyEventTracker.reportCaseGotoClick(
                        data.caseId.toString(),
                        data.caseSource,
                        data.communityName,
                        data.city
                    )
                }
            }
        }
        // The vertical case card handles only the company label and the image container, mirroring
        // the horizontal branches without the phone or chat buttons.
        caseVerAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val data = caseList[position]
            when (view.id) {
                R.id.tv_company_adapter_nearby_case_ver_layout -> {
                    NearbyEventTracker.openCompanyDetail(data.companyId, position)
                    NearbyEventTracker.reportCaseGotoClick(
                        data.caseId.toString(),
                        data.caseSource,
                        data.communityName,
                        data.city
                    )
                }
                // The container tap routes first and then reports a list click with "2".
                R.id.fl_container_adapter_nearby_case_ver_layout -> {
                    TRoute.go(data.router)
                    NearbyEventTracker.reportCaseListClick(
                        "appWidgetClick",
                        "2",
                        data.caseId.toString(),
                        data.caseSource,
                        data.communityName,
                        data.city,
                        position
                    )
                }
            }
        }
        // tabType starts at 0, so the company pair is bound until switchTab changes it.
        recyclerViewHor.adapter = companyHorAdapter
        recyclerViewVer.adapter = companyVerAdapter

        linSwitch = rootView.findViewById(R.id.lin_switch)
        viewSwitch = rootView.findViewById(R.id.btn_switch)
        linLocation = rootView.findViewById(R.id.lin_location)

        // The button flips between modes 1 and 2; in any other mode it enters the sheet through
        // showMapView, which does nothing without data, though the click is still reported.
        linSwitch.setOnClickListener {
            when (viewMode) {
                1 -> {
                    NearbyEventTracker.reportTabClick("appWidgetClick", "地图")
                    switchViewMode(2)
                }
                2 -> {
                    NearbyEventTracker.reportTabClick("appWidgetClick", "列表")
                    switchViewMode(1)
                }
                else -> {
                    NearbyEventTracker.reportTabClick("appWidgetClick", "列表")
                    showMapView()
                }
            }
        }
        // Runs last because it needs shadowLinearLayout and nothing else before it depends on the
        // behavior.
        setupBottomSheet()
    }

    /**
     * 任一列表停止滚动时，让另一个列表滚动到相同位置
     */
    private fun setupScrollListeners() {
        // Keeps the two lists aligned: when one list stops, the other smoothly scrolls to the
        // first completely visible item. Each listener ignores idle events in the mode where its
        // own list is hidden, so in modes 1 and 2 a synced scroll of the hidden list never echoes
        // back.
        recyclerViewHor.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                isScrolling = (newState != RecyclerView.SCROLL_STATE_IDLE)
                when (newState) {
                    // 已经停止滑动
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        // In mode 2 the horizontal strip is GONE, so its idle events are ignored.
                        if (viewMode == 2) return
                        val currentPosition =
                            (recyclerView.layoutManager as LinearLayoutManager?)?.findFirstCompletelyVisibleItemPosition()
                                ?: 0
                        // -1 means no item is fully visible, for example when a drag stops between
                        // two wide cards, so the other list is left where it is.
                        if (currentPosition == -1) {
                            return
                        }
                        // Example: the strip settles with card 3 fully visible, so the vertical
                        // list animates until item 3 sits at its top.
                        smoothScrollToPosition(recyclerViewVer, currentPosition)
                    }
                }
            }
        })

        recyclerViewVer.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                isScrolling = (newState != RecyclerView.SCROLL_STATE_IDLE)
                when (newState) {
                    // 已经停止滑动
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        // In mode 1 the vertical list is hidden, so its idle events are ignored
                        // and cannot pull the strip.
                        if (viewMode == 1) return
                        val currentPosition =
                            (recyclerView.layoutManager as LinearLayoutManager?)?.findFirstCompletelyVisibleItemPosition()
                                ?: 0
                        if (currentPosition == -1) {
                            return
                        }
                        smoothScrollToPosition(recyclerViewHor, currentPosition)
                    }
                }
            }
        })
    }

    /**
     * Jumps without animation, unlike smoothScrollToPosition.
     */
    private fun scrollHorTo(position: Int) {
        recyclerViewHor.scrollToPosition(position)
    }

    /**
     * The strip jumps at once while the vertical list animates its item to the top, used when a
     * marker is tapped.
     */
    private fun scrollBothTo(position: Int) {
        scrollHorTo(position)
        smoothScrollToPosition(recyclerViewVer, position)
    }

    /**
     * Mirrors the mode 2 branch of switchViewMode, but requires fragment data and sets viewMode
     * before updating the icon.
     */
    private fun showMapView() {
        if (fragment.mCurrentData == null) return
        coordinatorLayout.visibility = View.VISIBLE
        recyclerViewVer.visibility = View.VISIBLE
        recyclerViewHor.visibility = View.GONE
        linSwitch.visibility = View.VISIBLE
        linLocation.visibility = View.GONE
        setVerHeightExpanded(true)
        viewSwitch.text = "地图"
        applySwitchStyle(false)
        updateLayoutVisibility()
        viewMode = 2
        updateViewSwitchIcon(viewMode)
    }

    /**
     * Sizes come from fragment.mCurrentData, not the local copies, so that data and its lists must
     * already be set; the button hides when the current tab has no items.
     */
    private fun updateSwitchVisibility() {
        val size = when (tabType) {
            0 -> fragment.mCurrentData.neighborCompanyVOS.size
            1 -> fragment.mCurrentData.neighborSiteVOS.size
            2 -> fragment.mCurrentData.neighborCaseVOS.size
            else -> 0
        }
        linSwitch.visibility = if (size == 0) View.GONE else View.VISIBLE
        // Runs after the button visibility is set so that hideViews still wins.
        updateLayoutVisibility()
    }

    /**
     * Called last in every mode change, so when hideViews is true its GONE settings override
     * anything the mode just set.
     */
    private fun updateLayoutVisibility() {
        if (hideViews) {
            linLocation.visibility = View.GONE
            linSwitch.visibility = View.GONE
            recyclerViewHor.visibility = View.GONE
            recyclerViewVer.visibility = View.GONE
        }
    }

    /**
     * Expanded means the fixed 295dp that matches the sheet's peek height; otherwise the list
     * fills the sheet with MATCH_PARENT.
     */
    private fun setVerHeightExpanded(isExpanded: Boolean) {
        // 根据状态调整高度
        if (isExpanded) {
            val layoutParams: ViewGroup.LayoutParams = recyclerViewVer.layoutParams
            layoutParams.height = DensityUtil.dp2px(295)
            recyclerViewVer.layoutParams = layoutParams
        } else {
            val layoutParams: ViewGroup.LayoutParams = recyclerViewVer.layoutParams
            // Skips the layout request when the height is already MATCH_PARENT, which matters
            // because onSlide calls this on every frame.
            if (layoutParams.height == ViewGroup.LayoutParams.MATCH_PARENT) return
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            recyclerViewVer.layoutParams = layoutParams
        }
    }

    /**
     * Only writes the screen size and 60% of its height to the log; nothing is resized.
     */
    private fun logViewSize() {
        // 获取屏幕的宽度和高度
        val w = ScreenUtils.getScreenWidth()
        val h = ScreenUtils.getScreenHeight()
        TsdkLogger.warnTagged("setRecyclerViewViewHeight", "setRecyclerViewViewHeight w = $w, h =$h")
        TsdkLogger.warnTagged("setRecyclerViewViewHeight", "setRecyclerViewViewHeight resultH = ${h * 0.6}")
    }

    /**
     * List style is a 102x44dp button pinned to the parent's bottom with 13sp text in the main
     * text color; map style is a 44x44dp square sitting above the horizontal list with 10sp text.
     * endToEnd = 0 is the same value as ConstraintSet.PARENT_ID, so both styles pin the button to
     * the parent's end edge.
     */
    private fun applySwitchStyle(isForList: Boolean) {
        if (isForList) {
            val layoutParams = linSwitch.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.endToEnd = 0
            // The list style anchors the button to the parent bottom, while the map style anchors
            // it above the horizontal list. The list style clears the map anchor, and in the map
            // style bottomToTop takes precedence over the remaining bottomToBottom.
            layoutParams.bottomToTop = ConstraintLayout.LayoutParams.UNSET
            layoutParams.bottomToBottom = ConstraintSet.PARENT_ID

            layoutParams.width = DensityUtil.dp2px(102)
            layoutParams.height = DensityUtil.dp2px(44)
            linSwitch.layoutParams = layoutParams
            // setTextSize(float) takes sp, so these sizes scale with the user's font setting.
            viewSwitch.textSize = 13f
            viewSwitch.setTextColor(ContextCompat.getColor(rootView.context, R.color.tmui_color_main_text))
        } else {
            val layoutParams = linSwitch.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.endToEnd = 0
            layoutParams.bottomToTop = R.id.recycler_view_hor
            layoutParams.width = DensityUtil.dp2px(44)
            layoutParams.height = DensityUtil.dp2px(44)
            linSwitch.layoutParams = layoutParams
            viewSwitch.textSize = 10f
            viewSwitch.setTextColor(ContextCompat.getColor(rootView.context, R.color.color_2f))
        }
    }

    /**
     * 平滑滚动列表，使指定位置的条目置顶
     */
    private fun smoothScrollToPosition(recyclerView: RecyclerView, position: Int) {
        // A new scroller is built for each call, and its target must be set before
        // startSmoothScroll; with no layout manager the call does nothing.
        val smoothScroller: RecyclerView.SmoothScroller = TopSmoothScroller(rootView.context)
        smoothScroller.targetPosition = position
        recyclerView.layoutManager?.startSmoothScroll(smoothScroller)
    }

    /**
     * 切换视图模式
     *
     * @param viewMode 1 横向卡片列表 2 底部抽屉纵向列表 其他 隐藏列表，只显示“查看列表”按钮
     * @param fromInit 为 true 时同时隐藏切换按钮
     */
    fun switchViewMode(viewMode: Int, fromInit: Boolean = false) {
        // The parameter shadows the property, and this.viewMode is assigned only at the end, so
        // during updateLayoutVisibility and updateViewSwitchIcon the property still holds the
        // previous mode.
        when (viewMode) {
            1 -> {
                // The sheet container is hidden in mode 1, so only the strip and the location
                // button show.
                coordinatorLayout.visibility = View.GONE
                recyclerViewVer.visibility = View.GONE
                recyclerViewHor.visibility = View.VISIBLE
                linSwitch.visibility = View.VISIBLE
                linLocation.visibility = View.VISIBLE
                viewSwitch.text = "列表"
                applySwitchStyle(false)
            }

            2 -> {
                coordinatorLayout.visibility = View.VISIBLE
                recyclerViewVer.visibility = View.VISIBLE
                recyclerViewHor.visibility = View.GONE
                linSwitch.visibility = View.VISIBLE
                linLocation.visibility = View.GONE
                // Starts the list at the collapsed height so it matches the sheet's 295dp peek.
                setVerHeightExpanded(true)
                viewSwitch.text = "地图"
                applySwitchStyle(false)
            }

            else -> {
                // fromInit only affects this branch: at start-up the switch button stays hidden
                // until updateSwitchVisibility runs from setData.
                recyclerViewHor.visibility = View.GONE
                recyclerViewVer.visibility = View.GONE
                coordinatorLayout.visibility = View.GONE
                linSwitch.visibility = if (fromInit) View.GONE else View.VISIBLE
                // Collapses the sheet so the next entry into mode 2 starts at peek height;
                // bottomBehavior is lateinit, so initialize must have run.
                bottomBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
                linLocation.visibility = View.VISIBLE
                viewSwitch.text = "查看列表"
                applySwitchStyle(true)

                // Mode 0 puts the list icon on the left, while modes 1 and 2 put their icon on
                // top; updateViewSwitchIcon has no branch for 0, so this left icon is the one that
                // stays.
                viewSwitch.setCompoundDrawables(listIconDrawable, null, null, null)
                // Shares hasReportedList with mode 1, so the "列表" exposure fires once across both
                // modes.
                if (!hasReportedList) {
                    NearbyEventTracker.reportTabClick("appWidgetShow", "列表")
                    hasReportedList = true
                }
            }
        }
        updateLayoutVisibility()
        updateViewSwitchIcon(viewMode)
        // Assigned last so the snap and scroll listeners only see the new mode once every view is
        // in place.
        this.viewMode = viewMode
    }

    /**
     * Drops to mode 0 first so both lists are hidden while their adapters are swapped.
     */
    fun switchTab(type: Int) {
        switchViewMode(0)
        tabType = type
        when (tabType) {
            0 -> {
                recyclerViewHor.adapter = companyHorAdapter
                recyclerViewVer.adapter = companyVerAdapter
            }
            1 -> {
                recyclerViewHor.adapter = constructionHorAdapter
                recyclerViewVer.adapter = constructionVerAdapter
            }
            2 -> {
                recyclerViewHor.adapter = caseHorAdapter
                recyclerViewVer.adapter = caseVerAdapter
            }
        }
    }

    /**
     * Copies the three arrays into the local lists that the exposure, decoration and click
     * callbacks index, then hands each list to both of its adapters.
     */
    fun setData(data: TNearbyDataBean) {
        // Empty data returns early and leaves the previous lists and adapters unchanged.
        if (ObjectUtil.isEmpty(data)) return
        // Each list is cleared first, so a null or empty array in the new data leaves that tab
        // empty instead of stale.
        companyList.clear()
        if (ObjectUtil.isNotEmpty(data.neighborCompanyVOS)) {
            companyList.addAll(data.neighborCompanyVOS)
        }
        siteList.clear()
        if (ObjectUtil.isNotEmpty(data.neighborSiteVOS)) {
            siteList.addAll(data.neighborSiteVOS)
        }
        caseList.clear()
        if (ObjectUtil.isNotEmpty(data.neighborCaseVOS)) {
            caseList.addAll(data.neighborCaseVOS)
        }
        companyVerAdapter?.setNewData(companyList)
        companyHorAdapter?.setNewData(companyList)
        constructionHorAdapter?.setNewData(siteList)
        constructionVerAdapter?.setNewData(siteList)
        caseHorAdapter?.setNewData(caseList)
        caseVerAdapter?.setNewData(caseList)
        // 更新切换按钮是否显示
        updateSwitchVisibility()
    }

    /**
     * Call it once, before any other public method; a second call would attach listeners and
     * decorations a second time.
     */
    fun initialize() {
        initViews()
        logViewSize()
    }

    /**
     * 获取起点坐标：优先取家的 Marker 位置，否则取当前定位
     * @param index 0 纬度，1 经度
     */
    fun getLocationCoord(index: Int): String {
        if (fragment == null) return ""
        var location = ""
        // The home marker wins over the device location whenever it has a position.
        if (fragment.mHomeMarker != null && fragment.mHomeMarker.position != null) {
            val coord = fragment.mHomeMarker.position
            location = if (index == 0) coord.latitude.toString() else coord.longitude.toString()
        } else if (ObjectUtil.isNotEmpty(fragment.mMyLocation)) {
            // mMyLocation holds latitude at index 0 and longitude at index 1, matching the index
            // argument.
            location =
                if (index == 0) fragment.mMyLocation[0].toString() else fragment.mMyLocation[1].toString()
        }
        // Stays empty when there is neither a home marker position nor a device location.
        return location
    }

    /**
     * 点击某个 Marker 时，滑动到对应的 Item
     */
    fun locateItem(data: NearbyMarker, type: Int) {
        // A marker tap while only the button shows first opens the horizontal strip so the target
        // card can be seen.
        if (viewMode == 0) {
            switchViewMode(1)
        }
        when (type) {
            // A linear search over the fragment's current list scrolls to the first item whose id
            // equals the marker's id; missing data returns at once, and no match leaves both lists
            // where they are.
            0 -> for ((index, value) in fragment.mCurrentData?.neighborCompanyVOS?.withIndex() ?: return) {
                if (value.companyId == data.id) {
                    scrollBothTo(index)
                    break
                }
            }
            1 -> for ((index2, value) in fragment.mCurrentData?.neighborSiteVOS?.withIndex() ?: return) {
                if (value.siteId == data.id) {
                    scrollBothTo(index2)
                    break
                }
            }
            2 -> for ((index1, value) in fragment.mCurrentData?.neighborCaseVOS?.withIndex() ?: return) {
                if (value.caseId == data.id) {
                    scrollBothTo(index1)
                    break
                }
            }
        }
    }

    /**
     * 绑定横向、纵向吸附器
     */
    private fun initSnapHelpers() {
        // The horizontal helper centers cards and the vertical one snaps items to the top; each
        // reports a marker selection only while its list is the visible one for the current mode.
        horSnapHelper.attachToRecyclerView(recyclerViewHor)
        horSnapHelper.setSnapListener(TGravitySnapHelper.OnSnappedListener { position ->
            if (viewMode == 1) {
                notifyMarkerSelected(position)
            }
        })
        verSnapHelper.attachToRecyclerView(recyclerViewVer)
        verSnapHelper.setSnapListener(TGravitySnapHelper.OnSnappedListener { position ->
            TsdkLogger.errorTagged("setSnapListener", "snap position = $position")
            if (viewMode == 2) {
                notifyMarkerSelected(position)
            }
        })
    }

    /**
     * Sets the top icon for modes 1 and 2 and sends that mode's one-time exposure event; any other
     * mode falls through and keeps the current icon.
     */
    private fun updateViewSwitchIcon(viewMode: Int) {
        when (viewMode) {
            1 -> {
                viewSwitch.setCompoundDrawables(null, listIconDrawable, null, null)
                if (!hasReportedList) {
                    NearbyEventTracker.reportTabClick("appWidgetShow", "列表")
                    hasReportedList = true
                }
            }
            2 -> {
                viewSwitch.setCompoundDrawables(null, mapIconDrawable, null, null)
                if (!hasReportedMap) {
                    NearbyEventTracker.reportTabClick("appWidgetShow", "地图")
                    hasReportedMap = true
                }
            }
        }
    }
}
