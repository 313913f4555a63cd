/*
 * Binds one recommendation card row: header pictures, company name, brand and activity badges, a
 * rating line, a first-comment row, a recommend word, service labels and a horizontal inner list
 * of activity pictures. convert binds the inner list first and then calls the other bind helpers
 * in turn, all reading the same TCompanyList item. The provider keeps the most recently bound
 * inner RecyclerView, its adapter and a filter value in fields, so bindRecommendWord reads the
 * width of the inner list set up earlier in the same convert call. setFilterVo supplies the filter
 * values that inner-item clicks report, and the nested adapter draws each activity picture with an
 * optional type badge.
 */
package com.lorvelia.housekeeper.company.decoration.company

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mirovo.tmui.widget.TMUIFloatLayout
import com.mirovo.tmui.widget.TMUIRatingBar
import com.mirovo.tmui.widget.round.TMUIRoundButton
import com.mirovo.tmui.widget.round.RoundGradientDrawable
import com.lorvelia.housekeeper.R
import com.lorvelia.housekeeper.base.aroute.TRoute
import com.lorvelia.housekeeper.base.util.ObjectUtil
import com.lorvelia.housekeeper.company.decoration.entity.Label
import com.lorvelia.housekeeper.company.decoration.entity.TCompanyList
import com.lorvelia.housekeeper.company.entity.vo.TCompanyFilterVo
import com.lorvelia.supreme.sdk.imageloader.transform.TSDKScaleType
import app.util.toast.TsdkLogger
import common.DensityUtil
import imageload.ImageLoader
import ui.actionbar.RatingBarBinder
import java.text.DecimalFormat
import com.lorvelia.housekeeper.company.decoration.company.DecorationCompanyProvider.reportCompanyClick

/**
 * @description：推荐卡片
 */
