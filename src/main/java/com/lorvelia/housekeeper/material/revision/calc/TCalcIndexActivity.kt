/*
 * Shows the calculator page for one category and sends the calculation request. The page reads
 * categoryId, loads the calculator form through TBaikeViewModel and passes the result to
 * TCalcInfoAdapter, which holds the user's inputs. The calc button asks the adapter to check those
 * inputs, then sends them with calcSpend and opens the result page with the returned data. As the
 * app bar scrolls, the status bar and action bar fade from transparent to white, and the title
 * shows only when the header is fully collapsed.
 */
package com.lorvelia.housekeeper.material.revision.calc

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.appbar.AppBarLayout
import com.mirovo.tmui.widget.round.TMUIRoundButton
import com.lorvelia.housekeeper.R
import com.lorvelia.housekeeper.base.TBaseUiActivity
import com.lorvelia.housekeeper.base.aroute.TRoute
import com.lorvelia.housekeeper.base.util.CollectionUtils
import com.lorvelia.housekeeper.base.util.StatusBarUtil
import com.lorvelia.housekeeper.base.view.TBaseActionBar
import com.lorvelia.housekeeper.material.revision.baike.TBaikeViewModel
import com.lorvelia.housekeeper.material.revision.bean.CalcResultBean
import com.lorvelia.supreme.sdk.net.ApiError
import com.lorvelia.supreme.sdk.utils.TSDKNetworkUtils
import com.lorvelia.tianeye.event.AppWidgetClickEvent
import com.lorvelia.housekeeper.base.util.StatusBarUtils
import netcallback.ResponseCallback
import common.ToastUtils
import kotlin.math.abs

/**
 * 计算器
 * */
@Route(path = "/material/calc/index")
class TCalcIndexActivity : TBaseUiActivity(), AppBarLayout.OnOffsetChangedListener {
    private val alphaMax = 255
    private var categoryId = 0
    private lateinit var mRecyclerView: RecyclerView
    private lateinit var appBarLayout: AppBarLayout

    private lateinit var constraintHeader: ConstraintLayout
    private lateinit var mTBaseActionBar: TBaseActionBar

