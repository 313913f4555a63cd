package com.obtenor.tmui.common.filter

import android.util.SparseIntArray
import android.widget.TextView
import com.google.android.material.appbar.AppBarLayout

/** The designer list's filter tab row, set up again on each config load: see [FilterTabGroup]. */
class FilterState : FilterTabGroup() {

    interface Listener {
        fun onOpen()

        fun onClose()

        fun onTabSelected(position: Int, view: TextView)
    }

    val selectedPosition: Int
        get() = tabs.selectedIndex

    /** Each tab's chosen item, by tab index. */
    val selectionMap: SparseIntArray
        get() = tabs.positionMap

    fun setTabTitle(view: TextView, title: String): FilterState = apply { putTab(view, title) }

    fun commit() = setUp()

    fun attach(appBarLayout: AppBarLayout?) = setAppBar(appBarLayout)

    fun setListener(listener: Listener) = listen(listener::onOpen, listener::onClose, listener::onTabSelected)

    /** Follows the popup: hidden, no tab stays selected. */
    fun updateAllSelected(visible: Boolean) = tabs.onPopupVisibilityChanged(visible)

    fun updateItem(position: Int, item: FilterItem?) = tabs.updateTitle(position, item)

    fun syncSelection(position: Int) = reselect(position)
}
