package com.obtenor.tmui.common.filter

import android.widget.TextView

/**
 * Keeps one of a page's filter tabs selected at a time, by [FilterTabs]' rules; the page's panel
 * takes the tabs' clicks itself.
 */
class FilterMutexUtil : FilterTabBar {
    private val tabs = FilterTabs()

    override val tabViews: List<TextView>
        get() = tabs.tabViews

    fun addTab(textView: TextView, title: String): FilterMutexUtil {
        tabs.addTab(textView, title)
        textView.text = title
        return this
    }

    override fun selectTab(selectedId: Int) = tabs.selectTab(selectedId)

    override fun clearSelection() = tabs.clearSelection()
}