    private lateinit var mAdapter: TCalcInfoAdapter
    private lateinit var viewModel: TBaikeViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_calc_index)
        // Falls back to 0 when the page is opened without extras.
        categoryId = intent?.extras?.getInt("categoryId", 0) ?: 0
        initFullTransparentStatusBar()
        // initView must run before initViewModel, because the observer and getData use mAdapter
        // and the views it finds.
        initView()
        initViewModel()
    }


    private fun getData() {
        // The loading view is shown first and is replaced by the no-network view when offline; the
        // retry button calls this method again.
        showLoadView()
        if (!TSDKNetworkUtils.isNetworkAvailable()) {
            showNoNetErrorView()
            return
        }
        viewModel.getCalcInfo(this, categoryId)
    }

    private fun initView() {
        mRecyclerView = findView(R.id.recycler_view)
        constraintHeader = findView(R.id.constraint_header)
        mTBaseActionBar = findView(R.id.action_bar_home_page)
        val mBtnCalc = findView<TMUIRoundButton>(R.id.btn_calc)

        // The layout manager reads mCanScroll on every scroll check, so setScrollStatus can turn
        // list scrolling on or off at any time.
        mRecyclerView.layoutManager = object : LinearLayoutManager(this) {
            override fun canScrollVertically(): Boolean {
                return mCanScroll
            }
        }

        // Starts empty and is filled by the calcInfoData observer.
        mAdapter = TCalcInfoAdapter(arrayListOf(), categoryId)
        mRecyclerView.adapter = mAdapter

        mTBaseActionBar.tvCenter.apply {
            typeface = Typeface.DEFAULT_BOLD
            textSize = 18f
            // Hidden at first; setActionBarTransparent shows it once the header has fully
            // collapsed.
            visibility = View.GONE
        }

        setBaseActionBar(mTBaseActionBar)
        // The status bar is transparent, so the action bar is pushed down by its height; the cast
        // expects the action bar to sit in a FrameLayout.
        mTBaseActionBar.layoutParams =
            (mTBaseActionBar.layoutParams as FrameLayout.LayoutParams).apply {
                topMargin = StatusBarUtils.getStatusBarHeight()
            }

        appBarLayout = findView(R.id.appbar_layout_home_page)
        appBarLayout.addOnOffsetChangedListener(this)


        mTBaseActionBar.ivLeft.setOnClickListener { finish() }

        mBtnCalc.setOnClickListener {
            submit()
            // report
            reportCalcButton()
        }
    }

    private fun initViewModel() {
        viewModel = ViewModelProviders.of(this).get(TBaikeViewModel::class.java)
        viewModel.calcInfoData.observe(this) {
            showNormalView()
            // A null result shows the empty view in place of the list.
            if (it != null) {
                mAdapter.setNewData(it)
            } else {
                showEmptyView()
            }
        }

        getData()
    }


    override fun getPageStatusRootView(): View {
        return findView(R.id.coordinator)
    }

    override fun onRetryStatusClick(clickViewId: Int): Boolean {
        getData()
        return true
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {

        onOffsetChange(verticalOffset)
    }

    private fun getAlpha(totalScrollRange: Int, verticalOffset: Int): Int {
        // The two 0.1f factors cancel, leaving offset divided by range as a float; for a 400 px
        // header scrolled 200 px, the fraction is 0.5 and the alpha is 127.
        val fraction = verticalOffset * 0.1f / (totalScrollRange * 0.1f)
        return (alphaMax * fraction).toInt()
    }

    private fun onOffsetChange(verticalOffset: Int) {
        val absV = abs(verticalOffset)
        // The alpha uses the measured header height, not the app bar's total scroll range.
        val alpha = getAlpha(constraintHeader.height, absV)
        // The bars are fully transparent only while the header is fully expanded, at offset 0.
        setActionBarTransparent(absV == 0, absV, alpha)
    }

    private fun calculateStatusColor(alpha: Int): Int {
        // White, with the given alpha as its opacity.
        return Color.argb(alpha, alphaMax, alphaMax, alphaMax)
    }


    private fun setActionBarTransparent(
        transparent: Boolean,
        offset: Int = 0,
        alpha: Int = alphaMax
    ) {
        //设置状态栏颜色
        StatusBarUtil.setStatusBarColorCompat(
            this,
            if (transparent) ContextCompat.getColor(
                this,
                android.R.color.transparent
            ) else calculateStatusColor(alpha)
        )
        mTBaseActionBar.setBackgroundColor(
            if (transparent) ContextCompat.getColor(
                this,
                android.R.color.transparent
            ) else calculateStatusColor(alpha)
        )

        // The title shows only at alpha exactly 255, which is when the scroll offset equals the
        // header height.
        if (mTBaseActionBar.tvCenter != null) {
            if (alpha == alphaMax) {
                mTBaseActionBar.tvCenter.visibility = View.VISIBLE
            } else {
                mTBaseActionBar.tvCenter.visibility = View.GONE
            }
        }
    }


    /**
     * Page info for analytics, tagged with the current categoryId.
     */
    override fun onLifeBundle(): Bundle? {
        val pageExtendInfo =  Bundle()
        pageExtendInfo.putString("page_name", "如何选材计算页")
        pageExtendInfo.putString("bizlevel", "如何选材|如何选材计算页|")
        pageExtendInfo.putString("is_show", "1")
        pageExtendInfo.putString("widget_target", categoryId.toString())
        return pageExtendInfo
    }

    private fun submit() {
        //判断提交是否可以
        val handleResultMsg = mAdapter.handleCalcButton()
        // handleCalcButton returns an error message, and an empty one means every input is valid.
        if (CollectionUtils.isEmpty2(handleResultMsg)) {
            showTipDialog("计算中...")
            viewModel.calcSpend(
                this,
                categoryId,
                mAdapter.getBrandList(),
                mAdapter.getAreaType(),
                mAdapter.getSizeStr(),
                mAdapter.currentPercent,
                mAdapter.getInputSquare(),
                object : ResponseCallback<CalcResultBean>() {
                    override fun onSuccess(result: CalcResultBean?) {
                        dismissTipDialog()
                        // A missing or empty result only shows a toast, and no result page is
                        // opened.
                        if (result == null || CollectionUtils.isEmpty2(result)) {
                            ToastUtils.show("计算有误,请稍后再试")
                            return
                        }
                        // The size and percent strings are copied from the adapter onto the result
                        // so the result page can show them.
                        result.sizeStr = mAdapter.getSizeStr()
                        result.preLeaveLess = mAdapter.getCurrentPercentStr()
                        // categoryId goes in the route query, and the result travels as a
                        // Serializable extra.
                        TRoute.obtain("/material/calc/result?categoryId=$categoryId")
                            .withSerializable("calcResult", result)
                            ?.navigation()
                    }

                    override fun onError(error: ApiError?) {
                        dismissTipDialog()
                        ToastUtils.show(error?.message)
                    }
                })
        } else {
            ToastUtils.show(handleResultMsg)
        }
    }

    /**
     * 开始计算按钮
     * */
    private fun reportCalcButton() {
        AppWidgetClickEvent.build()
            .setWidgetUid("begin_calculate")
            .setWidgetTitle("开始计算")
            .setWidgetClass("")
            .report()
    }

    //scroll
    private var mCanScroll = true

    /**
     * Called from outside the activity to lock or unlock the list; mCanScroll starts as true.
     */
    fun setScrollStatus(canScroll: Boolean) {
        mCanScroll = canScroll
    }

}
