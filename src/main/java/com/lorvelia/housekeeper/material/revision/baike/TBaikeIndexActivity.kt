/*
 * Hosts a three-tab encyclopedia page for one category: a collapsing header with logo, cover,
 * name, introduction and contributor avatars sits above a ViewPager whose tabs are drawn by a
 * MagicIndicator navigator. onCreate reads categoryId and tabIndex from the intent, builds the
 * views and the pager, then asks TBaikeViewModel for header data. Its observer fills the header,
 * renames the first tab and reports the first-tab impression once. Pull-to-refresh reloads the
 * header and the current tab, and is allowed only while the app bar is fully expanded. Dispatcher
 * events received between onCreate and onDestroy reload the header, build a table-of-contents menu
 * shown only on the first tab, or collapse the header and forward scroll requests to the web
 * fragment.
 */
package com.lorvelia.housekeeper.material.revision.baike

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.appbar.AppBarLayout
import com.lorvelia.housekeeper.R
import com.lorvelia.housekeeper.base.TBaseUiActivity
import com.lorvelia.housekeeper.base.custom.TSwipeRefreshLayout
import com.lorvelia.housekeeper.base.util.ObjectUtil
import com.lorvelia.housekeeper.base.view.TBaseActionBar
import com.lorvelia.housekeeper.material.revision.bean.BaikeHeaderBean
import com.lorvelia.housekeeper.material.revision.bean.BaikeMenuBean
import com.lorvelia.housekeeper.search.TPagerPingFangMediumTitleView
import com.lorvelia.supreme.sdk.utils.TSDKNetworkUtils
import com.lorvelia.tianeye.event.AppWidgetEvent
import app.model.FollowOrNotEvent
import app.model.JsonPayload
import app.model.JsonResult
import app.pager.FragmentListPagerAdapter
import app.util.toast.TsdkLogger
import common.DensityUtil
import com.lorvelia.housekeeper.base.util.StatusBarUtils
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import imageload.ImageLoader
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONArray
import net.lucode.hackware.magicindicator.MagicIndicator
import common.ToastUtils
import app.lib.event.bus.EventDispatcher
import org.greenrobot.eventbus.Subscribe
import kotlin.math.abs

/**
 * 百科首页
 */
@Route(path = "/material/baike/detail")
class TBaikeIndexActivity : TBaseUiActivity(), AppBarLayout.OnOffsetChangedListener {

    private lateinit var mTBaseActionBar: TBaseActionBar
    private lateinit var viewPager: ViewPager
    private lateinit var constraintHeader: ConstraintLayout
    /**
     * Assigned only when the navigator builds the title view for index 0. handleHeaderInfo and
     * reportFirstTab read it, so the tab strip must have created its titles before either runs.
     */
    private lateinit var tabTitleView: TPagerPingFangMediumTitleView
    private lateinit var appBarLayout: AppBarLayout
    private lateinit var mRefreshLayout: TSwipeRefreshLayout
    private lateinit var ivMenu: AppCompatImageView

    // 头部简介
    private lateinit var tvCategoryName: TextView
    private lateinit var tvDesc: TextView
    private lateinit var tvUnionWrite: TextView
    private lateinit var indicator: MagicIndicator
    private lateinit var recyclerViewUser: RecyclerView
    private lateinit var ivLogo: ImageView
    private lateinit var ivCover: ImageView
    /**
     * Comes from the "categoryId" extra and is 0 when absent. It is sent with the header request,
     * the web fragment arguments and the union-write dialog, and as widget_target in every
     * analytics event.
     */
    var categoryId = 0
    /**
     * Comes from the "tabIndex" extra and is 0 when absent; it picks the page shown first and the
     * initial menu-icon state.
     */
    private var tabIndex = 0
    private lateinit var mUserHeadAdapter: TUserHeadAdapter
    private lateinit var dialog: UnionWriteDialog
    private lateinit var dialogMenu: BaikeMenuDialog
    /**
     * Filled in the order web, real effect, buy skill, which matches titleArray, so index i of
     * both describes the same tab.
     */
    private val mFragments = ArrayList<Fragment>(3)
    /**
     * Stays uninitialized until the first header callback; showUnionDialog checks isInitialized
     * before reading it.
     */
    private lateinit var headerInfo: BaikeHeaderBean
    private lateinit var viewModel: TBaikeViewModel
    private lateinit var fragmentWeb: TBaikeWebFragment
    /**
     * Ensures the first-tab impression is reported once per activity, even though the header
     * observer fires again on every refresh.
     */
    private var hasReportFirstTab: Boolean = false
    /**
     * title
     */
    private var titleArray = arrayOf(
            "百科",
            "实拍效果",
            "选购技巧"
    )

