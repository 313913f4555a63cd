/*
 * Binds nearby case cards in the vertical layout from the same NeighborCaseVO as the horizontal
 * adapter, but without phone or online-ask buttons. Only the card container and the company line
 * are registered as child click targets. Each row gets its title, visit text, joined case info,
 * distance, 3D tag, company line and cover image.
 */
package com.lorvelia.housekeeper.company.nearby.case_

import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorvelia.housekeeper.R
import com.lorvelia.housekeeper.base.util.ObjectUtil
import com.lorvelia.housekeeper.company.entity.TNearbyDataBean
import com.lorvelia.supreme.sdk.imageloader.transform.TSDKScaleType
import imageload.ImageLoader

class NearbyCaseVerAdapter : BaseQuickAdapter<TNearbyDataBean.NeighborCaseVO, BaseViewHolder>(
    R.layout.adapter_nearby_case_ver_layout
) {

    private fun getCaseInfoStr(vo: TNearbyDataBean.NeighborCaseVO?): String {
        // Yields an empty string for a null item or an empty list. Otherwise the entries are
        // joined by " | ", so a single entry ["A"] stays "A" with no separator.
        if (vo == null || ObjectUtil.isEmpty2(vo.caseInfo)) return ""
        val builder = StringBuilder()
        for (index in vo.caseInfo.indices) {
            builder.append(vo.caseInfo[index])
            if (index != vo.caseInfo.size - 1) {
                builder.append(" | ")
            }
        }
        return builder.toString()
    }

    /**
     * Hides the view when the name is empty and shows it otherwise, so recycled rows stay correct.
     */
    private fun setCompanyStr(vo: TNearbyDataBean.NeighborCaseVO?, view: TextView) {
        if (vo == null || ObjectUtil.isEmpty2(vo.companyName)) {
            view.visibility = View.GONE
            return
        }
        view.visibility = View.VISIBLE
        val spannableString = SpannableString(vo.companyName)
        val foregroundColorSpan = ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color_FFA436))
        // The span covers the whole name only, leaving the prefix below in the default text color.
        spannableString.setSpan(
            foregroundColorSpan, 0, spannableString.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        val spannable = SpannableStringBuilder("装修公司： ")
        view.text = spannable.append(spannableString)
    }

    override fun convert(helper: BaseViewHolder, vo: TNearbyDataBean.NeighborCaseVO?) {
        helper.setText(R.id.tv_title_adapter_nearby_case_ver_layout, vo?.communityName)
            .setText(R.id.tv_view_count, vo?.recentVisitTxt)
            .setText(R.id.tv_info_adapter_nearby_case_ver_layout, getCaseInfoStr(vo))
            .setText(R.id.tv_traffic, vo?.distanceStr)
            .setVisible(R.id.iv_tag_3d_adapter_nearby_case_ver_layout, vo?.caseSource ?: 0 == 3)
            .addOnClickListener(R.id.fl_container_adapter_nearby_case_ver_layout)
            .addOnClickListener(R.id.tv_company_adapter_nearby_case_ver_layout)
        // Needs the TextView itself to apply spanned text and set visibility, so it runs outside
        // the chain.
        setCompanyStr(vo, helper.getView(R.id.tv_company_adapter_nearby_case_ver_layout))
        ImageLoader.with(mContext).uri(vo?.coverUrl)
            .scaleType(TSDKScaleType.CenterCrop)
            .placeholder(R.drawable.ic_company_default)
            .into(helper.getView(R.id.iv_avatar_adapter_nearby_case_ver_layout))
    }

}
