/*
 * Shows the result of a material calculation that arrives in the launching Intent. onCreate reads
 * a category id and a CalcResultBean extra, initView binds the views and an empty goods adapter,
 * and handleResult then either shows the empty state or fills the texts, price titles, fee row and
 * goods list. The activity also listens to the collapsing app bar and turns its scroll offset into
 * a white tint whose alpha grows as it scrolls. That tint is applied to the status bar and the
 * action bar, and the centred title appears only at full opacity.
 */
package com.lorvelia.housekeeper.material.revision.calc

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.appbar.AppBarLayout
import com.mirovo.tmui.widget.round.TMUIRoundButton
import com.lorvelia.housekeeper.R
import com.lorvelia.housekeeper.base.TBaseUiActivity
import com.lorvelia.housekeeper.base.util.ObjectUtil
import com.lorvelia.housekeeper.base.util.StatusBarUtil
import com.lorvelia.housekeeper.base.view.TBaseActionBar
import com.lorvelia.housekeeper.material.revision.bean.CalcResultBean
import app.diary2.TextFormatUtils
import com.lorvelia.housekeeper.base.util.StatusBarUtils
import common.DensityUtil

@Route(path = "/material/calc/result")
class TCalcResultActivity : TBaseUiActivity(), AppBarLayout.OnOffsetChangedListener {

    /**
     * Null when the Intent has no calcResult extra, which sends handleResult to the empty view.
     */
    private var resultData: CalcResultBean? = null

    private lateinit var constraintHeader: ConstraintLayout
    private lateinit var mTBaseActionBar: TBaseActionBar
    private lateinit var appBarLayout: AppBarLayout
    private lateinit var tvInfo1: TextView
    private lateinit var tvInfo2: TextView
    private lateinit var tvInfo3: TextView
    private lateinit var tvUnit: TextView
    private lateinit var btnCalc: TMUIRoundButton
    private lateinit var tvPrice: TextView
    private lateinit var tvPriceTitle: TextView
    private lateinit var lineFee: View
    private lateinit var tvFeeContent: TextView
    private lateinit var tvFeeTitle: TextView
    private lateinit var tvPriceGoodsTitle: TextView
    private lateinit var recyclerView: RecyclerView
    private lateinit var mAdapter: TCalcResultListAdapter


    /**
     * Full opacity; getAlpha maps the scroll proportion onto 0..alphaMax.
     */
    private val alphaMax = 255
    /**
     * Stays 0 when the extra or the Intent is missing; in this class it is only read by
     * onLifeBundle.
     */
    private var categoryId = 0
    /**
     * Uses alphaMax for red, green and blue as well, so the result is always white at the given
     * alpha, e.g. 128 gives half-transparent white.
     */
    private fun calculateStatusColor(alpha: Int): Int {
        return Color.argb(alpha, alphaMax, alphaMax, alphaMax)
    }

