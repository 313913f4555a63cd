/*
 * Shows the filter list inside a layout rather than a popup. Call bindAdapter first: it creates or
 * reuses a TMUIFilterAdapter, sets a Flexbox or staggered grid layout manager and hooks item
 * clicks. The bind methods then push data through setNewData and do nothing until an adapter
 * exists. Multi-select toggles items, while single-select keeps lastSelectedPos and can restore it
 * when new data is bound.
 */
package com.obtenor.tmui.common.filter

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent

/**
 *
 * 使用都通过改变动态 指定之后再bindData 否则不生效
 */
@SuppressLint("NotifyDataSetChanged")
class TMUIFilterView : RecyclerView {
    
    /**
     * 多选模式
     */
    var multiSelectMode = false
    
    /**
     * 是否可以取消选中
     */
    private var cancelableWithSingleMode = false
    
    /**
     * 流式布局模式
     */
    private var flowMode = false
    
    
    // 不保存监听
    var viewListener: FilterMarker?
        get() = null
        set(value) {}
    /**
     * Selected index in single-select mode, or -1 for none. bindAdapter seeds it and the
     * single-mode bind methods reapply it.
     */
    var lastSelectedPos = -1
        private set
    
    var moreFilterAdapter: TMUIFilterAdapter? = null
        private set
    
    constructor(context: Context) : super(context) {
        init(context, null)
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }
    
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }
    
    private fun init(context: Context, attrs: AttributeSet?) {
        isNestedScrollingEnabled = false
    }
    
    /**
     *
     * @param col Int
     * @param selectedPos Int
     * @param adapter TMUIFilterAdapter?
     */
    fun bindAdapter(
        col: Int = 3,
        selectedPos: Int = -1,
        adapter: TMUIFilterAdapter? = null
    ) {
        // A passed adapter is reused; otherwise an empty one is created. Calling again replaces
        // the adapter, so data must be bound after each call.
        moreFilterAdapter = adapter ?: TMUIFilterAdapter(null)
        if (flowMode) {
            layoutManager = FlexboxLayoutManager(context).apply {
                flexDirection = FlexDirection.ROW
                flexWrap = FlexWrap.WRAP
                justifyContent = JustifyContent.FLEX_START
            }
        } else {
            layoutManager = StaggeredGridLayoutManager(col, StaggeredGridLayoutManager.VERTICAL)
        }
        this.adapter = moreFilterAdapter
        bindOnClick()
        // Stored without touching items. bindAdapter(selectedPos = 2) followed by
        // bindFilterDataSingleMode(list) sets list[2].isSelected when it is a FilterItem.
        lastSelectedPos = selectedPos
    }
    
    /**
     * 绑定更多
     * @param filters List<MultiItemEntity>
     */
    fun bindFilterDataMultiMode(filters: List<MultiItemEntity>) {
        multiSelectMode = true
        lastSelectedPos = -1
        moreFilterAdapter?.setNewData(filters)
    }
    
    /**
     * 设置选择单选模式
     * @param filters List<MultiItemEntity>
     */
    fun bindFilterDataSingleMode(filters: List<MultiItemEntity>) {
        multiSelectMode = false
        cancelableWithSingleMode = false
        moreFilterAdapter?.setNewData(filters)
        // An index beyond the new list, or one pointing at a non-FilterItem entry, is skipped
        // silently.
        if(lastSelectedPos >= 0) {
            bindMoreItemSingleMode(lastSelectedPos, true)
        }
    }
    
    /**
     * 设置规格选择 可取消
     * @param filters List<MultiItemEntity>
     */
    fun bindFilterDataSingleModeCancelable(filters: List<MultiItemEntity>) {
        cancelableWithSingleMode = true
        multiSelectMode = false
        moreFilterAdapter?.setNewData(filters)
        if(lastSelectedPos >= 0) {
            bindMoreItemSingleMode(lastSelectedPos, true)
        }
    }
    
    fun notifyMoreItemMultiMode(position: Int): FilterItem? {
        val filter = moreFilterAdapter?.data?.getOrNull(position)
        if (filter != null && filter is FilterItem) {
            filter.isSelected = !filter.isSelected // 反选
            moreFilterAdapter?.notifyItemChanged(position)
            return filter
        }
        return null
    }
    
    /**
     * Example, non-cancelable with lastSelectedPos 1: tapping 4 selects 4, clears 1 and returns
     * (4, item4). In cancelable mode, tapping 4 again deselects it and returns (-1, item4).
     */
    fun notifyMoreItemSingleMode(pos: Int): Pair<Int, FilterItem?> {
        val filter = if(cancelableWithSingleMode){
            notifyMoreItemMultiMode(pos)
        } else{
            bindMoreItemSingleMode(pos, true)
        }
        val selectedPos = if (lastSelectedPos != pos) { // 改变选择的项
            bindMoreItemSingleMode(lastSelectedPos, false)
            pos
        } else if (cancelableWithSingleMode) { // 取消
            -1
        } else {
            pos
        }
        // Set to -1 after a cancel, so a third tap on the same row selects it again.
        lastSelectedPos = selectedPos
        return selectedPos to filter
    }
    
    /**
     * Sets the flag rather than toggling it. With pos -1, getOrNull gives null, so clearing a
     * missing previous selection is a no-op.
     */
    private fun bindMoreItemSingleMode(pos: Int, selected: Boolean): FilterItem? {
        val filter = moreFilterAdapter?.data?.getOrNull(pos)
        if (filter != null && filter is FilterItem) {
            filter.isSelected = selected // 选中
            moreFilterAdapter?.notifyItemChanged(pos)
            
            return filter
        }
        
        return null
    }
    
    private fun bindOnClick() {
        // The listener is attached once per adapter. An adapter passed to bindAdapter that already
        // has a listener keeps it, and these mode checks never run for it.
        if (moreFilterAdapter?.onItemClickListener == null) {
            moreFilterAdapter?.setOnItemClickListener { adapter, view, position ->
                if (multiSelectMode) {
                    notifyMoreItemMultiMode(position)
                    viewListener
                } else {
                    val result = notifyMoreItemSingleMode(position)
                    result.first
                    if (result.second != null) {
                        viewListener
                    }
                }
            }
        }
    }
}
