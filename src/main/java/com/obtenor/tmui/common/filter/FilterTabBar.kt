package com.obtenor.tmui.common.filter

import android.widget.TextView

/** The tab row that a filter panel drives: its tabs, at most one marked selected. */
interface FilterTabBar {
    val tabViews: List<TextView>

    fun selectTab(selectedId: Int)

    fun clearSelection()
}
