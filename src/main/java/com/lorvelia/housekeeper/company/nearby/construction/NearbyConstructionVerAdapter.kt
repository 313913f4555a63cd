/*
 * Binds one nearby construction-site entry into the vertical row layout, sharing the tag and
 * company-text logic of the horizontal adapter. It has no call, ask, route or detail buttons, and
 * only the sign-company text and the row root are registered for child clicks. As in the
 * horizontal adapter, setCompanyStr runs after the helper chain so its spanned text replaces the
 * plain name.
 */
package com.lorvelia.housekeeper.company.nearby.construction

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mirovo.tmui.widget.TMUIFloatLayout
import com.lorvelia.housekeeper.R
import com.lorvelia.housekeeper.base.util.ObjectUtil
import com.lorvelia.housekeeper.company.entity.TNearbyDataBean
import com.lorvelia.housekeeper.company.nearby.helper.NearbyEventTracker
import com.lorvelia.supreme.sdk.imageloader.transform.TSDKScaleType
import imageload.ImageLoader

class NearbyConstructionVerAdapter :
    BaseQuickAdapter<TNearbyDataBean.NeighborSiteVO, BaseViewHolder>(R.layout.adapter_nearby_construction_ver_layout) {

    /**
     * Returns the label titles joined by " | ", with no separator after the final index. For
     * example, two titles X and Y give "X | Y".
     */
    private fun getTagString(list: List<TNearbyDataBean.LabelVo>): String {
        if (ObjectUtil.isEmpty2(list)) {
            return ""
        }
        val builder = StringBuilder()
        list.forEachIndexed { index, labelVo ->
            builder.append(labelVo.tabTitle)
            if (index != list.size - 1) {
                builder.append(" | ")
            }
        }
        return builder.toString()
    }

    private fun setCompanyStr(
        vo: TNearbyDataBean.NeighborSiteVO?,
        view: TextView
    ) {
        // A null item or an empty companyName hides the view entirely. For a later item, the
        // VISIBLE state comes from the setVisible call in convert.
        if (vo == null || ObjectUtil.isEmpty2(vo.companyName)) {
            view.visibility = View.GONE
            return
        }
        val partnerCompany = SpannableString(vo.companyName)
        partnerCompany.setSpan(ForegroundColorSpan(
            ContextCompat.getColor(
                mContext,
                R.color.color_FFA436
            )
        ), 0, partnerCompany.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        view.text = SpannableStringBuilder("签约公司： ").append(partnerCompany)
    }

    override fun convert(helper: BaseViewHolder, item: TNearbyDataBean.NeighborSiteVO) {
        // dataType 2 chooses the joined-text tag form over the float-layout labels in the tag
        // block below.
        val isShowRealInfo = item.dataType == 2;
        // An empty companyName leaves the sign-company view INVISIBLE here until setCompanyStr
        // makes it GONE.
        helper.setVisible(
            R.id.tv_sign_company,
            !ObjectUtil.isEmpty2(item.companyName)
        )
            .setText(R.id.tv_company_name, item.siteName)
            .setText(R.id.tv_sign_company, item.companyName)
            .setText(R.id.tv_traffic, "距离${item.distanceStr}")
            .setText(R.id.tv_view_count, item.recentVisitTxt)
            .addOnClickListener(R.id.tv_sign_company)
            .addOnClickListener(R.id.rel_root)

        //工地
        val iv_company = helper.getView<ImageView>(R.id.iv_company)
        ImageLoader.with(iv_company.context)
            .cornerRadius(2)
            .load(item.coverPic)
            .placeholder(R.drawable.ic_company_default)
            .scaleType(TSDKScaleType.CenterCrop)
            .into(iv_company)
        // This must follow the setText on tv_sign_company above; otherwise the plain name would
        // replace the colored, prefixed text.
        setCompanyStr(item, helper.getView(R.id.tv_sign_company))
        //标签
        val tags_container = helper.getView<View>(R.id.cl_tags_container)
        val float_label = helper.getView<TMUIFloatLayout>(R.id.float_label)
        val tv_report_tags = helper.getView<TextView>(R.id.tv_report_tags)
        // With no tags the container is GONE. Otherwise exactly one of the text view or the float
        // layout is made VISIBLE, chosen by dataType.
        if (ObjectUtil.isEmpty2(item.tags)) {
            tags_container.visibility = View.GONE
        } else {
            tags_container.visibility = View.VISIBLE
            if (isShowRealInfo) {//真实信息的 文字
                float_label.visibility = View.GONE
                tv_report_tags.visibility = View.VISIBLE
                tv_report_tags.text = getTagString(item.tags)
            } else {//标签
                tv_report_tags.visibility = View.GONE
                float_label.visibility = View.VISIBLE
                NearbyEventTracker.showLabels(item.tags, float_label)
            }
        }

    }
}
