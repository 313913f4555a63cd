/*
 * Shows a two-tab brand ranking screen whose tabs share the `categoryId` from the launch intent.
 * Tab 0 is a `TRankListBoardFragment` and every later tab a `TRankListFragment`. Both pager
 * adapters read the one `mFragments` list, so it must be filled before they are attached.
 * `onCreate` sets the layout, then `initViews` looks up `indicator` and `viewPager` before
 * `initViewModel` builds the tabs that need them. A listener on the `AppBarLayout` keeps the top
 * bar transparent and untitled until the header is fully collapsed.
 */
package com.lorvelia.housekeeper.material.brands

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import androidx.annotation.Keep as Keep2
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.appbar.AppBarLayout
import com.lorvelia.housekeeper.R
import com.lorvelia.housekeeper.base.TBaseUiActivity
import com.lorvelia.housekeeper.base.util.ObjectUtil
import com.lorvelia.housekeeper.base.view.TBaseActionBar
import com.lorvelia.housekeeper.material.brands.bean.SubCategoryBean
import com.lorvelia.housekeeper.search.TPagerPingFangMediumTitleView
import kotlin.math.abs
import app.util.toast.TsdkLogger
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import app.pager.FragmentListPagerAdapter
import common.DensityUtil
import com.lorvelia.housekeeper.base.util.StatusBarUtils

/**
 * 品牌排行榜页
 */
@Keep2
@Route(path = "/material/rankList/detail")
class TRankListActivity : TBaseUiActivity() {

    /**
     * Holds the tab fragments in tab order and is shared by `CommonTabAdapter` and
     * `RankTabNavigatorAdapter`, so index i here is page i and title i.
     */
    private val mFragments = ArrayList<Fragment>()
    private lateinit var indicator: MagicIndicator
    /**
     * `RankTabNavigatorAdapter.selectTab` reads this through its activity reference to switch
     * pages when a title is clicked.
     */
    lateinit var viewPager: ViewPager

    private lateinit var mViewModel: TRankListViewModel
    /**
     * Defaults to 0 when the intent carries no `categoryId`, and is copied into both tabs'
     * fragment arguments.
     */
    private var categoryId = 0


    override fun getPageStatusRootView(): View {
        return findView(R.id.constraint_content)
    }

    private fun getCommonNavigatorAdapter(subCategories: List<SubCategoryBean>): CommonNavigatorAdapter {
        return RankTabNavigatorAdapter(subCategories, this, mFragments)
    }

    private fun initBaseActionBar() {
        val baseActionBar: TBaseActionBar = findView(R.id.base_action_bar)
        val appbarLayout: AppBarLayout = findView(R.id.appbar_layout)
        val barHeight: Int = StatusBarUtils.getStatusBarHeight()
        // The 88dp bar height is added to the status bar height for the toolbar minimum height. At
        // density 3 with a 72px status bar that gives 264 + 72 = 336px, so the collapsed header
        // still covers the status bar and the bar.
        var dimension: Int = DensityUtil.dpToPx(88)

        findView<View>(R.id.toolbar).setMinimumHeight(dimension + barHeight)
        baseActionBar.ivLeft.setOnClickListener { view: View? ->
            finish()
        }

        val flBaseActionBar: FrameLayout = findView(R.id.fl_base_action_bar)
        baseActionBar.tvCenter?.let {
            it.typeface = Typeface.DEFAULT_BOLD
            it.textSize = 18f
        }
        // Top padding equal to the status bar height keeps the bar's content below the status bar,
        // which `onCreate` makes transparent.
        flBaseActionBar.setPadding(0, barHeight, 0, DensityUtil.dpToPx(16))
        // Starts fully transparent (ARGB alpha 00) so the expanded header shows through until the
        // offset listener runs.
        flBaseActionBar.setBackgroundColor(Color.parseColor("#00000000"))

        // Solid bar and title only once the app bar is fully collapsed
        val listener: AppBarLayout.OnOffsetChangedListener = AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            TsdkLogger.debug("OnOffsetChangedListener ${appBarLayout?.totalScrollRange} : $verticalOffset")

            // Collapsed means the offset magnitude equals the scroll range. With a range of 400,
            // an offset of -400 turns the bar solid and shows the title, and -399 keeps it clear.
            // A null `appBarLayout` counts as range 0, so then only offset 0 matches.
            if ((appBarLayout?.totalScrollRange ?: 0) == abs(verticalOffset)) {
                flBaseActionBar.setBackgroundColor(Color.parseColor("#196FD6"))
                baseActionBar.tvCenter?.text = "品牌排行榜"
            } else {
                flBaseActionBar.setBackgroundColor(Color.parseColor("#00000000"))
                baseActionBar.tvCenter?.text = ""
            }
        }

