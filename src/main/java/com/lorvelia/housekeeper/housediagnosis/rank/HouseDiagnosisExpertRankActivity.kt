/*
 * Shows a weekly ranking of experts with a pinned bar for the current user's own rank. onCreate
 * registers a logout broadcast receiver, sets the layout and a transparent status bar, binds the
 * views, and then connects the view model. getData shows a loading state and asks the view model
 * for the ranking. The observer on expertRankData fills the date, the list and the personal bar,
 * and shows an error view when the value is null. Scrolling the app bar fades the status bar and
 * action bar from transparent to white. Taps on list items open a chat when the user is logged in,
 * start a login check otherwise, or follow the item's route.
 */
package com.lorvelia.housekeeper.housediagnosis.rank

import android.content.IntentFilter
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.appbar.AppBarLayout
import com.mirovo.tmui.widget.textview.TMUIPingFangTextView
import com.lorvelia.housekeeper.R
import com.lorvelia.housekeeper.base.TBaseUiActivity
import com.lorvelia.housekeeper.base.aroute.TRoute
import com.lorvelia.housekeeper.base.core.TUserManager
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView
import com.lorvelia.housekeeper.base.custom.roundedimage.RoundedImageView
import com.lorvelia.housekeeper.base.ui.login.LoginHelper
import com.lorvelia.housekeeper.base.util.ObjectUtil
import com.lorvelia.housekeeper.base.util.StatusBarUtils
import com.lorvelia.housekeeper.base.view.TBaseActionBar
import com.lorvelia.housekeeper.housediagnosis.bean.ExpertRankBean
import com.lorvelia.housekeeper.housediagnosis.list.RefreshEvent
import com.lorvelia.housekeeper.housediagnosis.receiver.HouseDiagnosisLogoutReceiver
import com.lorvelia.housekeeper.housediagnosis.viewmodel.HouseDiagnosisViewModel
import com.lorvelia.supreme.sdk.utils.TSDKNetworkUtils
import com.lorvelia.tianeye.internal.SimplePageHandler
import imageload.ImageLoader
import common.DensityUtil
import com.lorvelia.housekeeper.base.util.StatusBarUtil
import antispam.ReportTypeCodes
import app.caldabex.CaldaBexHelper
import app.lib.event.bus.EventDispatcher

/**
 * Registers this screen with ARouter under this path, so it can be opened by the path string.
 */
@Route(path = "/ask/diagnosis/expertRank")
class HouseDiagnosisExpertRankActivity : TBaseUiActivity(), AppBarLayout.OnOffsetChangedListener {

    private lateinit var mTBaseActionBar: TBaseActionBar
    private val alphaMax = 255
    private lateinit var recyclerView: RecyclerView
    private lateinit var mAdapter: ExpertRankAdapter
    private lateinit var appBarLayout: AppBarLayout
    private lateinit var constraintHeader: ConstraintLayout
    private lateinit var tvDate: TMUIPingFangTextView
    internal lateinit var viewModel: HouseDiagnosisViewModel
    private lateinit var tvMyRank: TCustomPingFangMediumTextView
    private lateinit var tvName: TCustomPingFangMediumTextView
    private lateinit var btnAsk: TCustomPingFangMediumTextView
    private lateinit var ivHeader: RoundedImageView
    private lateinit var tvReplyTimes: TextView
    private lateinit var myRankView: View
    /**
     * Registered in onCreate and unregistered in onDestroy, so each registration is matched by
     * exactly one unregistration.
     */
    val receiver = HouseDiagnosisLogoutReceiver()

    override fun getPageStatusRootView(): View {
        return findView(R.id.coordinator)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        registerLogoutReceiver()
        setContentView(R.layout.activity_house_diagnosis_expert_rank)
        initFullTransparentStatusBar()
        // initView must run before initViewModel, because the observer writes to lateinit views
        // and to mAdapter; the other order would throw UninitializedPropertyAccessException.
        initView()
        initViewModel()
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(receiver)
    }

    private fun initViewModel() {
        viewModel = ViewModelProviders.of(this).get(HouseDiagnosisViewModel::class.java)
        viewModel.expertRankData.observe(this, Observer<ExpertRankBean> {
            // A null value is how a failed load reaches this screen, so it switches to the network
            // error state.
            if (it == null) {
                showNetErrorView()
            } else {
                showNormalView()
                // With the defaults this clears both the status bar and the action bar and hides
                // the title, matching an expanded header.
                setActionBarTransparent(true)
                tvDate.text = it.rankTime
                mAdapter.setNewData(it.rankList)
                handleMyRankInfo(it)
            }
        })
        getData()
    }

