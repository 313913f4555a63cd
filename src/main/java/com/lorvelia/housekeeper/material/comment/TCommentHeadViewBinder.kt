/*
 * Binds the comment list header, which has a horizontal row of first-level filters and a flow of
 * keyword tags that can fold to two lines. The view model's mGetFilterSuccess drives it: code 1001
 * fills the first row from filterData.commentRegularWordFilters, and code 1002 refills the tags
 * and asks the activity to reset paging. Selection state is shared with the view model through
 * selectFirstPosition, selectFirstValue, selectFirstId and the selectKeyFilter fields. viewModel
 * must be assigned before onResume or bindViews run, onDestroyView must set up the row before
 * addFilter or any selection, and bindViews must run before a 1002 result because secondHelper is
 * lateinit. Clicks and exposures in both rows are reported through AppWidgetEvent, tagged with
 * target.
 */
package com.lorvelia.housekeeper.material.comment

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mirovo.tmui.widget.TMUIFloatLayout
import com.lorvelia.housekeeper.R
import com.lorvelia.housekeeper.base.util.ObjectUtil
import com.lorvelia.housekeeper.company.discover.bean.TCommentFilter
import com.lorvelia.housekeeper.company.discover.company.comment.CommentFilterFlowHelper
import com.lorvelia.tianeye.event.AppWidgetEvent
import com.lorvelia.tianeye.util.OnScrollListenerVisibleTrack
import common.CollectionUtils
import app.ucenter.page.ViewDelegate

