/*
 * Drives a drop-down filter popup. It inflates the popup layout once and shows a RecyclerView of
 * entries under filterTopView. Taps and the clear and confirm buttons are reported to a
 * FilterCallback. Callers bind a list, adjust the public layout fields, then call show(), which
 * rebuilds the layout manager and padding and refreshes the adapter, so field changes apply only
 * on the next show. Single-select mode tracks the chosen index in lastSelectedPos through
 * updateSelection, while multi-select mode only toggles items. Opening and closing are announced
 * through onAllSelectedChanged.
 */
package com.obtenor.tmui.common.filter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.obtenor.tmui.common.R

/**
 * 不改变筛选项 只能通过传入新的之后再bindData去重新绑定数据
 */
@SuppressLint("NotifyDataSetChanged")
class FilterPopupController(
    private val mActivity: Activity,
    private val filterTopView: View
) : View.OnClickListener {
    
    /**
     * Backing list shared with filterAdapter. The bind methods refill it in place, so the adapter
     * keeps seeing the same list object.
     */
    private val filters = mutableListOf<MultiItemEntity>()
    
    private var filterAdapter: TMUIFilterAdapter = TMUIFilterAdapter(filters)
    private var popupWindow: FilterPopupWindow? = null
    private var filterView: View? = null
    private var bottomCheckLayout: View? = null

    /**
     * 多选模式
     */
    var isMultiSelectMode = false
        private set

    /**
     * 弹窗是否可取消
     */
    var isCancelable = false
        private set

    /**
     * When true, single-select taps toggle: tapping the selected item again clears it instead of
     * keeping it.
     */
    private var cancelableWithSingleMode = false

    /**
     * 流式布局模式
     */
    var isFlowMode = false

    var listener: FilterCallback? = null
    /**
     * 项的边距
     */
    var horizontalMargin = -1
    var verticalPadding = -1
    var spanCount = 3
    var filterTypeList: RecyclerView? = null
    /**
     * Index of the selected item in single-select mode, or -1 when none. The clear button resets
     * it.
     */
    private var lastSelectedPos = -1

    init {
        // horizontalMargin starts at -1, so the dimension resource provides the default here.
        // Callers may overwrite it before show().
        if (horizontalMargin < 0) {
            horizontalMargin = mActivity.resources.getDimension(R.dimen.tmui_main_margin).toInt()
        }
        initPopup()
        initClickListener()
    }

    fun selectItem(pos: Int) {
        updateSelection(pos)
    }

    /**
     * The adapter is not notified here. The new entries are drawn when show() runs refreshView.
     */
    fun bindFilterDataSingleMode(filters: List<MultiItemEntity>) {
        this.filters.clear()
        isMultiSelectMode = false
        cancelableWithSingleMode = false
        this.filters.addAll(filters)
    }

    fun bindFilterDataSingleModeCancelable(filters: List<MultiItemEntity>) {
        this.filters.clear()
        cancelableWithSingleMode = true
        isMultiSelectMode = false
        this.filters.addAll(filters)
    }
    
    fun getPopupWindow(): FilterPopupWindow? {
        return popupWindow
    }
    
    fun getFilterAdapter(): TMUIFilterAdapter {
        return filterAdapter
    }
    
    override fun onClick(v: View) {
        val id = v.id
        if (id == R.id.filter_bg) { //关闭
            dismissPopup(isCancelable)
        } else if (id == R.id.btn_filter_clear) { // 重置
            // Clearing keeps the popup open. It deselects only FilterItem entries and leaves other
            // entity types as they are.
            lastSelectedPos = -1
            for (f in filters) {
                if (f is FilterItem) {
                    f.isSelected = false
                }
            }
            filterAdapter.notifyDataSetChanged()
            listener?.onCleared()
        } else if (id == R.id.btn_filter_ok) { // 确认提交
            listener?.onReset()
            dismissPopup(isCancelable)
        }
    }
    
    fun dismiss() {
        dismissPopup(isCancelable)
    }
    
    /**
     * The flag is passed to setSkipAnimation. Listeners hear onAllSelectedChanged(false) even when
     * no popup is showing.
     */
    fun dismissPopup(cancelable: Boolean) {
        notifyVisibilityChanged(false)
        popupWindow?.let {
            it.setSkipAnimation(cancelable)
            it.dismiss()
        }
    }
    
    fun show() {
        refreshAndShow()
    }
    
    fun isShowing(): Boolean {
        return popupWindow?.isShowing ?: false
    }
    
    /**
     * Returns null and changes nothing when pos is out of range (including -1) or the entry is not
     * a FilterItem. Otherwise it redraws only that row.
     */
    private fun setItemSelected(pos: Int, selected: Boolean): FilterItem? {
        val item1 = filters.getOrNull(pos)
        if (item1 != null && item1 is FilterItem) {
            val item = item1
            item.isSelected = selected
            filterAdapter.notifyItemChanged(pos)
            return item
        }
        return null

    }
    
    fun toggleItem(pos: Int): FilterItem? {
        val item1 = filters.getOrNull(pos)
        if (item1 != null && item1 is FilterItem) {
            val item = item1
            item.isSelected = !item.isSelected // 反选
            filterAdapter.notifyItemChanged(pos)
            return item
        }
        return null

    }

    /**
     * Example, non-cancelable with lastSelectedPos -1: tapping 2 selects item 2, clears index -1
     * as a no-op and returns (2, item2). Tapping 5 next selects 5, clears 2 and returns (5,
     * item5). Tapping 5 again returns (5, item5) unchanged; in cancelable mode it toggles item 5
     * off and returns (-1, item5).
     */
    fun updateSelection(pos: Int): Pair<Int, FilterItem?>  {
        val filter = if(cancelableWithSingleMode){
            toggleItem(pos)
        } else{
            setItemSelected(pos, true)
        }

        val selectedPos = if (lastSelectedPos != pos) { // 改变选择的项
            setItemSelected(lastSelectedPos, false)
            pos
        } else if (cancelableWithSingleMode) { // 取消
            -1
        } else {
            pos
        }
        lastSelectedPos = selectedPos
        return selectedPos to filter
    }

    private fun initClickListener() {
        if (filterAdapter.onItemClickListener == null) {
            // Multi-select reports every tap, even with a null item, and keeps the popup open.
            // Single-select reports only FilterItem taps, passing the new index (which is -1 after
            // a cancel), and closes the popup after any tap.
            filterAdapter.setOnItemClickListener { adapter, view, pos ->
                if (isMultiSelectMode) {
                    val item = toggleItem(pos)
                    listener?.onItemChanged(pos, item)
                } else {
                    val resultList = updateSelection(pos)
                    val position = resultList.first
                    val item = resultList.second
                    if (item != null) {
                        listener?.onItemChanged(position, item)
                    }
                    dismissPopup(isCancelable)
                }
            }
        }
    }
    
    private fun initPopup() {
        // Guarded on filterView so the popup and its views are built once. The layout is inflated
        // without a parent and becomes the popup content.
        if (filterView == null) {
            popupWindow = FilterPopupWindow(mActivity)
            val inflater = LayoutInflater.from(mActivity)
            filterView = inflater.inflate(R.layout.tmui_filter_layout, null)
            filterView?.let {

                popupWindow?.let {  pw ->
                    pw.contentView = filterView
                }

                val filterBg = it.findViewById<View>(R.id.filter_bg)
                filterTypeList = it.findViewById(R.id.filter_type_layout)
                val filterOk = it.findViewById<View>(R.id.btn_filter_ok)
                val filterCancel = it.findViewById<View>(R.id.btn_filter_clear)
                bottomCheckLayout = it.findViewById(R.id.bottom_check_layout)
                filterTypeList = it.findViewById(R.id.filter_type_layout)
                filterTypeList?.apply {
                    isNestedScrollingEnabled = false
                }
                filterCancel.setOnClickListener(this)
                filterOk.setOnClickListener(this)
                filterBg.setOnClickListener(this)

            }
            popupWindow?.setSkipAnimation(isCancelable)
        }
        
    }
    
    private fun showPopup() {
        popupWindow?.showAsDropDown(filterTopView)
        notifyVisibilityChanged(true)
    }
    
    private fun refreshAndShow() {
        refreshView()
        showPopup()
    }
    
    private fun notifyVisibilityChanged(visible: Boolean) {
        listener?.onAllSelectedChanged(visible)
    }
    
    @SuppressLint("NotifyDataSetChanged")
    private fun refreshView() {
        bottomCheckLayout?.let {
            it.visibility = if (isMultiSelectMode) View.VISIBLE else View.GONE
        }
        
        // The layout manager and adapter are reassigned on every show, so changes to isFlowMode or
        // spanCount apply the next time the popup opens.
        filterTypeList?.apply {

            if (isFlowMode) {
                layoutManager = FlexboxLayoutManager(mActivity).apply {
                    flexDirection = FlexDirection.ROW
                    flexWrap = FlexWrap.WRAP
                    justifyContent = JustifyContent.FLEX_START
                }
            } else {
                layoutManager = StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL)
            }
            adapter = filterAdapter

            val spItemMargin = mActivity.resources.getDimension(R.dimen.tmui_filter_item_margin).toInt()
            // The item margin is subtracted from the side padding: horizontalMargin 16 with an
            // item margin of 4 gives padding 12 on the left and right.
            val itemHorizontalMargin = horizontalMargin - spItemMargin

            // A non-negative verticalPadding is used for both top and bottom. A negative one (-1
            // by default) takes the top from tmui_margin_large and the bottom as that minus the
            // item margin, floored at 0: 20 and 4 give a top of 20 and a bottom of 16.
            var itemVerticalMargin = 0.coerceAtLeast(verticalPadding)
            var paddingBottom = 0.coerceAtLeast(verticalPadding)
            if (verticalPadding < 0) {
                itemVerticalMargin = mActivity.resources.getDimension(R.dimen.tmui_margin_large)
                    .toInt()
                paddingBottom =
                    0.coerceAtLeast(itemVerticalMargin - spItemMargin)
            }
            filterTypeList?.setPadding(itemHorizontalMargin, itemVerticalMargin, itemHorizontalMargin, paddingBottom)
        }
        // Runs after the adapter swap, so newly bound data and selection flags are drawn.
        filterAdapter.notifyDataSetChanged()
    }
    
}