    private fun handleMyRankInfo(it: ExpertRankBean) {
        val myRankInfoEmpty = ObjectUtil.isEmpty2(it.myRankInfo)
        // With no personal entry, the bar is hidden and the list gets back its full bottom edge.
        if (myRankInfoEmpty) {
            myRankView.visibility = View.GONE
            var lp = recyclerView.layoutParams as CoordinatorLayout.LayoutParams
            lp.bottomMargin = 0
            recyclerView.layoutParams = lp
        } else {
            myRankView.visibility = View.VISIBLE
            var lp = recyclerView.layoutParams as CoordinatorLayout.LayoutParams
            // Reserves 76dp below the list while the personal bar is visible.
            lp.bottomMargin = DensityUtil.dp2px(76)
            recyclerView.layoutParams = lp
            // Ranked users see their rank number and no button; unranked users see "-" and the
            // button labelled "not ranked".
            if (it.myRankInfo.onTheRank) {
                tvMyRank.text = it.myRankInfo.rank.toString()
                btnAsk.visibility = View.GONE
            } else {
                tvMyRank.text = "-"
                btnAsk.text = "未上榜"
                btnAsk.visibility = View.VISIBLE
            }
            tvName.text = it.myRankInfo.nickname
            // Reads as "replied N times in total last week", with N taken from answerCount.
            tvReplyTimes.text = "上周累计回复${it.myRankInfo.answerCount}次"
            ImageLoader.with(this)
                    .uri(it.myRankInfo.headImgUrl)
                    .error(R.drawable.default_portrait)
                    .placeholder(R.drawable.default_portrait)
                    .into(ivHeader)
        }
    }

