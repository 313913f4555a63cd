/*
 * Keeps a tab strip in step with a RecyclerView of company detail sections and an AppBarLayout
 * header. onBindViews looks up the views, builds the tab navigator and registers the list scroll
 * and app bar offset listeners. Scrolling the list selects the tab whose section crosses the tab
 * bar's lower edge, and clicking a tab scrolls the list to that tab's section.
 * model.tabLayoutPosition maps adapter positions to tab indexes, and the clickScrolling flag
 * blocks scroll-driven selection while a click scroll runs. As the header scrolls away, the tab
 * bar and top bar fade in by a ratio whose range, alphaScrollRange, only grows.
 */
package com.lorvelia.housekeeper.company.plana.detail.viewbinder

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.lorvelia.housekeeper.R
import com.obtenor.tmui.common.actionbar.MagicIndicatorHelper.TitleView as TypefacePagerTitleView
import com.lorvelia.housekeeper.base.util.AppUtils
import com.lorvelia.housekeeper.base.util.ScrollGridLayoutManger
import com.lorvelia.housekeeper.databinding.CompanyDetailPlanaBinding
import common.DensityUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import app.inspiration.InputMethodHelper
import app.util.toast.TsdkLogger
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.MagicIndicator
import tabhelper.NavigatorHelper
import text.WidgetEvents
import kotlin.math.abs

class TRecyclerViewTabScrollHelper(binding: CompanyDetailPlanaBinding) : BaseViewBinder(binding) {

    private lateinit var contentRecyclerView: RecyclerView
    private lateinit var mAppBarLayout: AppBarLayout
    private lateinit var mTopBarLayout: View
    private lateinit var mTabLayout: LinearLayout
    private lateinit var lineBelowTabLayout: View
    private lateinit var magicIndicator: MagicIndicator

    private var layoutManager: ScrollGridLayoutManger? = null

    /**
     * Index of the current tab, written by both clicks and scrolling; scroll handling compares
     * against it so an already selected tab is not selected again.
     */
    private var selectedPosition: Int = 0
    /**
     * True from a tab click until its delayed reset runs; while set, selectTabFromScroll does
     * nothing, so the list passing other sections mid-scroll cannot move the selection.
     */
    private var clickScrolling: Boolean = false
    /**
     * Largest top seen for the head-title item view; only raised in updateAlphaScrollRange, and
     * used to turn that view's current top into a scroll distance.
     */
    private var headTitleTopOffset: Int = 0
    /**
     * When true, setTopBarAlpha ignores the requested alpha and keeps the top bar opaque.
     */
    private var topBarPinned: Boolean = false

    private var visibilityListener: TabVisibilityListener? = null

    private var navigatorHelper: NavigatorHelper? = null
    private var navigatorAdapter: CommonNavigatorAdapter? = null

    /**
     * Stays -1 until the head-title view is first found and only grows afterwards; while it is -1
     * the fade ratio comes out negative and the tab bar is hidden.
     */
    private var alphaScrollRange: Int = -1
    /**
     * Extra 16dp below the tab bar's bottom that forms the line sections must cross to change the
     * selected tab.
     */
    private var titleOffset: Int = DensityUtil.dp(16)

    interface TabVisibilityListener {
        fun onTabVisibilityChanged(visible: Boolean)
        fun onTopBarVisibilityChanged(visible: Boolean)
    }

    /**
     * Order matters: layoutManager must be resolved before attachScrollListener, which does
     * nothing when it is null.
     */
    override fun onBindViews() {
        contentRecyclerView = activity.findViewById<RecyclerView>(R.id.company_detail_recycler_view)
        mAppBarLayout = activity.findViewById<AppBarLayout>(R.id.company_detail_app_bar)
        mTopBarLayout = activity.findViewById<View>(R.id.view_top_bar)
        mTabLayout = activity.findViewById<LinearLayout>(R.id.tab_layout)
        lineBelowTabLayout = activity.findViewById<View>(R.id.line)
        magicIndicator = activity.findViewById<MagicIndicator>(R.id.tab_indicator)

        // If the RecyclerView uses another manager type this is null, and the scroll listener,
        // click scrolling and head-title fading are all skipped.
        layoutManager = contentRecyclerView.layoutManager as? ScrollGridLayoutManger

        initTabNavigator()
        attachScrollListener()
        bindAppBarListener()
    }