class TCommentHeadViewBinder(rootView: View, val activity: TCommentListActivity,
                             private var keyword: String?, val target: String?) : ViewDelegate(rootView), View.OnClickListener {
    private lateinit var firstRv: RecyclerView
    private lateinit var firstAdapter: TFilterAdapter
    /**
     * The same list instance backs firstAdapter, so clear, add or addAll here only reaches the
     * screen after a notify call on the adapter.
     */
    private val filters = ArrayList<TCommentFilter.CommentFiltersBean>()

    private lateinit var secondHelper: CommentFilterFlowHelper
    private var secondFlexView: TMUIFloatLayout? = null
    private var imageUpon: TextView? = null
    /**
     * Starts true to match the two-line cap that updateFoldState(true) applies on every keyword
     * refill.
     */
    private var folded = true
    lateinit var viewModel: TCommentListViewModel


    override fun onResume() {
        super.onResume()
        // Only status 1 with a positive code reaches the branches below; any other payload falls
        // through to showNetError.
        viewModel.mGetFilterSuccess.observe(activity, Observer { data ->

            if (data != null && data.status == 1 && data.data > 0) {
                val filterData = viewModel.filterData
                if (filterData != null) {

                    if (data.data == 1001) {
                        fillFirstFilters(filterData)
                    }
                    if (data.data == 1002) {
                        fillSecondFilters()
                        activity.resetPaging()
                    }
                    // Returning here keeps the handled codes from reaching the network error calls
                    // below.
                    return@Observer
                }
                showNetError()
            }
            showNetError()
        })

    }

    override fun onDestroyView() {
        // The first-level row is looked up and wired here; firstRv and firstAdapter are lateinit,
        // so later selection code depends on this having run.
        firstRv = view.findViewById<RecyclerView>(R.id.select_rv_first)!!
        firstRv.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        firstAdapter = TFilterAdapter(filters)
        firstRv.adapter = firstAdapter
        // A tap selects the item, which may reload data through selectFirst, and then reports a
        // click using the position as index and the filter value as title.
        firstAdapter.setOnItemClickListener { _, _, position ->
            selectFirst(position)
            if (position <= filters.size) {
                val filter = filters[position]
                AppWidgetEvent.build("appWidgetClick")
                        .setWidgetUid("brand_list")
                        .setWidgetIndex(position.toString() + "")
                        .putString("widget_title", filter.value)
                        .putString("widget_target", target)
                        .report()
            }
        }
        firstRv.addOnScrollListener(object : OnScrollListenerVisibleTrack() {
            override fun onTrack(view: View?, position: Int) {
                // Positions past the end of filters have no bean, so nothing is reported for them.
                if (position >= filters.size) {
                    return
                }
                val filter = filters[position]
                // The flag lives on the bean, so a bean is reported as shown once, however often
                // it scrolls back into view.
                if (!filter.hasShow) {
                    AppWidgetEvent.build("appWidgetShow")
                            .setWidgetUid("brand_list")
                            .setWidgetIndex(position.toString() + "")
                            .putString("widget_title", filter.value)
                            .putString("widget_target", target).report()
                    filter.hasShow = true
                }


            }
        })
    }

    /**
     * Appends and selects the new last item, e.g. with 3 filters it lands at index 3 and
     * selectFirst(3) also calls resetFilterData(1001), unless 3 was already selected.
     */
    fun addFilter(commentFiltersBean: TCommentFilter.CommentFiltersBean) {
        filters.add(commentFiltersBean)
        firstAdapter.notifyDataSetChanged()

        selectFirst(filters.size - 1)
    }


    /**
     * After one tap the toggle is hidden and stays hidden until updateMoreVisibility runs again
     * after the next keyword refill.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.ig_fold) {
            updateFoldState(!folded)
            imageUpon?.visibility = View.GONE
        }
    }


    fun bindViews(mSecondFlexView: TMUIFloatLayout, mImageUpon: TextView) {
        secondFlexView = mSecondFlexView
        imageUpon = mImageUpon
        // The helper is not selectable on its own; the click listener set in onItemBind drives tag
        // selection instead.
        secondHelper = CommentFilterFlowHelper(mSecondFlexView, R.layout.comment_filter_item_green)
        imageUpon?.setOnClickListener(this)

        secondHelper.setSelectable(false)
        secondHelper.setItemListener(object : CommentFilterFlowHelper.OnFilterItemListener {

            override fun onItemBind(view: TextView?, position: Int, bean: TCommentFilter.CommentFiltersBean?) {
                view?.setOnClickListener { v ->

                    val beans = viewModel.filterData.commentKeyWordFilters[position]
                    beans.isSelected = !beans.isSelected
                    // The view's current selected state picks the branch: a selected tag is
                    // cleared and the index set to -1, otherwise it becomes the selected index.
                    if (v.isSelected) {
                        secondHelper?.setItemSelected(position, false)
                        secondHelper?.setSelectedIndex(-1)
                    } else {
                        secondHelper?.setItemSelected(position, true)
                        secondHelper?.setSelectedIndex(position)
                    }
                    activity.resetPaging()
                    AppWidgetEvent.build("appWidgetClick")
                            .setWidgetUid("comment_tag")
                            .setWidgetIndex(position.toString() + "")
                            .putString("widget_title", bean?.optionName)
                            .putString("widget_target", target)
                            .report()

                }
            }

            override fun onItemExposed(position: Int, bean: TCommentFilter.CommentFiltersBean?) {
                AppWidgetEvent.build("appWidgetShow")
                        .setWidgetUid("comment_tag")
                        .setWidgetIndex(position.toString() + "")
                        .putString("widget_title", bean?.optionName)
                        .putString("widget_target", target)
                        .report()
            }
        })
        // Fills the tags at once from whatever filterData currently holds.
        fillSecondFilters()
    }

    /**
     * Unlike updateFirstSelection, this also asks the activity to reload with code 1001; tapping
     * the already selected position does nothing.
     */
    fun selectFirst(position: Int) {
        if (viewModel.selectFirstPosition != position) {
            updateFirstSelection(position)
            activity.resetFilterData(1001)
        }
    }

    fun updateFirstSelection(position: Int) {
        if (viewModel.selectFirstPosition != position) {
            val filter = filters[position]
            // When CollectionUtils.isInvalidIndex reports the old position as not invalid, the old
            // bean is cleared and redrawn before the new one is marked.
            val foundByIndex = CollectionUtils.isInvalidIndex(filters, viewModel.selectFirstPosition)
            if (!foundByIndex) {
                val beans = filters[viewModel.selectFirstPosition]
                beans.isSelected = false
                firstAdapter.notifyItemChanged(viewModel.selectFirstPosition)
            }
            filter.isSelected = true
            firstAdapter.notifyItemChanged(position)
            firstRv.smoothScrollToPosition(position)
            viewModel.selectFirstPosition = position
            viewModel.selectFirstValue = filter.value
            viewModel.selectFirstId = filter.typeId
        }
    }

    private fun updateFoldState(fold: Boolean) {
        imageUpon?.isSelected = fold
        folded = fold
        // Folding caps the flow at 2 lines and unfolding removes the cap, and the exposure report
        // runs again because the set of visible tags changes.
        secondFlexView?.setMaxLines(if (fold) 2 else Int.MAX_VALUE)
        secondHelper.postExposureReport()
    }

    // The fold toggle is only shown when the keywords need more than the first two lines
    private fun updateMoreVisibility() {
        var visible = false
        val flexView = secondFlexView ?: return
        // For example, line counts [4, 5, 3] with 10 keywords give 10 > 4 + 5, so the toggle
        // shows; two or fewer measured lines keep it hidden.
        val itemCounts: IntArray = flexView.getmItemNumberInEachLine()
        if (viewModel.filterData.commentKeyWordFilters != null && itemCounts.size > 2) {
            visible = viewModel.filterData.commentKeyWordFilters.size > itemCounts[0] + itemCounts[1]
        }
        imageUpon?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Value and id are cleared first; if the list is null or empty they stay blank while filters
     * and selectFirstPosition keep their old state.
     */
    private fun fillFirstFilters(filter: TCommentFilter) {
        viewModel.selectFirstValue = ""
        viewModel.selectFirstId = ""

        filter.commentRegularWordFilters?.let {
            if (it.isNotEmpty()) {
                viewModel.selectFirstPosition = 0
                val beans = it[0]
                beans.isSelected = true
                viewModel.selectFirstId = beans.typeId
                viewModel.selectFirstValue = beans.value
                filters.clear()
                filters.addAll(it)
                firstAdapter.notifyDataSetChanged()
            }
        }

    }

    /**
     * Clears the keyword selection and keyword on every refill, so a new keyword set always starts
     * with nothing selected and folded.
     */
    private fun fillSecondFilters() {
        viewModel.selectKeyFilterId = ""
        viewModel.selectKeyFilterValue = ""


        val hasKeys = ObjectUtil.isNotEmpty(viewModel.filterData.commentKeyWordFilters)
        secondFlexView?.visibility = if (hasKeys) View.VISIBLE else View.GONE
        if (hasKeys) {

            secondHelper.setSelectedIndex(-1)
            secondHelper.setFilters(viewModel.filterData.commentKeyWordFilters)
            keyword = null
            updateFoldState(true)
            // Line counts exist only after layout, so the toggle check is posted to run after the
            // flow has measured the new tags.
            secondFlexView?.post {
                updateMoreVisibility()
            }
        } else {
            imageUpon?.visibility = View.GONE
        }
    }

    private fun showNetError() {
        activity.showNetErrorView()
    }


}
