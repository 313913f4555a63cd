/*
 * Drives the header of a comment list: the score summary, a step filter shown in a popup, a
 * multi-select second-level tag row and an optional keyword tag row, all storing their selections
 * in the shared viewModel. Views and listeners are wired in onDestroyView, and onResume attaches
 * observers to the viewModel's LiveData. When filter data arrives, a numeric code picks which
 * levels are rebuilt: step items, then first-level tags, then keywords, each lower level rebuilt
 * with any higher one. User choices call activity.resetFilterData or activity.resetPaging and
 * report a click event through WidgetEvents.
 */
package com.lorvelia.housekeeper.company.plana.discover.company.comment

import android.view.View
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import ui.actionbar.RatingBarBinder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.android.material.appbar.AppBarLayout
import com.obtenor.tmui.common.filter.FilterCallback
import com.obtenor.tmui.common.filter.FilterItem
import com.obtenor.tmui.common.filter.FilterPopupController
import com.obtenor.tmui.common.provider.TMUIHeaderItem
import com.obtenor.tmui.common.provider.TMUISpaceItem
import com.mirovo.tmui.widget.TMUIFloatLayout
import com.mirovo.tmui.widget.TMUIRatingBar
import com.lorvelia.api.entity.filter.TBaseFilter
import com.lorvelia.housekeeper.R
import com.lorvelia.housekeeper.base.util.ObjectUtil
import com.lorvelia.housekeeper.company.discover.bean.TCommentFilter
import com.lorvelia.housekeeper.company.discover.company.comment.CommentFilterStyledHelper
import com.lorvelia.housekeeper.company.discover.company.comment.CommentFilterFlowHelper
import com.lorvelia.housekeeper.company.entity.vm.TDataResource
import com.lorvelia.housekeeper.index.helper.TAppBarStateChangeListener
import com.lorvelia.housekeeper.index.helper.TAppBarStateChangeListener.State
import com.lorvelia.tianeye.util.OnScrollListenerVisibleTrack
import text.WidgetEvents
import common.ToastUtils as ToastUtil2
import app.diary2.TextFormatUtils
import common.DensityUtil
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.ArrayList

/**
 * Binds the header rows above the comment list. keyFilterId and firstFilterId name tags to
 * preselect. keyFilterId is dropped after its first use in updateKeyWordFilters. firstFilterId is
 * kept, so every first-level rebuild selects it again.
 */
