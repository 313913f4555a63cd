/*
 * Tracks a row of text-view filter tabs with their default titles, the selected index, and a map
 * from each tab index to the chosen item position. addTab must be called for every tab and
 * appBarLayout must be set before setupTabs, which installs the app bar listener and the click
 * handlers. A click toggles selection and asks the app bar to collapse. For a new selection,
 * onCollapsed is held back until the app bar reports COLLAPSED or has no scroll range. updateTitle
 * writes the chosen item into whichever tab is selected.
 */
package com.obtenor.tmui.common.filter

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import com.google.android.material.appbar.AppBarLayout

class FilterTabs {
    val tabViews = mutableListOf<TextView>()
    private val defaultTitles = mutableListOf<String>()
    /**
     * -1 means no tab is selected; the click handler sets it, and updateTitle uses it to pick the
     * tab to change.
     */
    var selectedIndex = -1
        private set
    var lastClickTime = 0L
    /**
     * Keyed by tab index, holding the item position last passed to updateTitle for that tab.
     */
    val positionMap = SparseIntArray()
    var appBarLayout: AppBarLayout? = null
    var listener: Listener? = null
    private var pendingCallback = false
    /**
     * Starts as COLLAPSED, so a pending selection is delivered at once before the app bar reports
     * any state.
     */
    private var appBarState = TMUIAppBarStateChangeListener.State.COLLAPSED

    interface Listener {
        fun onCollapsed()

        fun onDeselected()

        fun onSelected(index: Int, textView: TextView)
    }

    fun addTab(textView: TextView, defaultTitle: String): FilterTabs {
        tabViews.add(textView)
        defaultTitles.add(defaultTitle)
        return this
    }

    fun setupTabs() {
        appBarLayout?.addOnOffsetChangedListener(object : TMUIAppBarStateChangeListener() {
            override fun onStateChanged(
                appBarLayout: AppBarLayout?,
                state: TMUIAppBarStateChangeListener.State
            ) {
                appBarState = state
                notifyIfCollapsed()
            }
        })

        tabViews.forEachIndexed { index, tabView ->
            val defaultTitle = defaultTitles.getOrNull(index) ?: ""
            tabView.apply {
                text = defaultTitle
                visibility = View.VISIBLE
                setOnClickListener(View.OnClickListener { view ->
                    val currentTime = System.currentTimeMillis()
                    // Ignores repeated clicks within 500 ms
                    if (currentTime - lastClickTime > 500) {
                        lastClickTime = currentTime
                        // The view's selected flag is read before selectTab changes it, so
                        // clicking the selected tab deselects it and clicking any other tab
                        // selects that one.
                        selectedIndex = if (view.isSelected) -1 else index
                        if (view.isSelected) {
                            listener?.onDeselected()
                        } else {
                            listener?.onSelected(selectedIndex, tabView)
                            selectTab(view.id)
                            // Setting the flag before notifyIfCollapsed lets an app bar that is
                            // already collapsed deliver onCollapsed on this same click.
                            pendingCallback = true
                            notifyIfCollapsed()
                        }
                        // Runs for both selection and deselection; the collapse then reaches
                        // notifyIfCollapsed through the offset listener.
                        appBarLayout?.setExpanded(false, true)
                    }
                })
            }
        }
    }

    fun selectTab(selectedId: Int) {
        if (tabViews.isNotEmpty()) {
            tabViews.forEach { tab ->
                val isSelected = tab.id == selectedId
                tab.isSelected = isSelected
                setTextBold(tab, isSelected)
            }
        }
    }

    fun clearSelection() {
        if (tabViews.isNotEmpty()) {
            tabViews.forEach { tab ->
                tab.isSelected = false
                setTextBold(tab, false)
            }
        }
    }

    fun updateTitle(index: Int, item: FilterItem?) {
        positionMap.put(selectedIndex, index)
        val tabView = tabViews.getOrNull(selectedIndex) ?: return
        // A negative index restores the tab's default title; otherwise the tab shows the item's
        // value, or an empty string if the item or its value is null.
        val title = if (index < 0) {
            defaultTitles.getOrNull(selectedIndex) ?: ""
        } else {
            item?.value ?: ""
        }
        tabView.text = title
    }

    fun onPopupVisibilityChanged(visible: Boolean) {
        // Hiding the popup unbolds and unselects every tab but leaves selectedIndex and the titles
        // unchanged.
        if (!visible) {
            clearSelection()
        }
    }

    fun refreshTitle(tabIndex: Int) {
        tabViews.getOrNull(tabIndex)?.let { tabView ->
            val title = defaultTitles.getOrNull(tabIndex) ?: ""
            tabView.text = title
        }
    }

    fun setTextBold(textView: TextView, bold: Boolean) {
        with(textView.paint) { isFakeBoldText = bold }
    }

    // Delivers a pending selection once the app bar has fully collapsed, or at once when it has
    // nothing to collapse
    private fun notifyIfCollapsed() {
        if (pendingCallback && (appBarState == TMUIAppBarStateChangeListener.State.COLLAPSED
                    || appBarLayout?.totalScrollRange == 0)) {
            listener?.onCollapsed()
            pendingCallback = false
        }
    }
}
