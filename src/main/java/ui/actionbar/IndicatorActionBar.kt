/*
 * Turns a TMUIActionBar's center slot into a MagicIndicator tab strip bound to a ViewPager. The
 * constructor installs an adapter that inflates the indicator layout. One of the two bind methods
 * then configures that indicator, either through TabIndicatorBuilder or through
 * CommonNavigatorBuilder with an adapter built here. Both read the tab count and titles from the
 * given FragmentPagerAdapter.
 */
package ui.actionbar

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.obtenor.tmui.common.actionbar.TMUIActionBar
import com.lorvelia.housekeeper.base.R
import indicator.CommonNavigatorBuilder
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator as LineIndicator
import tabindicator.TabIndicatorBuilder
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.MagicIndicator
import tabtitle.TabTitleView

/**
 * 滚动指示器 ActionBar：ViewPager + MagicIndicator。
 *
 * 使用示例：
 * ```kotlin
 * indicatorActionBar = IndicatorActionBar(actionBar)
 * indicatorActionBar.bindViewPager(this, viewPager, adapter)
 * ```
 */
class IndicatorActionBar(private val actionBar: TMUIActionBar) {

    /**
     * Stays null until the bar calls the adapter's bind; while it is null, both bind methods
     * silently do nothing.
     */
    private var indicator: MagicIndicator? = null

    init {
        actionBar.centerCustomBindAdapter = object : TMUIActionBar.CenterCustomBindAdapter {
            override fun bind(context: Context, flCustom: FrameLayout) {
                // Inflated with attachToRoot true, so view is flCustom and the lookup finds the
                // indicator anywhere in the inflated layout.
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.actionbar_custom_indicator, flCustom, true)
                indicator = view.findViewById(R.id.indicator)
            }
        }
    }

    /** 使用 [TabIndicatorBuilder] 绑定：Tab 标题从 Adapter 获取 */
    fun bindViewPager(context: Context, viewPager: ViewPager, adapter: FragmentPagerAdapter) {
        indicator?.let { mi ->
            TabIndicatorBuilder()
                .setActivity(context)
                .setIndicator(mi)
                .setCallback(object : TabIndicatorBuilder.TabCallback {
                    // The count and titles are read from the pager adapter through this callback
                    // rather than copied, each title by its page index.
                    override fun getTabCount(): Int = adapter.count
                    override fun onTitleSet(textView: TabTitleView, index: Int) {
                        textView.text = adapter.getPageTitle(index)
                    }
                })
                .setViewPager(viewPager)
                .bind()
        }
    }

    /** 使用 [CommonNavigatorBuilder] 绑定：点击标题无动画切换页面 */
    fun bindCommonNavigator(context: Context, viewPager: ViewPager, adapter: FragmentPagerAdapter) {
        indicator?.let { mi ->
            val builder = CommonNavigatorBuilder()
                .setContext(context)
                .setViewPager(viewPager)
            builder.setMagicIndicator(mi)
            builder.setAdapter(object : CommonNavigatorAdapter() {
                    override fun getCount(): Int = adapter.count
                    // A new LinePagerIndicator is returned on every call.
                    override fun getIndicator(context: Context): IPagerIndicator = LineIndicator(context)
                    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                        val titleView = NavigatorTextView(context)
                        titleView.text = adapter.getPageTitle(index)
                        // Passing false switches pages without the smooth-scroll animation; each
                        // title view captures its own index.
                        titleView.setOnClickListener { viewPager.setCurrentItem(index, false) }
                        return titleView
                    }
                })
                .build()
        }
    }
}
