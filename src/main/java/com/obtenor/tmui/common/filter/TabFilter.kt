package com.obtenor.tmui.common.filter

import android.util.SparseIntArray
import android.widget.TextView

/** A filter tab row built once (the site list's): see [FilterTabGroup]. */
class TabFilter : FilterTabGroup() {

    interface TabFilterListener {
        fun onTabExpand()

        fun onTabCollapse()

        fun onTabSelected(index: Int, tabView: TextView)
    }

    val selectedTab: Int
        get() = tabs.selectedIndex

    /** Each tab's chosen item, by tab index. */
    val selectedIndexes: SparseIntArray
        get() = tabs.positionMap

    val tabViews: List<TextView>
        get() = tabs.tabViews

    fun setListener(listener: TabFilterListener) =
        listen(listener::onTabExpand, listener::onTabCollapse, listener::onTabSelected)

    fun addTab(view: TextView, title: String): TabFilter = apply { putTab(view, title) }

    fun build() = setUp()

    /** Follows the popup: hidden, no tab stays selected. */
    fun setAllSelected(visible: Boolean) = tabs.onPopupVisibilityChanged(visible)

    fun updateItem(index: Int, item: FilterItem?) = tabs.updateTitle(index, item)

    fun reset() = tabs.clearSelection()
}