    /**
     * Filled by onBaikeMenuShow. Whether it is empty decides if the menu icon can appear and if
     * showMenuDialog opens anything.
     */
    private var menuList = arrayListOf<BaikeMenuBean>()
    /**
     * Holds the last menu event received and is handed unchanged to BaikeMenuDialog; it starts
     * with null payloads.
     */
    private var eventBus = JsonResult(null, null)
    /**
     * 主tab
     */
    private fun getCommonNavigatorAdapter(): CommonNavigatorAdapter {
        // Tab 0 reports no impression here because its title is final only after the header
        // arrives, and reportFirstTab sends it then. Tabs 1 and 2 report an impression as soon as
        // their title views are built.
        return object : FragmentListPagerAdapter(mFragments) {
            override fun getIndicator(context: Context): IPagerIndicator? {
                val linePagerIndicator = LinePagerIndicator(context)
                linePagerIndicator.setMode(2)
                linePagerIndicator.setLineWidth(context.getResources().getDimension(R.dimen.home_b_container_indicator_width))
                linePagerIndicator.setLineHeight(context.getResources().getDimension(R.dimen.home_b_container_indicator_height))
                linePagerIndicator.setRoundRadius(DensityUtil.dpToPx(1).toFloat())
                linePagerIndicator.setYOffset(-3F)
                linePagerIndicator.setColors(getResources().getColor(R.color.home_b_container_indicator_color))
                linePagerIndicator.setStartInterpolator(AccelerateInterpolator())
                linePagerIndicator.setEndInterpolator(DecelerateInterpolator(2.0f))
                return linePagerIndicator
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView? {
                val pttvTitle = TPagerPingFangMediumTitleView(context)
                pttvTitle.normalColor = Color.parseColor("#878B99")
                pttvTitle.selectedColor = Color.parseColor("#1F212E")
                pttvTitle.setSelectedTextSize(18)
                pttvTitle.setNormalTextSize(16)
                pttvTitle.setmMinScale(1.0f)
                // Keeps the first title so handleHeaderInfo can rename it later.
                if (index == 0) {
                    tabTitleView = pttvTitle
                }
                pttvTitle.text = titleArray[index]
                pttvTitle.setPadding(DensityUtil.dpToPx(15), 0, DensityUtil.dpToPx(15), 0)
                // A click switches the page and reports a click carrying the title text shown at
                // that moment.
                pttvTitle.setOnClickListener {
                    viewPager.currentItem = index
                    reportTab("appWidgetClick", pttvTitle.text.toString())
                }
                if (index > 0) {
                    reportTab("appWidgetShow", pttvTitle.text.toString())
                }
                return pttvTitle
            }
        }
    }

    /**
     * Serves the prebuilt fragment list by position and never creates pages itself, so the list
     * must already hold every page before it is attached.
     */
    class TCommTabAdapter(fm: FragmentManager, var fragments: List<Fragment>) :
            FragmentPagerAdapter(fm) {

        override fun getCount() = fragments.size

        override fun getItem(position: Int) = fragments[position]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_baike_index)
        // The check avoids a second registration of the same subscriber.
        if (!EventDispatcher.getDefault().isRegistered(this)) {
            EventDispatcher.getDefault().register(this)
        }
        // initData runs first because initView and initViewPager read categoryId and tabIndex.
        // initViewModel runs last because it starts the request whose result needs the views and
        // the tab title to exist.
        initData()
        initFullTransparentStatusBar()
        initView()
        initViewPager()
        initViewModel()
    }

    private fun initData() {
        var extras = intent?.extras
        categoryId = extras?.getInt("categoryId", 0) ?: 0
        tabIndex = extras?.getInt("tabIndex", 0) ?: 0
    }

    private fun initViewModel() {
        viewModel = ViewModelProviders.of(this).get(TBaikeViewModel::class.java)
        // A null header still leaves headerInfo set to an empty bean and reports the first tab
        // under its default "百科" title. In both branches the refresh spinner is stopped.
        viewModel.headerData.observe(this, Observer {
            if (it != null) {
                headerInfo = it
                handleHeaderInfo(it)
            } else {
                headerInfo = BaikeHeaderBean()
                reportFirstTab()
            }
            mRefreshLayout.isRefreshing = false
        })
        getData()
    }