    fun setVisibilityListener(listener: TabVisibilityListener?) {
        visibilityListener = listener
    }

    /**
     * Applied at once through setTopBarAlpha(1f); after unpinning, the top bar also stays opaque
     * until the next offset or scroll callback sets a new alpha.
     */
    fun setTopBarPinned(v: Boolean) {
        this.topBarPinned = v
        setTopBarAlpha(1.0f)
    }

    private fun initTabNavigator() {
        navigatorHelper = NavigatorHelper()
        val navigator = CommonNavigator(activity)
        navigator.setAdjustMode(true)
        val adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = model.tabList.size

            override fun getIndicator(context: Context): IPagerIndicator {
                return LinePagerIndicator(context).apply {
                    setColors(Color.parseColor("#FF5B2A"))
                    setMode(2)
                    setLineWidth(AppUtils.dpToPx(context, 16f).toFloat())
                }
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                return TypefacePagerTitleView(context).apply {
                    setNormalColor(Color.parseColor("#999999"))
                    setSelectedColor(Color.parseColor("#1A1C1A"))
                    setDefaultTypeFace(Typeface.defaultFromStyle(Typeface.NORMAL))
                    setSelectedTypeFace(Typeface.defaultFromStyle(Typeface.BOLD))
                    text = model.tabList[index]
                    setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                    setOnClickListener { onTabItemClicked(index) }
                }
            }

            // Titles shorter than 3 characters weigh 1.0; longer ones weigh 1.5 when there are
            // more than three tabs, otherwise 1.2. With four tabs, a 4-letter title gets 1.5.
            override fun getTitleWeight(context: Context, index: Int): Float {
                val title = model.tabList[index]
                return when {
                    title.length < 3 -> 1.0f
                    model.tabList.size > 3 -> 1.5f
                    else -> 1.2f
                }
            }
        }

