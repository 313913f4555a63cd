/*
 * Binds each TAssignedCompanyEntity to a card showing a logo, name, distance or district, a styled
 * score line, service tags and a checkbox. Selection is capped at two: the checkbox listener
 * updates item.isChecked and the shared checkedIds list, then calls the function callback with the
 * adapter position. Taps on the whole card are forwarded to the checkbox, so both routes pass
 * through one listener. After every change the card background is refreshed from item.isChecked.
 */
package com.lorvelia.housekeeper.assign.assigned.selectcompany

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mirovo.tmui.layout.TMUIConstraintLayout
import com.mirovo.tmui.widget.TMUIFloatLayout
import com.mirovo.tmui.widget.TMUIRatingBar
import com.mirovo.tmui.widget.round.TMUIRoundButton
import com.mirovo.tmui.widget.round.RoundGradientDrawable
import com.lorvelia.housekeeper.assign.R
import com.lorvelia.housekeeper.assign.entity.TAssignedCompanyEntity
import com.lorvelia.tianeye.event.AppWidgetClickEvent
import app.util.toast.TsdkLogger
import common.ToastUtils as ToastUtil
import common.DensityUtil
import imageload.ImageLoader
import ui.actionbar.RatingBarBinder

/**
 * checkedIds is changed in place by the row listeners. function is called only after a change is
 * accepted or an item is unchecked, never when a check is rejected by the limit.
 */
