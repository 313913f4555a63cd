/*
 * Shows the certified brand screen: an action bar, a MagicIndicator tab strip and a ViewPager with
 * one TCertifiedBrandFragment per sub-category. onCreate inflates the layout, then initViews finds
 * the views, registers the LiveData observer and only after that asks the view model for tab data.
 * A code 1 result builds the fragments and binds indicator and pager; a code 2 result switches to
 * the network error view, and retry shows the loading view and requests the tabs again.
 */
package com.lorvelia.housekeeper.material.brands

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.lorvelia.annotation_kotlin.TTianEyePageInfo
import com.lorvelia.housekeeper.R
import com.lorvelia.housekeeper.base.TBaseUiActivity
import com.lorvelia.housekeeper.base.util.ObjectUtil
import com.lorvelia.housekeeper.base.view.TBaseActionBar
import com.lorvelia.housekeeper.material.brands.bean.SubCategoryBean
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * 认证品牌页面
 */
@Route(path = "/material/brand/bigBrandOnlineDetail")
@TTianEyePageInfo(bizlevel = "如何选材|大牌在线详情页|", is_show = 1, page_name = "大牌在线详情页")
class TCertifiedBrandActivity : TBaseUiActivity() {

    private lateinit var indicator: MagicIndicator
    /**
     * Internal so CategoryNavigatorAdapter can switch pages when a title is clicked.
     */
    internal lateinit var viewPager: ViewPager
    private lateinit var mViewModel: TCertifiedBrandViewModel

    /**
     * Filled by initTabView and read by both CommonTabAdapter and CategoryNavigatorAdapter, so the
     * pager and the tab strip share one list.
     */
    private val mFragments = ArrayList<TCertifiedBrandFragment>()

    private fun getCommonNavigatorAdapter(list: List<SubCategoryBean>): CommonNavigatorAdapter = CategoryNavigatorAdapter(list, this, mFragments)

    private fun getTabData() {
        mViewModel.getLocalTabData()
    }

    private fun initBaseActionBar() {
        val mBaseActionBar: TBaseActionBar = findView(R.id.base_action_bar)
        mBaseActionBar.ivLeft.setOnClickListener { finish() }
        mBaseActionBar.tvCenter.typeface = Typeface.DEFAULT_BOLD
        mBaseActionBar.tvCenter.textSize = 18f
        mBaseActionBar.tvCenter.text = "认证品牌"
        setBaseActionBar(mBaseActionBar)
    }

    private fun initTabView(list: List<SubCategoryBean>) {
        // An empty list leaves the screen with no tabs and no pager adapter.
        if (ObjectUtil.isEmpty2(list)) return

        // Each fragment gets its index, category id and tab name as arguments; with the local data
        // this is a single tab with id 0 named 全部.
        list.forEachIndexed { index, detailsBean ->
            val fragment = TCertifiedBrandFragment()
            val bundle = Bundle()
            bundle.putInt("position", index)
            bundle.putInt("categoryId", detailsBean.categoryId)
            bundle.putString("tabName", detailsBean.categoryName)
            fragment.arguments = bundle
            mFragments.add(fragment)
        }

        val navigator = CommonNavigator(this)
        navigator.adapter = getCommonNavigatorAdapter(list)
        indicator.navigator = navigator
        val fragmentManager = supportFragmentManager
        val mAdapter = CommonTabAdapter(fragmentManager)
        // Keeping as many offscreen pages as there are fragments means no page is destroyed when
        // swiping between tabs.
        viewPager.offscreenPageLimit = mFragments.size
        viewPager.adapter = mAdapter
        ViewPagerHelper.bind(indicator, viewPager)
    }

    private fun initViewModel() {
        mViewModel = TCertifiedBrandViewModel()
        // LiveData delivers to this observer only once the activity is at least started, so the
        // value set synchronously by getTabData in onCreate arrives after that; codes other than 1
        // and 2 are ignored.
        mViewModel.getBigBrandOnlineData().observe(this) { listResult ->
            when (listResult.code) {
                1 -> {
                    showNormalView()
                    initTabView(listResult.data.subCategoryList)
                }
                2 -> showNetErrorView()
            }
        }
    }

    private fun initViews() {
        initBaseActionBar()
        indicator = findView(R.id.indicator) as MagicIndicator
        viewPager = findView(R.id.view_pager) as ViewPager

        initViewModel()
        getTabData()
    }

    override fun getPageStatusRootView(): View {
        return findView(R.id.constraint_content)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_material_certified_brand)
        initViews()
    }

    override fun onRetryStatusClick(id: Int): Boolean {
        showLoadView()
        getTabData()
        return true
    }

    /**
     * Reads mFragments on every call, so it must be created after initTabView has filled the list.
     */
    inner class CommonTabAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        override fun getItem(position: Int): Fragment {
            return mFragments[position]
        }

        override fun getCount(): Int {
            return mFragments.size
        }
    }
}