        appbarLayout.addOnOffsetChangedListener(listener)

    }

    private fun initTabView(subCategories: List<SubCategoryBean>) {
        // On an empty list no fragments, navigator or pager adapter are attached, so the pager
        // stays blank.
        if (ObjectUtil.isEmpty2(subCategories)) {
            return
        }

        // Each fragment receives its position, the shared `categoryId` and its tab name as
        // arguments. Only index 0 gets the board variant.
        subCategories!!.withIndex().forEach {
            if (it.index == 0) {
                var fragment: TRankListBoardFragment = TRankListBoardFragment()
                var bundle: Bundle = Bundle()
                bundle.putInt("position", it.index)
                bundle.putInt("categoryId", it.value.categoryId);
                bundle.putString("tabName", it.value.categoryName);
                fragment.arguments = bundle
                mFragments.add(fragment)
            } else {
                var fragment: TRankListFragment = TRankListFragment()
                var bundle: Bundle = Bundle()
                bundle.putInt("position", it.index)
                bundle.putInt("categoryId", it.value.categoryId);
                bundle.putString("tabName", it.value.categoryName);
                fragment.arguments = bundle
                mFragments.add(fragment)
            }
        }

        val commonNavigator = CommonNavigator(this)
        commonNavigator.setAdjustMode(true)
        commonNavigator.adapter = getCommonNavigatorAdapter(subCategories)
        indicator.setNavigator(commonNavigator)

        val adapter = CommonTabAdapter(getSupportFragmentManager())
        // A limit equal to the tab count keeps every fragment alive. With two tabs, switching
        // never destroys the other page.
        viewPager.offscreenPageLimit = mFragments.size
        viewPager.adapter = adapter

        // Bind forwards the pager's scroll and selection events to the indicator so the title
        // colours follow swipes.
        ViewPagerHelper.bind(indicator, viewPager)

        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Swaps the indicator's background shape between a left and a right variant, which is
            // how the selected tab is shown, because the line indicator itself is invisible.
            override fun onPageSelected(position: Int) {
                if (position == 0) {
                    indicator.setBackgroundResource(R.drawable.shape_bg_indicator_left)
                } else {
                    indicator.setBackgroundResource(R.drawable.shape_bg_indicator_right)
                }
            }
        })
    }


    private fun initViewModel() {
        mViewModel = TRankListViewModel()

        // Both tabs get the same `categoryId`, and only their names differ. The list size decides
        // how many pages exist.
        var list = ArrayList<SubCategoryBean>( 2 )
        list.add( SubCategoryBean( categoryId, "品牌排行" , "" ) )
        list.add( SubCategoryBean( categoryId, "认证品牌" , "" ) )
        initTabView( list )
        // The start tab comes from the intent and defaults to 0. `ViewPager` clamps a value
        // outside 0..count-1 to the nearest page.
        var tabIndex = getIntentCompat().getIntValue("tabIndex", 0)
        viewPager.currentItem = tabIndex

    }

    private fun initViews() {
        initBaseActionBar()
        indicator = findView(R.id.indicator)
        viewPager = findView(R.id.view_pager)


        // Read before `initViewModel` because `initTabView` copies it into the fragment arguments.
        categoryId = getIntentCompat().getIntValue("categoryId", 0)

        initViewModel()
    }

    /**
     * `setContentView` has to run before `initViews`, because every `findView` lookup there needs
     * the inflated layout.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        initFullTransparentStatusBar()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_material_rank_list)
        initViews()
    }


    /**
     * Supplies the titles and the indicator for the `MagicIndicator`. `getTitleView` indexes
     * `subCategories` by i, so the list given here must cover every tab the navigator requests.
     */
    private class RankTabNavigatorAdapter(private val subCategories: List<SubCategoryBean>,
                                          private val activity: TRankListActivity,
                                          fragments: ArrayList<Fragment>) : FragmentListPagerAdapter(fragments) {

        override fun getIndicator(context: Context): IPagerIndicator {
            val indicator = LinePagerIndicator(context)
            // A zero line height and a transparent colour hide the line. Selection shows only
            // through title colours and the background swap in `onPageSelected`.
            indicator.setLineHeight(0f)
            indicator.setColors(activity.getResources().getColor(R.color.transparent))
            indicator.setStartInterpolator(AccelerateInterpolator())
            indicator.setEndInterpolator(DecelerateInterpolator(2.0f))
            return indicator
        }

        override fun getTitleView(context: Context, i: Int): IPagerTitleView {

            val simplePagerTitleView = TPagerPingFangMediumTitleView(context)
            simplePagerTitleView.normalColor = Color.parseColor("#ccffffff")
            simplePagerTitleView.selectedColor = Color.parseColor("#ffffff")
            // Selected and normal sizes are equal, so only the text colour marks the selected tab.
            simplePagerTitleView.setSelectedTextSize(18)
            simplePagerTitleView.setNormalTextSize(18)
            simplePagerTitleView.text = subCategories[i].categoryName ?: ""
            simplePagerTitleView.setPadding(DensityUtil.dpToPx(0), 0, 0, DensityUtil.dpToPx(16))
            // A click only changes the pager page, and `ViewPagerHelper.bind` then updates the
            // indicator from the pager.
            simplePagerTitleView.setOnClickListener { view: View -> selectTab(activity, i, view) }
            return simplePagerTitleView
        }

        private fun selectTab(activity: TRankListActivity, i: Int, view: View) {
            val viewPager: ViewPager = activity.viewPager
            viewPager.currentItem = i
        }

    }

    /**
     * Declared `inner` so it reads `mFragments` directly, and `getItem` returns the same instances
     * `initTabView` created instead of making new ones.
     */
    inner class CommonTabAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

        override fun getCount(): Int {
            return mFragments.size
        }

        override fun getItem(position: Int): Fragment {
            return mFragments[position]
        }

    }

}