    private fun getData() {
        // Without a network connection, only the no-network state is shown and no request is made.
        // onRetryStatusClick re-enters here.
        if (!TSDKNetworkUtils.isNetworkAvailable()) {
            showNoNetErrorView()
        } else {
            refreshHeadInfo()
        }
    }

    // 刷新头部数据
    private fun refreshHeadInfo() {
        viewModel.getHeaderInfo(this, categoryId)
    }

    // 处理头部数据
    private fun handleHeaderInfo(it: BaikeHeaderBean) {
        ImageLoader.with(this).uri(it.logoUrl).into(ivLogo)
        ImageLoader.with(this).uri(it.categoryCover.thumbnailUrl).into(ivCover)
        // Tab 0 gets the category name plus "百科" (name "瓷砖" gives the tab "瓷砖百科"), while
        // titleArray[0] and the action bar keep the bare name.
        titleArray[0] = it.categoryName
        mTBaseActionBar.tvCenter.text = titleArray[0]
        tabTitleView.text = titleArray[0] + "百科"
        tvCategoryName.text = it.categoryName
        tvDesc.text = it.introduction
        mUserHeadAdapter.setNewData(it.profileList)
        // This runs after the rename so that the reported impression carries the category-specific
        // tab title.
        reportFirstTab()
    }

    /**
     * 上报tab
     *
     */
    private fun reportTab(eventName: String, tabTitle: String) {
        // Reports the tab bar widget with the tab title. eventName is "appWidgetShow" for
        // impressions and "appWidgetClick" for clicks.
        AppWidgetEvent.build(eventName)
                .setWidgetUid("medium_tab_bar")
                .setWidgetTitle(tabTitle)
                .putString("widget_target", categoryId.toString())
                .report()
    }

