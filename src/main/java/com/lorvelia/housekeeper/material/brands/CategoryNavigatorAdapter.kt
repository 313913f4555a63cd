/*
 * Supplies the MagicIndicator navigator with a rounded line indicator and one styled title per
 * sub-category, and wires each title to the activity's ViewPager. The fragment list goes to
 * FragmentListPagerAdapter, while categories and fragments are expected to line up by index
 * because the activity builds one fragment per category before creating this adapter.
 */
package com.lorvelia.housekeeper.material.brands

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import app.pager.FragmentListPagerAdapter
import com.lorvelia.housekeeper.R
import com.lorvelia.housekeeper.material.brands.bean.SubCategoryBean
import com.lorvelia.housekeeper.material.index.MaterialIndexReporter
import com.lorvelia.housekeeper.search.TPagerPingFangMediumTitleView
import common.DensityUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class CategoryNavigatorAdapter(
    private val categories: List<SubCategoryBean>,
    private val activity: TCertifiedBrandActivity,
    fragments: ArrayList<TCertifiedBrandFragment>
) : FragmentListPagerAdapter(fragments) {

    /**
     * Width, height and color come from resources; the start interpolator accelerates and the end
     * one decelerates at factor 2, so the line stretches and then catches up as pages scroll.
     */
    override fun getIndicator(context: Context): IPagerIndicator {
        val indicator = LinePagerIndicator(context)
        indicator.setMode(2)
        indicator.setLineWidth(context.resources.getDimension(R.dimen.home_b_container_indicator_width))
        indicator.setLineHeight(context.resources.getDimension(R.dimen.home_b_container_indicator_height))
        indicator.setRoundRadius(DensityUtil.dp(1).toFloat())
        indicator.setYOffset(-3f)
        indicator.setColors(activity.resources.getColor(R.color.home_b_container_indicator_color))
        indicator.setStartInterpolator(AccelerateInterpolator())
        indicator.setEndInterpolator(DecelerateInterpolator(2.0f))
        return indicator
    }

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val view = TPagerPingFangMediumTitleView(context)
        view.setNormalColor(Color.parseColor("#878B99"))
        view.setSelectedColor(Color.parseColor("#1F212E"))
        view.setSelectedTextSize(18)
        view.setNormalTextSize(16)
        view.setmMinScale(1.0f)
        view.setTypeface(Typeface.DEFAULT)
        // index reads categories directly, so it must be below categories.size; a null name
        // becomes an empty title, and that empty string is also what the click report sends.
        val categoryName = categories[index].categoryName ?: ""
        view.text = categoryName
        view.setPadding(DensityUtil.dp(10), 0, DensityUtil.dp(10), 0)
        // Clicking a title jumps the pager to the same index, which ViewPagerHelper mirrors back
        // into the indicator, and records the click with the tab's name.
        view.setOnClickListener {
            activity.viewPager.currentItem = index
            MaterialIndexReporter.Tracker.reportTopTabClick("appWidgetClick", categoryName)
        }
        return view
    }
}