    private fun initView() {
        myRankView = findView(R.id.layout_my_rank)
        tvMyRank = findView(R.id.tv_rank) as TCustomPingFangMediumTextView
        ivHeader = findView(R.id.iv_head) as RoundedImageView
        tvName = findView(R.id.tv_name) as TCustomPingFangMediumTextView
        tvReplyTimes = findView(R.id.tv_reply_times) as TextView
        btnAsk = findView(R.id.btn_ask) as TCustomPingFangMediumTextView
        // An empty listener makes the bar clickable, so taps on it are consumed there.
        myRankView.setOnClickListener {  }
        recyclerView = findView(R.id.recycler_view) as RecyclerView
        constraintHeader = findView(R.id.constraint_header) as ConstraintLayout
        mTBaseActionBar = findView(R.id.action_bar_home_page) as TBaseActionBar
        mTBaseActionBar.tvCenter.typeface = Typeface.DEFAULT_BOLD
        mTBaseActionBar.tvCenter.textSize = 18f
        setBaseActionBar(mTBaseActionBar)
        var lp = mTBaseActionBar.layoutParams as ConstraintLayout.LayoutParams
        // Moves the action bar down by the status bar height, since the status bar is made fully
        // transparent in onCreate.
        lp.topMargin = StatusBarUtils.getStatusBarHeight()
        mTBaseActionBar.layoutParams = lp

        tvDate = findView(R.id.tv_date) as TMUIPingFangTextView
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.setHasFixedSize(true)
        mAdapter = ExpertRankAdapter(ArrayList())
        recyclerView.adapter = mAdapter
        appBarLayout = findView(R.id.appbar_layout_home_page) as AppBarLayout
        appBarLayout.addOnOffsetChangedListener(this)
        mTBaseActionBar.ivLeft.setOnClickListener {
            finish()
        }
        // The adapter's child-click callback routes by the id of the view that was tapped inside
        // the row.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.btn_ask -> {
                    if (TUserManager.getInstance().isLogined) {
                        val item = mAdapter.getItem(position)
                        // Falls back to id 0 when the item or its accountId is null.
                        goToIM(item?.accountId?.toInt() ?:0)
                    } else {
                        // When not logged in, a login check runs; if it passes, LoginCheckCallback
                        // reloads the ranking.
                        LoginHelper.checkLoginWithListener(this, LoginCheckCallback(this))
                    }
                }
                R.id.constraint_root -> {
                    val item = mAdapter.getItem(position)
                    TRoute.go(item?.headRouter)
                }
            }
        }
        hasStarted = TUserManager.getInstance().isLogined
    }

    /**
     * Keeps a reference to the activity so it can use the activity's viewModel after login;
     * cancelling the login does nothing.
     */
    class LoginCheckCallback(private val activity: HouseDiagnosisExpertRankActivity) : LoginHelper.LoginCheckListener {
        override fun onPassLoginCheck() {
            // Reloads the ranking and posts RefreshEvent(2) so other pages listening on the app's event bus
            // refresh after the login.
            activity.viewModel.getRankList()
            EventDispatcher.getDefault().post(RefreshEvent(2))
        }

        override fun onCancelLogin() {

        }
    }

    private var hasStarted = false

    /**
     * Both page values come from the last recorded page node; the !! operator throws
     * NullPointerException if none has been recorded.
     */
    private fun goToIM(id: Int) {
        CaldaBexHelper.startDesignerPrivateChat(id,
                ReportTypeCodes.reportCodeSix,
                null,
                null,
                SimplePageHandler.getLastPageNode()!!.pageId,
                SimplePageHandler.getLastPageNode()!!.previousPage,
                CaldaBexHelper.CHAT_TYPE_COMPANY_QA)
    }

    /**
     * The result does not come back here; it arrives through the expertRankData observer. When
     * offline, the no-network view replaces the loading view and no request is made.
     */
    private fun getData() {
        showLoadView()
        if (!TSDKNetworkUtils.isConnected()) {
            showNoNetErrorView()
            return
        }
        viewModel.getRankList()
    }

    /**
     * Every status code is handled the same way, by reloading, and true reports the click as
     * handled.
     */
    override fun onRetryStatusClick(statusCode: Int): Boolean {
        getData()
        return true
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        onOffsetChange(verticalOffset)
    }

    /**
     * Example: header height 400 and offset -100 give range 100, so isOpen is false, the title
     * stays hidden (100 < 400) and alpha is 63. At offset -400 the title shows and alpha reaches
     * 255.
     */
    private fun onOffsetChange(yOffset: Int) {
        val totalScrollRange = Math.abs(yOffset)
        val totalHeight = constraintHeader.height
        val isHideText = totalScrollRange < totalHeight
        val isOpen = totalScrollRange == 0
        val alphaDec = getAlpha(totalScrollRange, totalHeight)
        setActionBarTransparent(isOpen, isHideText, totalScrollRange, alphaDec)
    }

    /**
     * Only the onOffsetChanged path passes isHideText and alphaDec; the default arguments describe
     * the fully expanded state. da is accepted but not read.
     */
    private fun setActionBarTransparent(isOpen: Boolean, isHideText: Boolean = true, da: Int = 0, alphaDec: Int = alphaMax) {
        StatusBarUtil.setStatusBarColorCompat(this, if (isOpen)
            ContextCompat.getColor(this, android.R.color.transparent)
        else calculateStatusColor(alphaDec))
        mTBaseActionBar.setBackgroundColor(if (isOpen)
            ContextCompat.getColor(this, android.R.color.transparent)
        else calculateStatusColor(alphaDec))
        // The title is hidden until the scroll range reaches the header's height.
        if (mTBaseActionBar.tvCenter != null) {
            mTBaseActionBar.tvCenter.visibility = if (isHideText) View.GONE else View.VISIBLE
        }
    }

    private fun calculateStatusColor(alpha: Int): Int {
        // Produces white (255, 255, 255) with the given alpha.
        return Color.argb(alpha, alphaMax, alphaMax, alphaMax)
    }

    private fun getAlpha(totalScrollRange: Int, totalHeight: Int): Int {
        // The two 0.1f factors cancel, so this is the scrolled fraction of the header times 255,
        // truncated toward zero by toInt.
        var aa = totalScrollRange * 0.1f / (totalHeight * 0.1f) * (this.alphaMax)
        return aa.toInt()
    }

    private fun registerLogoutReceiver() {
        val intentFilter = IntentFilter()
        // The receiver only gets broadcasts sent with this exact action string.
        intentFilter.addAction("logoutRemoveCurrent")
        registerReceiver(receiver, intentFilter)
    }


}