class CoCommentHeadViewBinder(rootView: View, val activity: TCommentListActivity,
  private var keyFilterId: String?,
  private var firstFilterId: String?
) : CommentListBaseHolder(rootView), View.OnClickListener {
    private lateinit var filterHelperFirst: CommentFilterStyledHelper
    private lateinit var appBarLayout: AppBarLayout
    private lateinit var headScoreLayout: View
    private lateinit var filterFlexViewFirst: TMUIFloatLayout
    private lateinit var tvStep: TextView
    private lateinit var tvSort: ImageView
    private lateinit var tvScore: TextView
    private lateinit var tvSubScore: TextView
    private lateinit var tvTitle: TextView
    private lateinit var tvWarn: TextView
    private lateinit var ratingBar: TMUIRatingBar
    private var filterScrollView: HorizontalScrollView? = null
    private lateinit var filterLine: View
    private var filterPopup: FilterPopupController? = null
    private var keyFilterHelper: CommentFilterFlowHelper? = null
    private var filterFlexView: TMUIFloatLayout? = null
    /**
     * Rows for the step popup: a header item, the step beans and a trailing space.
     * OnScrollListenerVisibleTrack reads it by adapter position, so its order must match what the
     * popup was given.
     */
    private val headerItems: MutableList<MultiItemEntity> = ArrayList()
    /**
     * Latest AppBarLayout state from the offset listener; it stays null until the first callback,
     * and null is treated as not collapsed in onClick.
     */
    private var appBarState: State? = null
    /**
     * Set when a step click has to collapse the app bar first; the COLLAPSED callback shows the
     * popup and clears it, so the popup opens only once per request.
     */
    private var collapseRequested = false
    /**
     * Attaches the keyword tag row and refreshes it at once from the current filterData, so it
     * must be called after the viewModel is available.
     */
    fun bindKeyFilterView(mFilterFlexView: TMUIFloatLayout) {
        filterFlexView = mFilterFlexView
        val filter = CommentFilterFlowHelper(mFilterFlexView)
        keyFilterHelper = filter
        // The helper reports each rendered tag, and a click listener is attached per item view so
        // the click knows its index and bean.
        filter.setItemListener { view, i, commentFiltersBean ->
            bindKeyFilterClick(
                filter,
                this,
                view,
                i,
                commentFiltersBean
            )
        }
        updateKeyWordFilters()
    }

    /**
     * Gives one rendered keyword tag a click handler that carries that tag's index and bean.
     */
    private fun bindKeyFilterClick(
        filter: CommentFilterFlowHelper,
        viewBinder: CoCommentHeadViewBinder,
        view: TextView,
        i: Int,
        commentFiltersBean: TCommentFilter.CommentFiltersBean
    ) {
        view.setOnClickListener { v: View ->
            onKeyFilterClicked(
                filter,
                i,
                viewBinder,
                commentFiltersBean,
                v
            )
        }
    }

    /**
     * Toggles one keyword tag, using the view's selected flag as the current state. Deselecting
     * clears the index to -1 and empties the stored value. Selecting stores both typeId and value.
     * Either way sorting is reset and paging restarts so the list reloads with the new filter.
     */
    private fun onKeyFilterClicked(
        filter: CommentFilterFlowHelper, i: Int, viewBinder: CoCommentHeadViewBinder,
        commentFiltersBean: TCommentFilter.CommentFiltersBean, v: View
    ) {
        if (v.isSelected) {
            filter.setItemSelected(i, false)
            filter.setSelectedIndex(-1)
            viewBinder!!.viewModel!!.selectKeyFilterValue = ""
        } else {
            filter.selectItem(i)
            filter.setSelectedIndex(i)
            viewBinder!!.viewModel!!.selectKeyFilterId = commentFiltersBean.typeId
            viewBinder!!.viewModel!!.selectKeyFilterValue = commentFiltersBean.value
        }
        viewBinder.resetSortState()
        viewBinder.activity!!.resetPaging()
        WidgetEvents.companyEvent("appWidgetClick")
            .putString("widget_uid", "review_type_btn")
            .putString("widget_value", commentFiltersBean.value)
            .putString("widget_type", "3级")
            .putString("widget_class", "select_module_btn")
            .report()
    }

    /**
     * Rebuilds the second-level tag row from commentRegularWordFilters. Earlier selections are
     * cleared first, and hasThreeLevelLabel defaults to true, so a null or empty list leaves no
     * selection and keywords allowed.
     */
    private fun applyFirstLevelFilters(tCommentFilter: TCommentFilter) {
        viewModel!!.selectFirstValue.clear()
        viewModel!!.selectFirstId.clear()
        viewModel!!.hasThreeLevelLabel = true
        if (tCommentFilter.commentRegularWordFilters == null) {
            return
        }
        val commentFiltersBeanList =
            if (tCommentFilter.commentRegularWordFilters!!.isEmpty()) null else tCommentFilter.commentRegularWordFilters
        if (commentFiltersBeanList == null) {
            return
        }
        var i = 0
        // Defaults to the first tag. If firstFilterId matches a later typeId, that tag wins, and
        // with duplicate ids the last match is used. Example: ids [all, A, B] with firstFilterId
        // "B" gives i = 2.
        var checkSelect: TCommentFilter.CommentFiltersBean? = commentFiltersBeanList[0]
        if (firstFilterId != null) {
            for (j in commentFiltersBeanList.indices) {
                val temp = commentFiltersBeanList[j]
                if (temp?.typeId != null && temp.typeId == firstFilterId) {
                    checkSelect = temp
                    i = j
                }
            }
        }
        checkSelect!!.isSelected = true
        viewModel!!.selectFirstId.add(checkSelect.typeId)
        viewModel!!.selectFirstValue.add(checkSelect.value)
        // Whether the keyword row may show follows the chosen tag, which updateKeyWordFilters
        // reads next.
        viewModel!!.hasThreeLevelLabel = checkSelect.hasThreeLevelLabel
        // The index is set before setFilters so the render marks the right tag; scrollToSelected
        // then brings it into view.
        filterHelperFirst.setSelectedIndex(i)
        filterHelperFirst.setFilters(commentFiltersBeanList)
        filterHelperFirst.scrollToSelected()
        if (commentFiltersBeanList.size > 0) {
            // The title count always comes from the first tag, whichever tag was selected.
            tvTitle.text = "业主评价(" + commentFiltersBeanList[0]!!.commentNum + ")"
        }
    }

    /**
     * Shows or hides the score block from filterData. It is hidden when there is no data or when
     * commentLevel is exactly 0.0.
     */
    private fun updateScoreHead() {
        val tCommentFilter = viewModel!!.filterData
        if (tCommentFilter != null) {
            if (tCommentFilter.commentLevel == 0.0) {
                headScoreLayout.visibility = View.GONE
            } else {
                headScoreLayout.visibility = View.VISIBLE
                // The pattern keeps at least two and at most three decimals: 4.5 shows as "4.50"
                // and 4.125 as "4.125".
                val df: NumberFormat = DecimalFormat("#0.00#")
                run {
                    RatingBarBinder.bindRatingBar(
                        ratingBar,
                        tCommentFilter.commentLevel.toFloat()
                    )
                    val text = df.format(tCommentFilter.commentLevel)
                    tvScore.text = text
                }
                val group = itemView.findViewById<Group>(R.id.group_warm)
                // The notice group shows only for a positive cumulativeGoodComment and embeds that
                // count in the text.
                if (tCommentFilter.cumulativeGoodComment > 0) {
                    group.visibility = View.VISIBLE
                    val warn =
                        "签约业主点评均来自于平台真实交易，商家累计真实签约好评数" + tCommentFilter.cumulativeGoodComment + "条"
                    tvWarn.text = warn
                } else {
                    group.visibility = View.GONE
                }
            }
        } else {
            headScoreLayout.visibility = View.GONE
        }
    }

    /**
     * Clears the keyword selection, then decides whether the keyword row is shown. It needs both
     * hasThreeLevelLabel (set by the first-level choice) and a non-empty commentKeyWordFilters.
     * The row can be hidden even when keyFilterHelper is not yet bound.
     */
    private fun updateKeyWordFilters() {
        viewModel!!.selectKeyFilterId = ""
        viewModel!!.selectKeyFilterValue = ""
        var selectIndex = -1
        val visibleVis =
            viewModel!!.hasThreeLevelLabel && ObjectUtil.isNotEmpty(viewModel!!.filterData.commentKeyWordFilters)
        if (filterFlexView != null) filterFlexView!!.visibility = if (visibleVis) View.VISIBLE else View.GONE
        if (keyFilterHelper != null) {
            if (visibleVis) {
                //指定的第三搭标签选中状态
                if (keyFilterId != null) {
                    // The last bean whose typeId equals keyFilterId becomes selected and is stored
                    // in the viewModel. If none match, selectIndex stays -1 and nothing is
                    // selected.
                    for (i in 0 until viewModel!!.filterData.commentKeyWordFilters.size) {
                        val bean = viewModel!!.filterData.commentKeyWordFilters[i]
                        if (bean?.typeId != null && bean.typeId == keyFilterId) {
                            selectIndex = i
                            viewModel!!.selectKeyFilterId = bean.typeId
                            viewModel!!.selectKeyFilterValue = bean.value
                        }
                    }
                }
                keyFilterHelper!!.setSelectedIndex(selectIndex)
                keyFilterHelper!!.setFilters(viewModel!!.filterData.commentKeyWordFilters)
                // keyFilterId is cleared after its first use, so later refreshes start unselected.
                keyFilterId = null
            }
        }
    }

    /**
     * Clears the step selection and, when configCommentStepVOList has entries, appends a header,
     * the steps and a 12 dp spacer to headerItems. It then hands that list to the popup in
     * single-select, cancelable mode.
     */
    private fun addStepFilterItems(tCommentFilter: TCommentFilter) {
        viewModel!!.selectCommentStepValue = ""
        viewModel!!.selectCommentStepId = ""
        if (tCommentFilter.configCommentStepVOList == null) {
            return
        }
        val stepList = if (tCommentFilter.configCommentStepVOList!!.isEmpty()) null else tCommentFilter.configCommentStepVOList
        if (stepList == null) {
            return
        }
        headerItems.add(
            TMUIHeaderItem(
                "装修阶段",
                "选择装修公司在不同施工阶段的业主评价"
            )
        )
        headerItems.addAll(stepList)
        headerItems.add(TMUISpaceItem(DensityUtil.dp(12)))
        filterPopup?.bindFilterDataSingleModeCancelable(headerItems)
    }

    /**
     * Turns time sorting off in both the viewModel and the sort icon; called whenever a filter
     * changes so each filter result starts in default order.
     */
    private fun resetSortState() {
        viewModel!!.isSelectSort = false
        tvSort.isSelected = false
    }

    /**
     * Any failed or empty filter load falls back to the activity's network error view.
     */
    private fun showError() {
        activity.showNetErrorView()
    }

    override fun onResume() {
        super.onResume()
        // Any score emission redraws the score block from viewModel.filterData; the emitted value
        // itself is not read.
        viewModel!!.mGetScoreSuccess.observe(activity) { tDataResource: TDataResource<*>? ->
            updateScoreHead()
        }
        viewModel!!.mGetFilterSuccess.observe(activity) { tDataResource: TDataResource<*>? ->
            if (tDataResource != null && tDataResource.status == 1 && (tDataResource.data as Number).toInt() > 0) {
                val filter = viewModel!!.filterData
                if (filter != null) {
                    // The thresholds cascade. Codes below 1000 rebuild all three levels. 1000
                    // skips the step items and rebuilds first-level and keyword tags. 1001
                    // rebuilds only keywords. 1002 or more rebuilds none but still resets sorting
                    // and paging.
                    if ((tDataResource.data as Number).toInt() < 1000) addStepFilterItems(filter)
                    if ((tDataResource.data as Number).toInt() < 1001) applyFirstLevelFilters(filter) //兄弟组件级联
                    if ((tDataResource.data as Number).toInt() < 1002) updateKeyWordFilters() //触发三级
                    // Paging restarts only after the selections above are final, so the reload
                    // uses them.
                    resetSortState()
                    activity.resetPaging()
                    return@observe
                }
                showError()
                return@observe
            }
            showError()
        }
        viewModel!!.liveData.observe(activity) { tDataResource: TDataResource<*>? ->
            if (tDataResource != null && tDataResource.status == 1) {
                //商家综合点评
                val viewpointList: MutableList<String> = ArrayList()
                // Each non-empty sub-score becomes a formatted string with "分" appended, in the
                // order design, construction, service.
                if (ObjectUtil.isNotEmpty(viewModel!!.mCompanyComment.designScore)) {
                    val designerNum =
                        activity.getString(
                            R.string.company_detail_designer_num,
                            viewModel!!.mCompanyComment.designScore + "分"
                        )
                    viewpointList.add(designerNum)
                }
                if (ObjectUtil.isNotEmpty(viewModel!!.mCompanyComment.constructScore)) {
                    val constructNum =
                        activity.getString(
                            R.string.company_detail_construction_num,
                            viewModel!!.mCompanyComment.constructScore + "分"
                        )
                    viewpointList.add(constructNum)
                }
                if (ObjectUtil.isNotEmpty(viewModel!!.mCompanyComment.serviceScore)) {
                    val serviceNum =
                        activity.getString(
                            R.string.company_detail_service_num,
                            viewModel!!.mCompanyComment.serviceScore + "分"
                        )
                    viewpointList.add(serviceNum)
                }
                val viewpoint =
                    TextFormatUtils.join(
                        activity.getString(R.string.company_list_tab),
                        viewpointList
                    )
                tvSubScore.visibility = View.GONE
            }
        }
    }

    /**
     * Looks up every header view and installs all listeners. Later methods use the lateinit fields
     * set here, so it has to run before any filter or score update.
     */
    override fun onDestroyView() {
        appBarLayout = itemView.findViewById(R.id.company_comment_item_head)
        this.headScoreLayout = itemView.findViewById(R.id.head_score)
        filterLine = itemView.findViewById(R.id.filter_line)
        // The popup is tied to the collapsed app bar. A pending request is shown on reaching
        // COLLAPSED, and an open popup is dismissed as soon as the bar starts collapsing.
        appBarLayout.addOnOffsetChangedListener(object : TAppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout?, state: State?) {
                appBarState = state
                //AppBarLayout 折叠之后再打开弹框
                if (state == State.COLLAPSED) {
                    if (collapseRequested) {
                        if (filterPopup != null) filterPopup!!.show()
                        collapseRequested = false
                    }
                } else if (state == State.COLLAPSING) {
                    if (filterPopup != null) filterPopup!!.dismiss()
                }
            }
        })
        filterFlexViewFirst = itemView.findViewById<TMUIFloatLayout>(R.id.select_fl_first)
        tvStep = itemView.findViewById(R.id.tv_step)
        tvSort = itemView.findViewById(R.id.iv_select_sort)
        tvSort.visibility = View.GONE
        tvStep.setOnClickListener(this)
        tvScore = itemView.findViewById(R.id.txt_score_value)
        tvTitle = itemView.findViewById(R.id.tv_comment_title)
        filterScrollView = itemView.findViewById(R.id.select_hs_first)
        tvSubScore = itemView.findViewById(R.id.tv_sub_score_company_comment_list)
        tvSubScore.visibility = View.GONE
        ratingBar = itemView.findViewById(R.id.star_company_comment_list)
        tvWarn = itemView.findViewById(R.id.txt_warn)

        //初始化二级标签
        filterHelperFirst = CommentFilterStyledHelper(
            filterFlexViewFirst,
            R.layout.comment_filter_item_orange_3
        )
        // Multi-select is enabled, so keeping "all" exclusive and the toggling are done by hand in
        // onSelect below.
        filterHelperFirst.setMultiSelect(true)
        filterHelperFirst.setItemListener(object : CommentFilterStyledHelper.OnFilterItemListener {
            override fun onItemBind(view: TextView?, i: Int, filter: TCommentFilter.CommentFiltersBean?) {}
            override fun onRenderFinished() {
                super.onRenderFinished()
                // The scroll is applied after 500 ms, once layout has finished. This brings the
                // selected tag into view after each render.
                filterScrollView?.postDelayed(
                    { filterHelperFirst.scrollToSelected() }, 500)
            }
        })

        //初始化二级标签
        filterHelperFirst.setSelectListener(object : CommentFilterStyledHelper.OnFilterSelectListener {
            // Maintains the first-level selection lists. "all" replaces everything. Any other tag
            // removes "all" and toggles itself. An empty result falls back to "all" and reselects
            // index 0, which assumes "all" is the first tag. Example: {all}, tap A gives {A}; tap
            // A again gives {} and then {all}.
            override fun onSelect(i: Int, filter: TBaseFilter) {
                val isAll = "all" == filter.typeId
                if (isAll) {
                    viewModel!!.selectFirstId.clear()
                    viewModel!!.selectFirstValue.clear()
                    viewModel!!.selectFirstId.add(filter.typeId)
                    viewModel!!.selectFirstValue.add(filter.value)
                } else {
                    viewModel!!.selectFirstId.remove("all")
                    viewModel!!.selectFirstValue.remove("全部")
                    //反选
                    if (viewModel!!.selectFirstId.contains(filter.typeId)) {
                        viewModel!!.selectFirstId.remove(filter.typeId)
                        viewModel!!.selectFirstValue.remove(filter.value)
                        filterHelperFirst.setItemSelected(i, false)
                    } else {
                        viewModel!!.selectFirstId.add(filter.typeId)
                        viewModel!!.selectFirstValue.add(filter.value)
                    }
                    //兜底 处理没有选中其他  自动回到全侧
                    if (viewModel!!.selectFirstId.size == 0) {
                        viewModel!!.selectFirstId.add("all")
                        viewModel!!.selectFirstValue.add("全部")
                        filterHelperFirst.setItemSelected(0, true)
                    }
                }
                // Beans carry their own hasThreeLevelLabel; any other TBaseFilter allows keywords.
                viewModel!!.hasThreeLevelLabel =
                    if (filter is TCommentFilter.CommentFiltersBean) (filter as TCommentFilter.CommentFiltersBean).hasThreeLevelLabel else true
                // Code 1001 asks for a refresh below the first level; in the mGetFilterSuccess
                // handler 1001 rebuilds only the keywords.
                activity.resetFilterData(1001)
                if (filterPopup != null) {
                    if (filterPopup!!.isShowing()) filterPopup!!.dismiss()
                }
                WidgetEvents.companyEvent("appWidgetClick")
                    .putString("widget_uid", "review_type_btn")
                    .putString("widget_value", filter.value)
                    .putString("widget_type", "2级")
                    .putString("widget_class", "select_module_btn")
                    .report()
            }
        })
        // The popup anchors to filterLine, and verticalPadding is zeroed so the list sits directly
        // under it.
        filterPopup = FilterPopupController(activity, filterLine)
        filterPopup!!.verticalPadding = 0
        filterPopup!!.listener = (object : FilterCallback {
            // Ignores items that are not TBaseFilter. A deselected step resets the button text to
            // its placeholder and empties the stored step id and value, and code 1000 then asks
            // for the first-level and keyword rows to be rebuilt.
            override fun onItemChanged(i: Int, filterItem: FilterItem?) {
                if (filterItem !is TBaseFilter) {
                    return
                }
                val filter = filterItem
                tvStep.isSelected = false
                tvStep.text = if ((filter.isSelected)) filter.value else "选阶段"
                viewModel!!.selectCommentStepId = if ((filter.isSelected)) filter.typeId else ""
                viewModel!!.selectCommentStepValue =
                    if ((filter.isSelected)) filter.value else ""
                activity.resetFilterData(1000)
                WidgetEvents.companyEvent("appWidgetClick")
                    .putString("widget_uid", "review_step_btn")
                    .putString("widget_value", filter.value)
                    .putString("widget_type", "1级")
                    .putString("widget_class", "select_module_btn")
                    .report()
            }

            // The step button and anchor line mirror whether the popup is open; INVISIBLE keeps
            // the line's space so the layout does not shift.
            override fun onAllSelectedChanged(isSelected: Boolean) {
                tvStep.isSelected = isSelected
                filterLine.visibility = if (isSelected) View.VISIBLE else View.INVISIBLE
            }
        })
        val listView = filterPopup!!.filterTypeList
        listView?.addOnScrollListener(object : OnScrollListenerVisibleTrack() {
            // Reports a step tag as shown the first time it scrolls into view. The hasShow flag on
            // the bean stops repeats, and header or space rows fail the cast and are skipped.
            override fun onTrack(child: View?, position: Int) {
                val filterItem = headerItems.getOrNull(position)
                (filterItem as? TCommentFilter.CommentFiltersBean)?.let {
                    if (it.hasShow) return
                    WidgetEvents.companyEvent("appWidgetShow")
                        .putString("widget_uid", "review_step_btn")
                        .putString("widget_value", it.value)
                        .putString("widget_type", "1级")
                        .putString("widget_class", "select_module_btn")
                        .report()
                    it.hasShow = true
                }
            }
        })
    }

    override fun onClick(v: View) {
        val id = v.id
        // The sort branch closes any open popup, flips isSelectSort from the icon's current state,
        // and restarts paging so the list reloads in the new order.
        if (id == R.id.iv_select_sort) {
            if (filterPopup != null) {
                if (filterPopup!!.isShowing()) filterPopup!!.dismiss()
            }
            //简单排序切换

            viewModel!!.isSelectSort = !tvSort.isSelected
            tvSort.isSelected = viewModel!!.isSelectSort
            ToastUtil2.showToast(if (viewModel!!.isSelectSort) "切换为时间排序" else "切换为默认排序")
            activity.resetPaging()
            WidgetEvents.companyEvent("appWidgetClick")
                .putString("widget_uid", "review_sort_btn")
                .putString("widget_value", if (viewModel!!.isSelectSort) "时间倒序排序" else "默认排序")
                .putString("widget_type", "排序")
                .putString("widget_class", "select_module_btn")
                .report()
        } else {
            // Any other click comes from the step button. A second tap while open only closes the
            // popup. If the app bar is not collapsed, it is collapsed with animation and the popup
            // waits for the COLLAPSED callback. Otherwise the popup opens at once.
            if (filterPopup != null) {
                if (filterPopup!!.isShowing()) {
                    filterPopup!!.dismiss()
                    return
                }
                if (State.COLLAPSED != appBarState) {
                    collapseRequested = true
                    appBarLayout.setExpanded(false, true)
                } else {
                    filterPopup!!.show()
                }
                WidgetEvents.companyEvent("appWidgetClick")
                    .putString("widget_uid", "review_step_btn")
                    .putString("widget_value", tvStep.text.toString())
                    .putString("widget_type", "阶段")
                    .putString("widget_class", "select_module_btn")
                    .report()
            }
        }
    }
}