    private fun initView() {
        indicator = findView(R.id.indicator_baike)
        viewPager = findView(R.id.vp_baike)
        tvUnionWrite = findView(R.id.tv_union_write)
        tvCategoryName = findView(R.id.tv_category_name)
        tvDesc = findView(R.id.tv_desc)
        recyclerViewUser = findView(R.id.recycler_view_user)
        ivLogo = findView(R.id.iv_logo)
        ivCover = findView(R.id.iv_cover)
        constraintHeader = findView(R.id.constraint_header)
        mTBaseActionBar = findView(R.id.action_bar_home_page)
        mTBaseActionBar.tvCenter.typeface = Typeface.DEFAULT_BOLD
        mTBaseActionBar.tvCenter.textSize = 18f
        setBaseActionBar(mTBaseActionBar)
        appBarLayout = findView(R.id.appbar_layout_home_page)
        appBarLayout.addOnOffsetChangedListener(this)
        mTBaseActionBar.ivLeft.setOnClickListener {
            finish()
        }

        val statusBarHeight = StatusBarUtils.getStatusBarHeight()
        val getToolBarMinHeight = 56
        val toolbar = findView<View>(R.id.toolbar)
        // The collapsed app bar stops at 56 dp plus the status bar height, leaving room for the
        // action bar under the transparent status bar. For example, 56 dp at 3x density is 168 px,
        // and with a 72 px status bar the minimum height is 240 px.
        val minToolBarHeight = DensityUtil.dpToPx(getToolBarMinHeight) + statusBarHeight
        toolbar.minimumHeight = minToolBarHeight

        mTBaseActionBar.ivLeft.setOnClickListener { finish() }
        val fl_base_action_bar = findView<FrameLayout>(R.id.fl_base_action_bar)
        // The top padding keeps the action bar content out of the transparent status bar area; the
        // bar itself starts transparent over the expanded header.
        fl_base_action_bar.setPadding(0, statusBarHeight, 0, 0)
        fl_base_action_bar.setBackgroundColor(Color.parseColor("#00000000"))

        // The header counts as collapsed only when |verticalOffset| equals totalScrollRange. Then
        // the bar turns white with the category title and a black back icon; any other offset
        // restores the transparent style. With a range of 600, an offset of -600 gives the white
        // style and -599 does not.
        appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (appBarLayout?.totalScrollRange ?: 0 == abs(verticalOffset)) {
                fl_base_action_bar.setBackgroundColor(Color.parseColor("#ffffff"))
                mTBaseActionBar.tvCenter?.text = titleArray[0]
                mTBaseActionBar.ivLeft?.setImageResource(R.drawable.base_ic_back_black)
            } else {
                fl_base_action_bar.setBackgroundColor(Color.parseColor("#00000000"))
                mTBaseActionBar.tvCenter?.text = ""
                mTBaseActionBar.ivLeft?.setImageResource(R.drawable.ic_base_back_white)
            }
        })

        mRefreshLayout = findView(R.id.refresh_layout)
        mRefreshLayout.setColorSchemeColors(ContextCompat.getColor(this, R.color.main_color))
        // A pull reloads both the header and the visible tab's own content.
        mRefreshLayout.setOnRefreshListener {
            refreshHeadInfo()
            refreshFragment()
        }
        tvUnionWrite.setOnClickListener {
            showUnionDialog()
            reportUnionWriteButton("appWidgetClick")
        }
        // The union-write button impression is reported once, when the views are set up.
        reportUnionWriteButton("appWidgetShow")

        // 头部参与编写的用户头像
        mUserHeadAdapter = TUserHeadAdapter(arrayListOf())
        recyclerViewUser.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        recyclerViewUser.adapter = mUserHeadAdapter
        mUserHeadAdapter.setOnItemClickListener { adapter, view, position ->
            showUnionDialog()
            reportUnionWriteButton("appWidgetClick")
        }
        // Only avatars after adapter position 0 are shifted, so the first avatar keeps its normal
        // start edge and each later one overlaps the one before it.
        if (recyclerViewUser.itemDecorationCount == 0) {
            recyclerViewUser.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    super.getItemOffsets(outRect, view, parent, state)
                    // 头像之间向左重叠
                    if (parent.getChildAdapterPosition(view) > 0) {
                        outRect.left = DensityUtil.dpToPx(-4)
                    }
                }
            })
        }

        ivMenu = findViewById(R.id.iv_menu)
        // The menu icon stays hidden until a menu event supplies entries.
        ivMenu.visibility = View.GONE
        ivMenu.setOnClickListener {
            showMenuDialog()
        }
    }

    private fun initViewPager() {
        // The web tab loads the intro page with categoryId as its id query value, and it also
        // receives the id as a string argument.
        val url = "https://napp.company.example/muwf/pages/meterial/intro.html?id=" + categoryId
        fragmentWeb = TBaikeWebFragment()
        val args = Bundle()
        args.putString("url", url)
        args.putString("categoryId", categoryId.toString())
        fragmentWeb.arguments = args
        val fragmentReal = TBaikeRealEffectFragment()
        val fragmentBuy = TBaikeBuySkillFragment()
        mFragments.add(fragmentWeb)
        mFragments.add(fragmentReal)
        mFragments.add(fragmentBuy)
        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = getCommonNavigatorAdapter()
        indicator.setNavigator(commonNavigator)
        val adapter = TCommTabAdapter(supportFragmentManager, mFragments)
        // A limit of size − 1, here 2, keeps all three pages alive, so switching tabs does not
        // recreate them.
        viewPager.offscreenPageLimit = mFragments.size - 1
        viewPager.adapter = adapter
        ViewPagerHelper.bind(indicator, viewPager)
        // The initial page is set before the listener is added, so handleMenuStatus is called
        // directly for it.
        viewPager.currentItem = tabIndex
        handleMenuStatus(tabIndex)
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                handleMenuStatus(position)
            }
        })
    }

    private fun setRefreshEnabled(status: Boolean) {
        mRefreshLayout.isEnabled = status
    }

    /**
     * verticalOffset is 0 when the header is fully expanded and negative once it scrolls up.
     * Refresh is enabled only at 0, so a downward drag in a partly collapsed header moves the
     * header instead of starting a refresh.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        setRefreshEnabled(verticalOffset >= 0)
    }

    override fun onRetryStatusClick(type: Int): Boolean {
        // Retry repeats the network check and the header request, then returns true.
        getData()
        return true
    }

    override fun getPageStatusRootView(): View {
        return findView(R.id.coordinator)
    }

    /**
     * Shows a toast when there is no header yet or its participant info is empty. Otherwise any
     * dialog already showing is dismissed before a new one is built from the current header data.
     * Exceptions are logged and not rethrown.
     */
    private fun showUnionDialog() {
        try {
            if (!::headerInfo.isInitialized || ObjectUtil.isEmpty2(headerInfo.participantInfo)) {
                ToastUtils.show("联合编写数据为空")
                return
            }
            if (::dialog.isInitialized && dialog.isShowing) {
                dialog.dismiss()
            }
            dialog = UnionWriteDialog(this, headerInfo.participantInfo ?: arrayListOf(), categoryId)
            dialog.show()
        } catch (e: Exception) {
            TsdkLogger.errorTagged("TBaikeIndexActivity", "showUnionDialog Exception:" + e.localizedMessage)
        }
    }

    /**
     * Does nothing while menuList is empty. Otherwise it replaces any showing menu dialog with one
     * built from the entries and the last menu event.
     */
    private fun showMenuDialog() {
        if (!ObjectUtil.isEmpty2(menuList)) {
            if (::dialogMenu.isInitialized && dialogMenu.isShowing) {
                dialogMenu.dismiss()
            }
            dialogMenu = BaikeMenuDialog(this, menuList, eventBus)
            dialogMenu.show()
        }
    }

    /**
     * 处理菜单按钮的显示状态
     */
    private fun handleMenuStatus(position: Int) {
        // The icon shows only on tab 0, the web page, and only once entries exist. If entries are
        // loaded and tab 1 is selected, the icon is hidden.
        if (position == 0 && menuList.size > 0) {
            ivMenu.visibility = View.VISIBLE
        } else {
            ivMenu.visibility = View.GONE
        }
    }
    /**
     * Only the real-effect and buy-skill pages reload; for the web tab a pull refreshes just the
     * header. The bounds check keeps the index inside the list.
     */
    private fun refreshFragment() {
        if (!ObjectUtil.isEmpty2(mFragments)) {
            if (viewPager.currentItem < mFragments.size) {
                val fragment = mFragments[viewPager.currentItem]
                if (fragment is TBaikeBuySkillFragment) {
                    fragment.refreshData()
                } else if (fragment is TBaikeRealEffectFragment) {
                    fragment.refreshData()
                }
            }
        }
    }

    /**
     * Reads the tab text at call time: after handleHeaderInfo it is "<name>百科", and after a null
     * header it is the default "百科".
     */
    private fun reportFirstTab() {
        if (!hasReportFirstTab) {
            reportTab("appWidgetShow", tabTitleView.text.toString())
            hasReportFirstTab = true
        }
    }

    private fun reportUnionWriteButton(eventName: String) {
        // Reports the union-write widget, using the button's current text as the widget title.
        AppWidgetEvent.build(eventName)
                .setWidgetUid("t8t_proficient")
                .setWidgetTitle(tvUnionWrite.text.toString())
                .putString("widget_target", categoryId.toString())
                .report()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFollowOrNot(event: FollowOrNotEvent?) {
        if (null != event) {
            refreshHeadInfo()
        }
    }

    /**
     * 展示 目录标题
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBaikeMenuShow(eventBus: JsonResult?) {
        if (null != eventBus) {
            this.eventBus = eventBus
            val obj = eventBus.json
            // 目录标题arr []
            val arr = obj?.optJSONArray("arr") ?: JSONArray()
            val empty = ObjectUtil.isEmpty2(arr)
            if (!empty) {
                ivMenu.visibility = View.VISIBLE
                for (i in 0..arr.length() - 1) {
                    val baikeMenuBean = BaikeMenuBean()
                    // Entries are numbered with two digits: index 0 gives "01", index 9 gives
                    // "10".
                    baikeMenuBean.num = "%02d".format(i + 1)
                    baikeMenuBean.title = arr[i].toString()
                    menuList.add(baikeMenuBean)
                }
                // The icon was just made visible, and this call hides it again unless tab 0 is
                // selected.
                handleMenuStatus(viewPager.currentItem)
            } else {
                ivMenu.visibility = View.GONE
            }
        }
    }

    /**
     * 处理目录滚动
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBaikeMenuScroll(event: JsonPayload?) {
        if (null != event) {
            val obj = event.json
            val top = obj?.optInt("top")
            appBarLayout.setExpanded(false)
            if (::fragmentWeb.isInitialized && fragmentWeb.isAdded) {
                if (!fragmentWeb.isDetached) {
                    fragmentWeb.onBaiKeMenuScroll(event)

                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the registration made in onCreate, so no events reach the finished activity.
        EventDispatcher.getDefault().unregister(this)
    }
}
