package com.obtenor.tmui.common.filter

import android.util.SparseIntArray
import android.widget.TextView
import com.google.android.material.appbar.AppBarLayout

/** A filter tab row under an app bar, set up again on each config load: see [FilterTabGroup]. */
class TabController : FilterTabGroup() {

    interface Listener {
        fun onShowPopup()

        fun onDismissPopup()

        fun onTabSelected(position: Int, view: TextView)
    }

    val currentPosition: Int
        get() = tabs.selectedIndex

    /** Each tab's chosen item, by tab index. */
    val selectedPositions: SparseIntArray
        get() = tabs.positionMap

    fun setTabTitle(view: TextView, title: String): TabController = apply { putTab(view, title) }

    fun refresh() = setUp()

    fun attach(appBarLayout: AppBarLayout?) = setAppBar(appBarLayout)

    fun setOnTabListener(listener: Listener) =
        listen(listener::onShowPopup, listener::onDismissPopup, listener::onTabSelected)

    /** Follows the popup: hidden, no tab stays selected. */
    fun setAllSelected(visible: Boolean) = tabs.onPopupVisibilityChanged(visible)

    fun updateItem(position: Int, item: FilterItem?) = tabs.updateTitle(position, item)

    fun setCurrentPosition(position: Int) = reselect(position)
}