class TSelectCompanyAdapter(
    data: List<TAssignedCompanyEntity>?,
    var checkedIds: MutableList<Int>,
    var showDistance: Boolean, // 是否展示距离
    var function: (Int, CompoundButton, Boolean) -> Unit // position, item, isCheck
) : BaseQuickAdapter<TAssignedCompanyEntity, BaseViewHolder>(R.layout.layout_assigned_select_company_item, data) {

    /**
     * Builds one pill-shaped tag. If dp2px(1) returns 3, the padding is 15 horizontal and 9
     * vertical, and the corner radius is 9.
     */
    private fun addServiceItem(desc: String): View {
        val roundButton = TMUIRoundButton(mContext)
        try {
            val dp = DensityUtil.dp2px(1)
            val horPadding = dp * 5
            val verPadding = dp * 3
            roundButton.text = desc
            roundButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
            roundButton.setTextColor(Color.parseColor("#979997"))
            roundButton.setPadding(horPadding, verPadding, horPadding, verPadding)
            // This cast assumes TMUIRoundButton's background is a RoundGradientDrawable; if it
            // is not, the catch logs the error and the button is returned with only the text and
            // padding set before it.
            val background = roundButton.background as RoundGradientDrawable
            background.setStrokeData(0, ColorStateList.valueOf(mContext.resources.getColor(R.color.tmui_config_color_gray_9)))
            background.setCornerRadius(verPadding.toFloat())
            background.setColor(Color.parseColor("#ECEEEC"))
        }catch (e : Exception){
            TsdkLogger.debug("company"+e.message)
        }

        return roundButton
    }


    /**
     * A score that does not parse as a number gives 0 stars, while the raw text is still shown.
     * With score "4.8" and evaluation "120" the text becomes "4.8", an en quad, "120条", then
     * another en quad.
     */
    private fun bindStar(helper: BaseViewHolder, item: TAssignedCompanyEntity) {
        val ratingBar = helper.getView<TMUIRatingBar>(R.id.company_star)
        val stringBuilder = StringBuilder()
        // 打分
        val star = item.score.toFloatOrNull() ?: 0f
        RatingBarBinder.bindRatingBar(ratingBar, star)
        // 评分
        stringBuilder.append(item.score)
        // 评价人数
        if (!item.evaluation.isNullOrEmpty()) {
            stringBuilder.append("\u2000").append(item.evaluation).append("条\u2000")
        }

        // 设置字体颜色不一样之类的
        val temp = stringBuilder.toString()
        val textView = helper.getView<TextView>(R.id.tv_company_star_number)
        try {
            val spannableStr = Spannable.Factory.getInstance().newSpannable(temp)
            // The score is appended first, so indexOf normally finds it at 0. The colour and bold
            // spans cover exactly the score characters, and the redder colour is used only for a
            // score of exactly 5.0.
            val index = temp.indexOf(item.score).coerceAtMost(temp.length)
            // 评分字体颜色
            spannableStr.setSpan(ForegroundColorSpan(Color.parseColor(if (star == 5.0f) "#FA2525" else "#FA5A25")), index, index + item.score.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            // 评分字体加粗
            spannableStr.setSpan(StyleSpan(Typeface.BOLD), index, index + item.score.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            textView.text = spannableStr
        } catch (e: Exception) {
        }
    }

    /**
     * 服务团队
     */
    private fun setServiceFloatLayout(caseNum: String?, designerNum: String?, layout: TMUIFloatLayout) {
        // Cleared first because a recycled row may still hold tags from the item it showed before.
        layout.removeAllViews()
        if (!caseNum.isNullOrEmpty()) {
            val caseSpan = addServiceItem(caseNum)
            layout.addView(caseSpan)
        }

        if (!designerNum.isNullOrEmpty()) {
            val designSpan = addServiceItem(designerNum)
            layout.addView(designSpan)
        }
    }

    /**
     * A checked card is white with a shadow; an unchecked card is grey with no shadow.
     */
    fun bindCheckBg(clCompany: TMUIConstraintLayout, isChecked: Boolean) {
        clCompany.setBackgroundColor(Color.parseColor(if (isChecked) "#FFFFFF" else "#F6F8F6"))
        clCompany.setShadowAlpha(if (isChecked) 0.25f else 0f)
    }

    override fun convert(helper: BaseViewHolder, item: TAssignedCompanyEntity) {

        ImageLoader.with(mContext).placeholder(R.drawable.icon_head_photo_default).load(item.companyLogo).circleCrop().into(helper.getView(R.id.iv_company_avatar))
        // 公司名称
        helper.setText(R.id.tv_company_name, item.companyName)
        // 距离
        val distanceText = if (showDistance.not() || item.distance.isNullOrEmpty()) {
            item.district
        } else {
            item.distance
        }
        helper.setText(R.id.tv_company_distance, distanceText ?: "")
        helper.setVisible(R.id.tv_company_distance, (distanceText?.length ?: 0) > 0)
        // 评分
        bindStar(helper, item)
        // 服务团队
        setServiceFloatLayout(item.caseNum, item.designerNum, helper.getView(R.id.company_services_layout))

        val clCompany = helper.getView<TMUIConstraintLayout>(R.id.cl_company)
        val checkBox = helper.getView<CheckBox>(R.id.check_view)
        //是否选中
        bindCheckBg(clCompany, item.isChecked)

        // Flipping the checkbox here goes through the same change listener as a direct tap on the
        // checkbox.
        val listener = View.OnClickListener {
            if (checkBox.isEnabled) {
                checkBox.isChecked = !checkBox.isChecked
            }
        }
        clCompany.setOnClickListener(listener)

        // The old listener is removed before the state is set. Otherwise, setting isChecked on a
        // recycled view would fire the previous item's listener and change checkedIds.
        checkBox.setOnCheckedChangeListener(null)
        checkBox.isChecked = item.isChecked
        checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
            TsdkLogger.debug("zed>> checkedIds before : $checkedIds")
            if (isChecked) {
                // 小于 2
                if (checkedIds.size < 2) {
                    item.isChecked = true
                    checkedIds.add(item.companyId)
                    // 视图层回调
                    function.invoke(helper.adapterPosition, buttonView, isChecked)

                    AppWidgetClickEvent.build()
                        .putString("widget_uid", "cmp_select")
                        .putString("widget_title", item.companyName)
                        .putInt("cmp_id", item.companyId)
                        .report()
                } else {
                    // With two already checked, this reset fires the listener again with false.
                    // That call removes nothing from checkedIds, because the id was never added,
                    // and calls function with the unchanged count.
                    buttonView.isChecked = false
                    ToastUtil.show("最多选2位设计师哦~")
                }
            } else {
                item.isChecked = false
                checkedIds.remove(item.companyId)
                // 视图层回调
                function.invoke(helper.adapterPosition, buttonView, isChecked)
            }
            TsdkLogger.debug("zed>> checkedIds after : $checkedIds")
            // Runs after every branch, so the background always matches item.isChecked, including
            // after a rejected check.
            bindCheckBg(clCompany, item.isChecked)

        }
    }
}