        navigatorAdapter = adapter
        navigator.setAdapter(adapter)
        magicIndicator.setNavigator(navigator)
        navigatorHelper?.attachIndicator(magicIndicator)
    }

    private fun attachScrollListener() {
        val manager = layoutManager ?: return
        contentRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutBottom = getTabLayoutBottomOf()
                // Uses the first entry of the array the manager returns as the top item.
                val firstVisiblePosition = manager.findFirstVisibleItemPositions(null)[0]
                val nextPosition = firstVisiblePosition + 1

                val firstView = manager.findViewByPosition(firstVisiblePosition)
                val nextView = manager.findViewByPosition(nextPosition)

                // A section start that is first visible is selected while its bottom is still at
                // or below the tab line, which happens when scrolling back up into it; -1 marks an
                // item with no tab.
                model.tabLayoutPosition[firstVisiblePosition]?.let { tabIndex ->
                    if (firstView != null &&
                        firstView.bottom >= layoutBottom &&
                        tabIndex != -1 &&
                        getSelectedPosition() != tabIndex
                    ) {
                        selectTabFromScroll(tabIndex)
                        setSelectedPosition(tabIndex)
                    }
                }

                // The item after the first becomes selected once its top reaches the tab line;
                // when both checks pass in one callback this one runs last and wins.
                model.tabLayoutPosition[nextPosition]?.let { tabIndex ->
                    if (nextView != null &&
                        nextView.top <= layoutBottom &&
                        tabIndex != -1 &&
                        getSelectedPosition() != tabIndex
                    ) {
                        selectTabFromScroll(tabIndex)
                        setSelectedPosition(tabIndex)
                    }
                }

                onRecyclerScrolled(firstVisiblePosition, dy)
            }
        })
    }

    private fun bindAppBarListener() {
        mAppBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            onAppBarOffsetChanged(verticalOffset)
        })
    }

    /**
     * The block lasts 200 ms per tab jumped, so going from tab 1 to tab 4 ignores scroll selection
     * for 600 ms.
     */
    fun onTabClicked(position: Int) {
        val current = getSelectedPosition()
        if (position == current) return

        // Scroll-driven tab updates are ignored until the click-triggered scroll has settled.
        clickScrolling = true
        val delayScale = abs(position - current)
        contentRecyclerView.postDelayed({
            clearClickScrolling()
        }, (200 * delayScale).toLong())

        scrollToTab(position)
        InputMethodHelper.hideKeyboardForFocus(activity)
    }

    fun notifyTabDataChanged() {
        navigatorAdapter?.notifyDataSetChanged()
    }

    fun selectTabFromScroll(position: Int) {
        if (clickScrolling) return
        setSelectedTab(position)
    }

    /**
     * The indicator is moved first for instant feedback; scrollToTab selects the same index again
     * through setSelectedTab.
     */
    private fun onTabItemClicked(position: Int) {
        navigatorHelper?.selectPosition(position)
        onTabClicked(position)
    }

    private fun setSelectedTab(position: Int) {
        selectedPosition = position
        navigatorHelper?.selectPosition(position)
    }

    private fun scrollToTab(position: Int) {
        val manager = layoutManager ?: return
        reportTabClick(position)
        val previousSelection = getSelectedPosition()
        setSelectedTab(position)
        // Turns the tab index into the adapter position of its section, or 0 when none matches.
        val targetPosition = findTabByPosition(position)
        val tabLayoutBottom = getTabLayoutBottom()

        // The first tab, or a section at adapter position 0, is scrolled to the very top; any
        // other section stops just below the tab line.
        val destination =
            if (position == 0 || targetPosition == 0) 0 else tabLayoutBottom

        manager.setTopOffset(destination)
        contentRecyclerView.smoothScrollToPosition(targetPosition)

        // Going to the top re-expands the app bar after 100 ms per step between the target adapter
        // position and the previous tab index; other targets collapse it.
        if (position == 0 || targetPosition == 0) {
            val distance = abs(targetPosition - previousSelection)
            mAppBarLayout.postDelayed({
                expandAppBar()
            }, (100 * distance).toLong())
        } else {
            mAppBarLayout.setExpanded(false)
        }
    }

    private fun getSelectedPosition(): Int = selectedPosition

    private fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }

    private fun isUnregisteredCompany(): Boolean {
        return model.mDetailHead != null && model.mDetailHead.isUnregisterCompany
    }

    /**
     * The listener hears "visible" only when the top bar is fully opaque or pinned, not while it
     * is partly faded.
     */
    private fun setTopBarAlpha(alpha: Float) {
        if (topBarPinned) {
            mTopBarLayout.alpha = 1.0f
            visibilityListener?.onTopBarVisibilityChanged(true)
        } else {
            mTopBarLayout.alpha = alpha
            visibilityListener?.onTopBarVisibilityChanged(alpha == 1.0f)
        }
    }

    /**
     * Tabs show only when there are at least three or the company is unregistered. The listener
     * and top bar use the value before the unregistered override below, so for such a company the
     * top bar can show while the strip and line stay hidden.
     */
    private fun setTabLayoutVisible(visible: Boolean) {
        var shouldShow = visible && hasTabs()
        visibilityListener?.onTabVisibilityChanged(shouldShow)

        mTabLayout.alpha = 1.0f
        setTopBarAlpha(if (shouldShow) 1.0f else 0.0f)

        var tabVisibility = if (shouldShow) View.VISIBLE else View.INVISIBLE
        if (isUnregisteredCompany()) {
            tabVisibility = View.INVISIBLE
            shouldShow = false
        }
        mTabLayout.visibility = tabVisibility

        lineBelowTabLayout.visibility = if (shouldShow) View.VISIBLE else View.INVISIBLE
    }

    private fun expandAppBar() {
        mAppBarLayout.setExpanded(true)
    }

    private fun getTabLayoutBottom(): Int = mTabLayout.bottom + titleOffset

    private fun getTabLayoutBottomOf(): Int = getTabLayoutBottom()

    private fun clearClickScrolling() {
        clickScrolling = false
    }

    /**
     * Falls back to an empty string when the tab list is null or the index is outside the range
     * checked.
     */
    private fun getTabTitle(index: Int): String {
        return if (model.tabList != null && index in 0..model.tabList.size) {
            model.tabList[index]
        } else ""
    }

    private fun reportTabClick(position: Int) {
        // The widget uid is 1-based, so tab index 2 reports "search_class_btn3".
        WidgetEvents.companyEvent("appWidgetClick")
            .setWidgetUid("search_class_btn${position + 1}")
            .putString("widget_value", getTabTitle(position))
            .putInt("widget_index", position)
            .report()
    }

    private fun onAppBarOffsetChanged(verticalOffset: Int) {
        // AppBarLayout offsets run from 0 down to minus the scroll range, so abs gives the
        // distance scrolled; at 0, with the header fully expanded, the top bar is faded out unless
        // pinned.
        val currentOffset = abs(verticalOffset)
        if (currentOffset == 0) {
            setTopBarAlpha(0f)
        }

        val total = mAppBarLayout.totalScrollRange
        // With no scroll range, or when fully collapsed, the fade is left as it was last set.
        if (total <= 0 || currentOffset == total) {
            return
        }

        onHeaderScrolled(currentOffset)
    }

    private fun onRecyclerScrolled(firstVisiblePosition: Int, dy: Int) {
        handleHeadTitleScroll(firstVisiblePosition, dy)
    }

    private fun handleHeadTitleScroll(firstVisiblePosition: Int, dy: Int) {
        val manager = layoutManager ?: return
        val headTitlePosition = model.headTitlePosition
        // Once the list has scrolled past the head-title item, the tabs are shown fully without
        // measuring.
        if (headTitlePosition != -1 && firstVisiblePosition > headTitlePosition) {
            setTabLayoutVisible(true)
            return
        }

        manager.findViewByPosition(headTitlePosition)?.let { headView ->
            if (dy != 0) {
                // Adds the list's scroll of the head-title view to the app bar range so the fade
                // continues past the header: top offset 300, current top 250 and range 400 give
                // 450.
                val offset =
                    headTitleTopOffset - headView.top + mAppBarLayout.totalScrollRange
                onHeaderScrolled(offset)
            }
        }
    }

    /**
     * Reverse lookup over the sparse map: returns the first adapter position mapped to the tab, or
     * 0, which makes scrollToTab treat the tab as the top.
     */
    private fun findTabByPosition(position: Int): Int {
        for (index in 0 until model.tabLayoutPosition.size()) {
            val value = model.tabLayoutPosition.valueAt(index)
            if (value != null && value == position) {
                return model.tabLayoutPosition.keyAt(index)
            }
        }
        return 0
    }

    private fun hasTabs(): Boolean {
        return (model.tabList != null && model.tabList.size >= 3) || isUnregisteredCompany()
    }

    // Fades the tab bar in proportionally to how far the header has scrolled.
    private fun onHeaderScrolled(offset: Int) {
        var shouldToast = hasTabs()
        if (shouldToast && offset > 0) {
            updateAlphaScrollRange()
            mTabLayout.visibility = View.VISIBLE
            // Example: offset 150 with range 300 sets both bars to alpha 0.5 and keeps the line
            // and the listener's tab state hidden until the ratio reaches 1.
            val ratio = offset * 1.0f / alphaScrollRange
            when {
                ratio >= 1f -> setTabLayoutVisible(true)
                ratio > 0f -> {
                    mTabLayout.alpha = ratio
                    setTopBarAlpha(ratio)
                    lineBelowTabLayout.visibility = View.INVISIBLE
                    visibilityListener?.onTabVisibilityChanged(false)
                }

                else -> setTabLayoutVisible(false)
            }
        } else {
            mTabLayout.visibility = View.INVISIBLE
        }
    }

    /**
     * The range is the head-title view's height capped at 100, plus the app bar range and its top
     * offset, minus the tab bar height and 6dp, and never below 60dp. At density 1 with height
     * 180, range 400, offset 300 and tab height 120, it is 100+400+300-120-6 = 674.
     */
    private fun updateAlphaScrollRange() {
        val manager = layoutManager ?: return
        manager.findViewByPosition(model.headTitlePosition)?.let { headView ->
            if (headTitleTopOffset < headView.top) {
                headTitleTopOffset = headView.top
                TsdkLogger.debug("onScrolled headTitleTopOffset : $headTitleTopOffset")
            }
            val offsetRef = (if (headView.height > 100) 100 else headView.height) +
                mAppBarLayout.totalScrollRange + headTitleTopOffset
            val newRange =
                (offsetRef - mTabLayout.height - DensityUtil.dp(6)).coerceAtLeast(DensityUtil.dp(60))
            if (alphaScrollRange < newRange) {
                alphaScrollRange = newRange
                TsdkLogger.debug("onScrolled changeAlphaScrollRange : $newRange")
            }
        }
    }
}
