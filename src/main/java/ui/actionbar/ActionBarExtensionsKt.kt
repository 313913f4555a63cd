/*
 * Extension helpers for a TMUIActionBar: a "current / total" counter, a title recentred around
 * that counter, top padding for the status bar, and attaching an IndicatorActionBar to a
 * ViewPager. centerTitleWithCount re-anchors the title and then passes it to setCountText. The two
 * bind helpers each construct an IndicatorActionBar, which installs its own center custom adapter
 * on the bar, and then call the matching bind method on it straight away.
 */
@file:JvmName("ActionBarExtensionsKt")

package ui.actionbar

import android.app.Activity
import android.graphics.Typeface
import android.text.Spannable
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.obtenor.tmui.common.actionbar.TMUIActionBar
import com.lorvelia.housekeeper.base.R
import com.lorvelia.housekeeper.base.util.StatusBarUtils

/**
 * 设置 "current / total" 计数文本：分隔符前部分加粗，分隔符及之后部分缩小为 12dp。
 * @param current 当前序号
 * @param total   总数
 */
fun setCountText(textView: TextView, current: Int, total: Int) {
    textView.typeface = Typeface.DEFAULT
    val full = "$current / $total"
    // The fixed format puts the slash after the current number and a space. For example, current 3
    // and total 10 give "3 / 10" with the slash at 2, so bold covers "3 " (0..2) and the 12dp size
    // covers "/ 10" (2..6).
    val slash = full.indexOf("/")
    if (slash > 0) {
        val spannable = Spannable.Factory.getInstance().newSpannable(full)
        spannable.setSpan(
            AbsoluteSizeSpan(12, true), slash, full.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            StyleSpan(Typeface.BOLD), 0, slash,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        textView.text = spannable
    } else {
        textView.text = full
    }
}

/**
 * 将标题锁定为"居中 + 显示计数"的样式。
 *
 * @param current 当前序号
 * @param total   总数
 */
fun TMUIActionBar.centerTitleWithCount(current: Int, total: Int) {
    val title = tvTitle ?: return
    // The cast throws ClassCastException unless the title sits in a ConstraintLayout. Clearing the
    // sibling-relative constraints and pinning both sides to the parent centres the title across
    // the whole bar.
    val lp = title.layoutParams as ConstraintLayout.LayoutParams
    lp.leftToRight   = ConstraintLayout.LayoutParams.UNSET
    lp.rightToLeft   = ConstraintLayout.LayoutParams.UNSET
    lp.leftToLeft    = ConstraintLayout.LayoutParams.PARENT_ID
    lp.rightToRight  = ConstraintLayout.LayoutParams.PARENT_ID
    // getDimension is truncated before doubling, so 24.6px becomes 24 and gives a 48px margin on
    // each side.
    val margin = title.context.resources.getDimension(R.dimen.tmui_icon_size).toInt() * 2
    lp.marginStart = margin
    lp.marginEnd   = margin
    title.gravity  = Gravity.CENTER
    title.layoutParams = lp
    setCountText(title, current, total)
}

/**
 * 为当前 ActionBar 应用状态栏高度的顶部内边距。
 */
fun TMUIActionBar.applyStatusBarPadding() {
    // Left, right and bottom padding are reset to 0, not kept.
    setPadding(0, StatusBarUtils.getStatusBarHeight(context), 0, 0)
}

/**
 * 创建并绑定 [IndicatorActionBar]（使用 TabIndicatorBuilder）。
 *
 * @receiver [TMUIActionBar] 实例
 */
fun TMUIActionBar.bindIndicator(
    activity: Activity,
    viewPager: ViewPager,
    adapter: FragmentPagerAdapter,
): IndicatorActionBar {
    // Creating the IndicatorActionBar replaces the bar's center custom adapter. The bind call that
    // follows does nothing unless that adapter's bind has already run, since the indicator stays
    // null until then.
    val nb = IndicatorActionBar(this)
    nb.bindViewPager(activity, viewPager, adapter)
    return nb
}

/**
 * 创建并绑定 [IndicatorActionBar]（使用 CommonNavigatorBuilder）。
 *
 * @receiver [TMUIActionBar] 实例
 */
fun TMUIActionBar.bindCommonNavigator(
    activity: Activity,
    viewPager: ViewPager,
    adapter: FragmentPagerAdapter,
): IndicatorActionBar {
    val nb = IndicatorActionBar(this)
    nb.bindCommonNavigator(activity, viewPager, adapter)
    return nb
}
