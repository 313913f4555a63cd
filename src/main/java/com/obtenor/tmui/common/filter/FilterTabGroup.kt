package com.obtenor.tmui.common.filter

import android.widget.TextView
import com.google.android.material.appbar.AppBarLayout

/**
 * [FilterTabs] as the list pages set it up again on each config load: tabs named by their views
 * (a title given again for a view replaces the old one), and each set-up starting the row afresh,
 * with the given titles and no item remembered.
 */
abstract class FilterTabGroup {
    private val titles = LinkedHashMap<TextView, String>()
    private var appBar: AppBarLayout? = null
    private var tabsListener: FilterTabs.Listener? = null
    protected var tabs = FilterTabs()
        private set

    protected fun putTab(view: TextView, title: String) {
        titles[view] = title
    }

    protected fun setAppBar(appBarLayout: AppBarLayout?) {
        appBar = appBarLayout
    }

    /** [open]: a tab was chosen and its popup is to show; [close]: the chosen tab was tapped again. */
    protected fun listen(open: () -> Unit, close: () -> Unit, selected: (Int, TextView) -> Unit) {
        tabsListener = object : FilterTabs.Listener {
            override fun onCollapsed() = open()

            override fun onDeselected() = close()

            override fun onSelected(index: Int, textView: TextView) = selected(index, textView)
        }
        tabs.listener = tabsListener
    }

    protected fun setUp() {
        tabs = FilterTabs().also { t ->
            titles.forEach { (view, title) -> t.addTab(view, title) }
            t.appBarLayout = appBar
            t.listener = tabsListener
            t.setupTabs()
        }
    }

    /** Marks the tab at [index] selected again, as after its title changed. */
    protected fun reselect(index: Int) {
        tabs.tabViews.getOrNull(index)?.let { tabs.selectTab(it.id) }
    }
}
