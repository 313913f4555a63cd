/*
 * Shows a two-page swipeable screen for one category, with a web page built from the category id
 * first and a native fragment second. The order in onCreate matters. initData must read the intent
 * extras before initViewPager uses categoryId in the URL and selects tabIndex. initView must also
 * run before initViewPager, because that method uses both lateinit views. The nested adapter
 * serves the activity's fragment list by position and pairs each page with a fixed title.
 */
package com.lorvelia.housekeeper.material.revision.params

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.lorvelia.housekeeper.R
import com.lorvelia.housekeeper.base.TBaseUiActivity
import com.lorvelia.housekeeper.base.view.TBaseActionBar
import com.lorvelia.housekeeper.base.web.WebFragment
import com.lorvelia.housekeeper.material.revision.baike.TBaikeViewModel
import com.lorvelia.supreme.sdk.utils.TSDKNetworkUtils

@Route(path = "/material/params/detail")
class TParamsDetailActivity : TBaseUiActivity() {

    private lateinit var mTBaseActionBar: TBaseActionBar
    private lateinit var viewPager: ViewPager

    private lateinit var viewPagerAdapter: TParamsViewPagerAdapter
    /**
     * Sized for the two pages; initViewPager appends to it, so it only runs once, from onCreate.
     */
    private val mFragments: ArrayList<Fragment> = ArrayList(2)
    private val defaultId: Int = 0
    /**
     * Stays 0 when the intent carries no categoryId extra.
     */
    var categoryId: Int = defaultId
    private var tabIndex = 0
    private lateinit var viewModel: TBaikeViewModel


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_params_detail)

        // Keep this order: initViewPager reads categoryId and tabIndex and touches the views bound
        // in initView.
        initData()
        initView()
        initViewPager()

        initViewModel()
    }


    fun hasHandlesAdapterAndroid15APISafeAreaStatusBar(): Boolean {
        return true
    }

    fun hasHandlesAdapterAndroid15APISafeAreaNavigationBar(): Boolean {
        return true
    }

    private fun initData() {
        val intent: Intent? = intent
        // A null intent, missing extras or a missing key all give 0, so with no extras the web
        // page is asked for id 0.
        categoryId = intent?.extras?.getInt("categoryId", defaultId) ?: defaultId
        tabIndex = intent?.extras?.getInt("tabIndex", 0) ?: 0
    }

    private fun initView() {
        // The casts throw if the layout declares a different view type for these ids.
        viewPager = findView(R.id.vp_params) as ViewPager
        mTBaseActionBar = findView(R.id.actionBar) as TBaseActionBar
        mTBaseActionBar.ivLeft.setOnClickListener { finish() }
    }

    private fun initViewModel() {
        viewModel = ViewModelProviders.of(this).get(TBaikeViewModel::class.java)
    }

    private fun initViewPager() {
        // The same id goes into the URL query and, as a string, into the fragment arguments.
        val url = "https://napp.materials.example/muwf/pages/meterial/compare.html?id=${categoryId}"
        val fragment01 = WebFragment()
        var bundle = Bundle()
        bundle.putString("url", url)
        bundle.putString("categoryId", categoryId.toString())
        fragment01.arguments = bundle

        val fragment02 = TubatuMeasuredFragment()

        mFragments.add(fragment01)
        mFragments.add(fragment02)
        val supportFragmentManager = supportFragmentManager
        viewPagerAdapter = TParamsViewPagerAdapter(supportFragmentManager).apply {
            setFragments(mFragments)
        }
        viewPager.adapter = viewPagerAdapter


        // Bound after the adapter is set, so the action bar can read its page count and titles.
        mTBaseActionBar.bindViewPager(this, viewPager, viewPagerAdapter)
        // A limit of 2 covers every other page of this two-page pager, so neither page is torn
        // down when the user swipes away.
        viewPager.offscreenPageLimit = 2
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
            }

        })
        // Set after the adapter is attached. ViewPager clamps an out-of-range index, so tabIndex 5
        // opens page 1.
        viewPager.currentItem = tabIndex
    }

    private fun getData() {
        showLoadView()
        if (!TSDKNetworkUtils.isNetworkAvailable()) {
            showNoNetErrorView()
        }
    }

    /**
     * With this behavior, only the visible page reaches RESUMED, and the other page stays STARTED.
     */
    class TParamsViewPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        /**
         * Titles match fragments by position; the split gives exactly two entries.
         */
        private var mTitles: Array<String> = "参数对比,家装宝实测".split(",").toTypedArray()
        private var mFragments: List<Fragment> = ArrayList()

        override fun getCount(): Int {
            return mFragments.size
        }

        override fun getItem(position: Int): Fragment {
            return mFragments.get(position)
        }

        override fun getPageTitle(position: Int): CharSequence {
            // Any position past the last title gets an empty title.
            return if (null == mTitles || position >= mTitles.size) "" else mTitles[position]
        }

        fun setFragments(fragments: ArrayList<Fragment>) {
            // Stores the caller's list itself, not a copy.
            this.mFragments = fragments
        }
    }
}