    override fun getPageStatusRootView(): View {
        return findView(R.id.coordinator)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_calc_result)
        categoryId = intent?.extras?.getInt("categoryId",0) ?: 0
        resultData = intent?.getSerializableExtra("calcResult") as CalcResultBean?
        initFullTransparentStatusBar()
        // initView must run before handleResult, because handleResult writes to the lateinit views
        // and the adapter that initView assigns; in the other order it would throw an
        // uninitialized-property error.
        initView()
        handleResult()
    }

    /**
     * Null data switches to the empty view and returns early. Otherwise the normal view is shown
     * first, and then every bean field is copied into its view.
     */
    private fun handleResult() {
        if (resultData == null) {
            showEmptyView()
            return
        } else {
            showNormalView()
        }
        resultData?.apply {
            tvInfo1.text = "${totalArea}需要"
            tvInfo3.text = needTotalNoUnit
            tvUnit.text = unit
            val srcInfo2 = TextFormatUtils.joinArray(
                "  |  ", areaOfEach,
                "规格 " + sizeStr
            )
            val spanableInfo2 = SpannableString(srcInfo2)
            val length = srcInfo2.length
            // Styles every '|' character in the joined text at 10dp in light grey, whether it
            // comes from the separator or from the values themselves; for a text like "a  |  b"
            // only index 3 is styled.
            for (i in 0 until length) {
                if (TextUtils.equals("" + srcInfo2[i], "|")) {
                    // Since i is below length this is always i + 1, so each span covers exactly
                    // one character.
                    val end = (i + 1).coerceAtMost(srcInfo2.length)

                    spanableInfo2.setSpan(
                        AbsoluteSizeSpan(DensityUtil.dp2px(this@TCalcResultActivity, 10f)),
                        i,
                        end,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    ); //设置文字大小
                    spanableInfo2.setSpan(
                        ForegroundColorSpan(Color.parseColor("#C9CBC9")),
                        i,
                        end,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    );
                }
            }
            tvInfo2.text = spanableInfo2
            btnCalc.text = "$constructionLossStr ${lossArea}"
            tvPrice.text = priceRange
            mAdapter.setNewData(goodsList)
            // Two or more goods use the title2 strings; a single item, or a list that isEmpty2
            // treats as empty, falls to title1.
            if (!ObjectUtil.isEmpty2(goodsList) && goodsList.size > 1) {
                tvPriceTitle.text = getString(R.string.calc_price_total_title2)
                tvPriceGoodsTitle.text = getString(R.string.calc_price_goods_title2)
            } else {
                tvPriceTitle.text = getString(R.string.calc_price_total_title1)
                tvPriceGoodsTitle.text = getString(R.string.calc_price_goods_title1)
            }

            // Category type 2 hides the whole fee row (title, content and divider); any other
            // value shows it again, so a reused view never keeps a stale state.
            if(categoryType == 2){
                tvFeeTitle.visibility = View.GONE
                tvFeeContent.visibility = View.GONE
                lineFee.visibility = View.GONE
            }else{
                tvFeeTitle.visibility = View.VISIBLE
                tvFeeContent.visibility = View.VISIBLE
                lineFee.visibility = View.VISIBLE
            }

            // Set only after a non-null result has been fully bound.
            hasLoadPage = true
        }
    }

    private fun initView() {
        constraintHeader = findView(R.id.constraint_header) as ConstraintLayout
        mTBaseActionBar = findView(R.id.action_bar_home_page) as TBaseActionBar
        mTBaseActionBar.tvCenter.typeface = Typeface.DEFAULT_BOLD
        mTBaseActionBar.tvCenter.textSize = 18f
        // Hidden at first; setActionBarTransparent shows it again once the header is fully
        // collapsed.
        mTBaseActionBar.tvCenter.visibility = View.GONE
        setBaseActionBar(mTBaseActionBar)
        val params = mTBaseActionBar.layoutParams as ConstraintLayout.LayoutParams
        // Pushes the action bar down by the status bar height so it sits below the status bar
        // area.
        params.topMargin = StatusBarUtils.getStatusBarHeight()
        mTBaseActionBar.layoutParams = params
        appBarLayout = findView(R.id.appbar_layout_home_page) as AppBarLayout
        appBarLayout.addOnOffsetChangedListener(this)
        mTBaseActionBar.ivLeft.setOnClickListener { finish() }
        tvInfo1 = findView(R.id.tv_info1) as TextView
        tvInfo2 = findView(R.id.tv_info2) as TextView
        tvInfo3 = findView(R.id.tv_info3) as TextView
        tvUnit = findView(R.id.tv_unit) as TextView
        btnCalc = findView(R.id.btn_calc) as TMUIRoundButton
        tvPrice = findView(R.id.tv_price) as TextView
        tvPriceTitle = findView(R.id.tv_price_title) as TextView
        lineFee = findView(R.id.iv_line_fee)
        tvFeeTitle = findView(R.id.tv_fee_title) as TextView
        tvFeeContent = findView(R.id.tv_fee_content) as TextView
        tvPriceGoodsTitle = findView(R.id.tv_price_title_goods) as TextView

        recyclerView = findView(R.id.recycler_view) as RecyclerView
        // The adapter starts empty; handleResult later fills it through setNewData.
        val mList: MutableList<CalcResultBean.CalcResultList> = mutableListOf()
        mAdapter = TCalcResultListAdapter(mList)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = mAdapter
    }

    private var hasLoadPage = false
    override fun onOffsetChanged(layout: AppBarLayout?, offset: Int) {
        onOffsetChange(offset)
    }

    private fun onOffsetChange(verticalOffset: Int) {

        // AppBarLayout reports offsets of 0 or less as it collapses, so the absolute value is the
        // distance scrolled; exactly 0 means fully expanded and keeps the bars transparent.
        val i = Math.abs(verticalOffset)
        val transparent = i == 0
        setActionBarTransparent(transparent, i, getAlpha(i, constraintHeader.height))
    }


    /**
     * Gives the scrolled fraction of the header height times 255, with the 0.1f factors cancelling
     * out; e.g. an offset of 60 on a 120-pixel header gives 0.5 × 255, truncated to 127.
     */
    private fun getAlpha(offSet: Int, maxOffSet: Int): Int {
        val proportion = (0.1f * offSet) / (0.1f * maxOffSet)
        return (proportion * alphaMax).toInt()
    }

    /**
     * When transparent is true the alpha value is ignored for the colours, but it still decides
     * whether the title shows.
     */
    private fun setActionBarTransparent(
        transparent: Boolean,
        offSet: Int = 0,
        alpha: Int = alphaMax
    ) {
        StatusBarUtil.setStatusBarColorCompat(
            this,
            if (transparent) ContextCompat.getColor(
                this,
                android.R.color.transparent
            ) else calculateStatusColor(alpha)
        )
        mTBaseActionBar.setBackgroundColor(if (transparent) ContextCompat.getColor(this, android.R.color.transparent) else calculateStatusColor(alpha))
        if (null != mTBaseActionBar.tvCenter) {
            // Only an alpha of exactly 255 shows the title, so it appears only when the computed
            // proportion truncates to full opacity.
            if (alpha == 255) {
                mTBaseActionBar.tvCenter.visibility = View.VISIBLE
            } else {
                mTBaseActionBar.tvCenter.visibility = View.GONE
            }
        }
    }



    /**
     * Supplies page-tracking values; the category id is sent as a string under widget_target.
     */
    override fun onLifeBundle(): Bundle? {
        val bundle = Bundle()
        bundle.putString("page_name", "如何选材计算结果页")
        bundle.putString("bizlevel", "如何选材|如何选材计算结果页|")
        bundle.putString("is_show", "1")
        //分类ID
        bundle.putString("widget_target",categoryId.toString())
        return bundle
    }
}