class TQuickCompanyRecommendCardStyleBProvider :
    TCompanyBaseProvider<TCompanyList?>() {
    /**
     * Holds the inner list of the most recently bound card and is overwritten on every bind, so it
     * refers to the last card bound, not to each card.
     */
    private var recyclerView: RecyclerView? = null
    /**
     * Adapter of the most recently bound inner list, reused from the view when one of this type is
     * already attached.
     */
    private var innerAdapter: TQuickCompanyInnerRecommendCardStyleBAdapter? = null
    /**
     * Filter selection passed to click reporting; until setFilterVo is called it is null and null
     * filter values are reported.
     */
    private var filterVo: TCompanyFilterVo? = null
    override fun viewType(): Int {
        return 4
    }

    override fun layout(): Int {
        return R.layout.decoration_item_recommend_card_style_b
    }

    /**
     * Returns early on a null item. Order matters: bindInnerRecyclerView runs first because it
     * sets recyclerView, whose measured width bindRecommendWord reads later in this call.
     */
    override fun convert(
        helper: BaseViewHolder,
        list: TCompanyList?,
        i: Int
    ) {
        if (null == list) return
        bindInnerRecyclerView(helper, list)
        val ivLeft = helper.getView<ImageView>(R.id.iv_left_top)
        ImageLoader.with(ivLeft.context)
            .uri(list.activityCardDataVO.recommendPic)
            .scaleType(TSDKScaleType.CenterCrop).into(ivLeft)
        val ivActivityLabel = helper.getView<ImageView>(R.id.iv_activity_sign)
        // Visibility starts as GONE and is assigned on every bind, so a recycled holder hides the
        // badge when the new item has no tab image.
        var activityLabelVisibility = View.GONE
        if (null != list.activityLabel && ObjectUtil.isNotEmpty(list.activityLabel.tabImage)) {
            activityLabelVisibility = View.VISIBLE
            ImageLoader.with(ivActivityLabel.context).uri(list.activityLabel.tabImage)
                .scaleType(TSDKScaleType.CenterCrop)
                .into(ivActivityLabel)
        }
        ivActivityLabel.visibility = activityLabelVisibility
        val ivFlashSale = helper.getView<ImageView>(R.id.iv_left_bottom)
        ImageLoader.with(ivFlashSale).into(ivFlashSale)
        // setText returns the holder, which allows the chained call setting the bottom-left text
        // and the company name.
        helper.setText(R.id.tv_left_bottom, list.activityCardDataVO.recommendTxt)
            .setText(R.id.decoration_company_name, list.cname)
        bindBrandTag(helper, list)
        bindRating(helper, list)
        bindLineThreeComment(helper, list)
        bindRecommendWord(helper, list)
        bindServiceLabels(helper, list)
    }

    /**
     * Shows only the first recommend word; when the item, its card data, the word list or that
     * first word is empty, the text is cleared so a recycled row keeps no old word.
     */
    private fun bindRecommendWord(helper: BaseViewHolder, list: TCompanyList?) {
        if (list == null || ObjectUtil.isEmpty2(list.activityCardDataVO) || ObjectUtil.isEmpty2(list.activityCardDataVO.recommendWordDataVOS) || ObjectUtil.isEmpty2(
                list.activityCardDataVO.recommendWordDataVOS[0]
            )
        ) {
            helper.setText(R.id.tv_decoration_item_recommend_card_style_b, "")
            return
        }
        val tvDescrip = helper.getView<TextView>(R.id.tv_decoration_item_recommend_card_style_b)
        // Once the inner list has been measured, the recommend text is capped at that width, so an
        // inner list measured at 900px limits the text to 900px. Before the first layout the width
        // is 0 and the existing cap is left as it was.
        if (recyclerView == null || recyclerView!!.measuredWidth != 0) {
            val maxWidth: Int? = if (recyclerView != null) recyclerView!!.measuredWidth else null
            tvDescrip.setMaxWidth(maxWidth!!)
        }
        helper.setText(
            R.id.tv_decoration_item_recommend_card_style_b,
            list.activityCardDataVO.recommendWordDataVOS[0]
        )
    }


    /**
     * 服务标签，不存在合作值时显示：装修设计
     */
    private fun bindServiceLabels(helper: BaseViewHolder, list: TCompanyList?) {
        val serviceLayout = helper.getView<TMUIFloatLayout>(R.id.decoration_company_services_layout)
        // The layout is made visible first; the pre-draw check below may hide it again once its
        // width is known.
        serviceLayout.visibility = View.VISIBLE
        // This branch replaces every child with one 12sp button, while the label branch below
        // builds 11sp buttons through createLabelView.
        if (list != null && list.withoutCooperation()) {
            serviceLayout.removeAllViews()
            val roundButton = TMUIRoundButton(
                mContext!!
            )
            roundButton.text = "装修设计"
            roundButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            roundButton.setTextColor(mContext.resources.getColor(R.color.color_5F6277))
            serviceLayout.addView(roundButton)
        } else if (list == null || list.label == null) {
            serviceLayout.removeAllViews()
            serviceLayout.visibility = View.GONE
            return
        } else {
            addLabels(list.label, serviceLayout)
        }
        // The visibility decision waits for the pre-draw pass because measuredWidth is only known
        // after layout; the listener removes itself, so each bind's listener runs once.
        serviceLayout.viewTreeObserver.addOnPreDrawListener(object :
            ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                serviceLayout.viewTreeObserver.removeOnPreDrawListener(this)
                val firstLabelLength = list.label?.firstOrNull()?.name?.length ?: 0
                TsdkLogger.d(
                    "ServiceVisibility",
                    "The Layout measured width is " + serviceLayout.measuredWidth + ", and the width is " + serviceLayout.width + ", the first service layout measured width is " + (DensityUtil.dpToPx(
                        mContext,
                        11f
                    )) * firstLabelLength
                )
                // Shows the labels only if the layout is at least as wide as the first label's
                // name at roughly 11dp per character. For example, a 4-character name at density 3
                // needs 4 × 33 = 132px. A missing or empty label list counts as a name of 0
                // characters.
                serviceLayout.visibility =
                    if (serviceLayout.childCount > 0 && serviceLayout.measuredWidth >= DensityUtil.dpToPx(
                            mContext,
                            11f
                        ) * firstLabelLength
                    ) View.VISIBLE else View.GONE
                // Returning false cancels this frame's draw, so the layout is drawn on the next
                // pass with its final visibility.
                return false
            }
        })
    }


    /**
     * Builds one text line: the rating, then the review count followed by 条, then the average
     * price, each part separated by U+2000 spaces. For example, level 4.8 with 120 reviews gives
     * "4.80", a space, "120条", a space, then the price text.
     */
    private fun bindRating(helper: BaseViewHolder, list: TCompanyList?) {
        if (list == null) {
            return
        }
        val rbRating = helper.getView<TMUIRatingBar>(R.id.decoration_company_star)
        val stringBuilder = StringBuilder()
        RatingBarBinder.bindRatingBar(rbRating, list.evaluationLevel)
        // "#0.00#" prints at least one integer digit and two or three decimals, so 5 becomes
        // "5.00" and 4.125 stays "4.125".
        val formatString = DecimalFormat("#0.00#").format(list.evaluationLevel)
        // A rating of 0 or below is left out of the text, and the else branch below then sets the
        // plain text with no spans.
        if (list.evaluationLevel > 0) {
            stringBuilder.append(formatString)
            stringBuilder.append("\u2000")
        }
        val evaluationNum = list.evaluationNum
        if (evaluationNum > 0) {
            stringBuilder.append(evaluationNum)
            stringBuilder.append("条\u2000")
        }
        stringBuilder.append(list.avgPriceDetail)
        val evaluationDescrip: String = stringBuilder.toString()
        val tvEvaluation = helper.getView<TextView>(R.id.decoration_company_star_number)
        if (list.evaluationLevel > 0) {
            try {
                val builder = Spannable.Factory.getInstance().newSpannable(
                    evaluationDescrip
                )
                // The spans start where the formatted rating first appears. Because the rating is
                // appended first, this is index 0, and Math.min keeps the start within the string
                // length.
                val indexNumber = evaluationDescrip.indexOf(formatString)
                val fixIndex: Int = (Math.min(indexNumber, evaluationDescrip.length))
                // A rating of exactly 5 gets a different red from every other positive rating; the
                // color and bold spans both cover exactly the formatted digits.
                builder.setSpan(
                    ForegroundColorSpan(
                        Color.parseColor(
                            if (list.evaluationLevel == 5f) "#FA2525" else "#FA5A25"
                        )
                    ), fixIndex, fixIndex + formatString.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
                builder.setSpan(
                    StyleSpan(Typeface.BOLD),
                    fixIndex,
                    fixIndex + formatString.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                tvEvaluation.text = builder
            } catch (e: Exception) {
            }
        } else {
            tvEvaluation.text = evaluationDescrip
        }
        val grade = helper.getView<ImageView>(R.id.iv_grade)
        val isVisiable: Int
        // The grade icon is shown only when the character data and its icon URL are both present;
        // otherwise it is hidden, so a recycled view drops the old icon.
        if (ObjectUtil.isNotEmpty(list.companyCharacterVO) && ObjectUtil.isNotEmpty(
                list.companyCharacterVO.iconUrl
            )
        ) {
            isVisiable = View.VISIBLE
            ImageLoader.with(grade).uri(list.companyCharacterVO.iconUrl).into(grade)
        } else {
            isVisiable = View.GONE
        }
        grade.visibility = isVisiable
    }

    /**
     * Only the first brand label's image is used; an empty list, a null first label or a label
     * without an image hides the badge.
     */
    private fun bindBrandTag(helper: BaseViewHolder, list: TCompanyList?) {
        val tips = helper.getView<ImageView>(R.id.decoration_company_tips)

        if (null != list && ObjectUtil.isNotEmpty(list.brandLabel)
        ) {
            val brandLabel = list.brandLabel[0]
            if (null != brandLabel && ObjectUtil.isNotEmpty(brandLabel.tabImage)) {
                tips.visibility = View.VISIBLE
                ImageLoader.with(mContext).uri(brandLabel.tabImage).into(tips)
            } else {
                tips.visibility = View.GONE
            }
        } else {
            tips.visibility = View.GONE
        }
    }

    private fun bindLineThreeComment(
        helper: BaseViewHolder,
        list: TCompanyList
    ) {
        val lineThreeGroup = helper.getView<Group>(R.id.group_line_3)
        // The comment row group is hidden first and made visible only when the item has a
        // comment, so a recycled holder does not keep its previous item's row.
        lineThreeGroup.visibility = View.GONE
        // Only the first comment is used, and it needs non-empty content for the row to appear.
        if (ObjectUtil.isNotEmpty(list)) {
            if (ObjectUtil.isNotEmpty(list.activityCardDataVO) && ObjectUtil.isNotEmpty(list.activityCardDataVO.commentVO) && ObjectUtil.isNotEmpty(
                    list.activityCardDataVO.commentVO[0]
                ) && ObjectUtil.isNotEmpty(
                    list.activityCardDataVO.commentVO[0].commentContent
                )
            ) {
                lineThreeGroup.visibility = View.VISIBLE
                val authorVo = list.activityCardDataVO.commentVO[0]
                val ivLine3 = helper.getView<ImageView>(R.id.iv_line_3_avatar)
                ImageLoader.with(ivLine3).skipMemoryCache().uri(authorVo.ownerAvatar)
                    .into(ivLine3)
                // The content is prefixed with an opening curly quote, and no closing quote is
                // added.
                helper.getView<TextView>(R.id.tv_line_3_content)
                    .text = "“" + authorVo.commentContent
            }
        }
    }


    /**
     * Clears the layout before adding so labels never pile up across binds; labels with an empty
     * name are skipped, and a null or empty list leaves the layout empty.
     */
    private fun addLabels(labels: List<Label>?, layout: TMUIFloatLayout) {
        layout.removeAllViews()
        if (!ObjectUtil.isNotEmpty(labels)) {
            return
        }
        for (label in labels.orEmpty()) {
            if (ObjectUtil.isNotEmpty(label.name)) {
                layout.addView(createLabelView(label))
            }
        }
    }

    /**
     * All sizes derive from lineWidth with integer division. With lineWidth 3, the padding is 12px
     * horizontally and 4px vertically (9 / 2), the stroke is 1px and the corner radius is 9px.
     */
    private fun createLabelView(label: Label): View {
        val roundButton = TMUIRoundButton(
            mContext
        )
        val paddingX: Int = 4 * lineWidth
        val paddingY: Int = 3 * lineWidth / 2
        roundButton.text = label.name
        roundButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
        // labelColor and backgroundColor go through Color.parseColor, which throws
        // IllegalArgumentException for a string it cannot parse.
        roundButton.setTextColor(Color.parseColor(label.labelColor))
        roundButton.setPadding(paddingX, paddingY, paddingX, paddingY)
        val roundDrawable =
            roundButton.getBackground() as RoundGradientDrawable
        roundDrawable.setStrokeData(
            lineWidth / 2,
            ColorStateList.valueOf(mContext.resources.getColor(R.color.color_c3c5cc))
        )
        roundDrawable.setCornerRadius(lineWidth * 3f)
        roundDrawable.setColor(Color.parseColor(label.backgroundColor))
        return roundButton
    }

    /**
     * Stores the filter whose values are reported with each inner-item click.
     */
    fun setFilterVo(vo: TCompanyFilterVo?) {
        filterVo = vo
    }

    private fun bindInnerRecyclerView(helper: BaseViewHolder, list: TCompanyList?) {
        // The inner adapter, its layout manager and the scroll listener are created on the first
        // bind of each inner RecyclerView and kept with that view. The scroll listener reads the
        // item bound now from the view's tag. The click listener is set again on every bind.
        recyclerView =
            helper.getView<RecyclerView>(R.id.rv_recommend_card_style_b)
        recyclerView!!.tag = list
        // A view that already carries an adapter of this type keeps it, so each inner list gets
        // its adapter created once.
        innerAdapter = recyclerView!!.adapter as? TQuickCompanyInnerRecommendCardStyleBAdapter
            ?: TQuickCompanyInnerRecommendCardStyleBAdapter()
            // A click opens the company detail route with the card's id (0 when the item is null)
            // and ad type, adds the ad key only when isCpcAD is true, then reports the click with
            // the tapped inner position. The lambda captures the item from this bind.
            innerAdapter!!.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, _: View?, position: Int ->
                TRoute.obtain("/company/detail/act").withInt("companyId", list?.id ?: 0)
                    .withString("adType", list?.getADType())
                    .apply {
                        list?.isCpcAD?.let {
                            if (it) {
                                withString("adKey", "YOUR_AD_KEY")
                            }
                        }
                    }
                    .navigation()
                reportCompanyClick(
                    "appWidgetClick",
                    list,
                    filterVo?.allFilterValue,
                    filterVo?.companyTypeValue,
                    position,
                    "活动样式"
                )
            }
        // Only a newly created adapter leads to setting the adapter, a horizontal
        // LinearLayoutManager and the scroll listener; rebinding a recycled view skips this block,
        // so the listener is not added twice.
        if (recyclerView!!.adapter !== innerAdapter) {
            recyclerView!!.setAdapter(innerAdapter)
            val layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
            recyclerView!!.setLayoutManager(layoutManager)
            recyclerView!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // When scrolling stops, the first completely visible position is saved into
                    // the item's card data so a later bind can restore it; it is -1 (NO_POSITION)
                    // when no item is fully visible.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        var lastCompletelyVisibleItemPosition =
                            -1
                        val list = recyclerView.tag as? TCompanyList
                        list?.let {
                            if (it.activityCardDataVO != null) {
                                it.activityCardDataVO.currentPosition =
                                    layoutManager.findFirstCompletelyVisibleItemPosition()
                            }
                        }
                        list?.activityCardDataVO?.let {
                            lastCompletelyVisibleItemPosition = it.currentPosition
                        }
                        TsdkLogger.d(
                            "bindInnerRecyclerView",
                            "setCurrentPosition===$lastCompletelyVisibleItemPosition"
                        )
                    }
                }
            })
        }
        // New data replaces the inner list only when the activity list is present; otherwise the
        // adapter keeps the data it already had.
        if (list?.activityCardDataVO != null && list.activityCardDataVO.activityDataVOS != null) {
            innerAdapter!!.setNewData(list.activityCardDataVO.activityDataVOS)
        }
        if (recyclerView != null) {
            // Restores the position saved by the scroll listener; a card with no card data scrolls
            // to 0.
            recyclerView!!.scrollToPosition(if (null != list && list.activityCardDataVO != null) list.activityCardDataVO.currentPosition else 0)
        }
        // currentPosition is read only for the debug log line.
        var currentPosition = -1
        list?.activityCardDataVO?.let { currentPosition = it.currentPosition }
        TsdkLogger.d("bindInnerRecyclerView", "getCurrentPosition===$currentPosition")
    }

    /**
     * Each inner row shows the activity picture with corner radius 4 and an optional type badge
     * chosen from picType.
     */
    class TQuickCompanyInnerRecommendCardStyleBAdapter :
        BaseQuickAdapter<TCompanyList.ActivityDataVOList, BaseViewHolder>(
            R.layout.decoration_item_reommend_card_inner_style_b
        ) {
        override fun convert(
            helper: BaseViewHolder,
            list: TCompanyList.ActivityDataVOList?
        ) {
            val ivImage = helper.getView<ImageView>(R.id.iv_recommend_card_inner_style_b)
            ImageLoader.with(ivImage).uri(list?.activityPic).cornerRadius(4)
                .scaleType(TSDKScaleType.CenterCrop).into(ivImage);
            val ivType = helper.getView<ImageView>(R.id.iv_type_recommend_card_inner_style_b)
            val picType = if (null != list) list.picType else 0
            var resId = -1
            // picType 2 picks the video badge drawable and 1 the VR badge drawable; any other
            // value, including the 0 used for a null item, hides the badge and returns.
            when (picType) {
                2 -> {
                    resId = R.drawable.ic_company_video_list_style_b
                }
                1 -> {
                    resId = R.drawable.ic_company_vr_list_style_b
                }
                else -> {
                    ivType.visibility = View.GONE
                    return
                }
            }
            // resId stays -1 only in the else branch, which has already returned, so this check
            // passes whenever it is reached.
            if (resId != -1) {
                ivType.visibility = View.VISIBLE
                ImageLoader.with(ivType).placeholder(resId)
                    .scaleType(TSDKScaleType.CenterCrop).into(ivType)
            }
        }
    }


}
