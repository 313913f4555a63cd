/*
 * Binds one nearby construction-site entry into a horizontal row. In convert, a dataType of 2
 * switches the detail button's text and switches the tags between one joined string and a float
 * layout of labels. getTagString builds that joined string, and setCompanyStr replaces the plain
 * company text with a colored span. setCompanyStr must run after the helper chain, because the
 * chain writes the plain name into the same view.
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

class NearbyConstructionHorAdapter :
    BaseQuickAdapter<TNearbyDataBean.NeighborSiteVO, BaseViewHolder>(
        R.layout.adapter_nearby_construction_hor_layout
    ) {

    /**
     * Joins the tabTitle of each label with " | " between neighbours and none after the last. For
     * example, titles A, B and C give "A | B | C", and a single title gives just that title. An
     * empty list returns early without building.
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
        // This only ever hides the view. Showing it again on a recycled row depends on the
        // setVisible call in convert.
        if (vo == null || ObjectUtil.isEmpty2(vo.companyName)) {
            view.visibility = View.GONE
            return
        }
        val partnerCompany = SpannableString(vo.companyName)
        // The color span covers the whole company name, from index 0 to its length, so only the
        // name is colored and the prefix added next keeps the view's default color.
        partnerCompany.setSpan(ForegroundColorSpan(
            ContextCompat.getColor(
                mContext,
                R.color.color_FFA436
            )
        ), 0, partnerCompany.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        view.text = SpannableStringBuilder("签约公司： ").append(partnerCompany)
    }

    override fun convert(helper: BaseViewHolder, item: TNearbyDataBean.NeighborSiteVO) {
        // dataType 2 selects the report form: joined text tags, a detail button labelled for the
        // report, and a detail button shown regardless of appointEntranceVO.
        val isShowRealInfo = item.dataType == 2;


        // When companyName is empty, the sign-company view is set INVISIBLE here and setCompanyStr
        // below then makes it GONE. When a name is present, the plain name set here is overwritten
        // by the spanned text.
        helper.setVisible(
            R.id.tv_sign_company,
            !ObjectUtil.isEmpty2(item.companyName)
        )
            .setVisible(
                R.id.btn_tel,
                !ObjectUtil.isEmpty2(item.appointEntranceVO) && !ObjectUtil.isEmpty2(item.appointEntranceVO.phoneNo)
            )
            .setVisible(
                R.id.btn_online_ask,
                !ObjectUtil.isEmpty2(item.appointEntranceVO) && !ObjectUtil.isEmpty2(item.appointEntranceVO.iM)
            )
            .setVisible(
                R.id.btn_view_company_detail,
                item.dataType == 2 || !ObjectUtil.isEmpty2(item.appointEntranceVO) && !ObjectUtil.isEmpty2(item.appointEntranceVO.hasRegister) && item.appointEntranceVO.hasRegister
            )
            .setVisible(R.id.tv_report_tags,isShowRealInfo)
            .setVisible(R.id.float_label,!isShowRealInfo)
            .setText(R.id.tv_company_name, item.siteName)
            .setText(R.id.tv_sign_company, item.companyName)
            .setText(R.id.tv_traffic, "距离${item.distanceStr}")
            .setText(R.id.tv_view_count, item.recentVisitTxt)
            .setText(R.id.btn_view_company_detail,
                if (item.dataType == 2) R.string.nearby_order_view_construction_report
                else R.string.nearby_order_view_construction_site
            )
            .addOnClickListener(R.id.tv_sign_company)
            .addOnClickListener(R.id.btn_tel)
            .addOnClickListener(R.id.btn_online_ask)
            .addOnClickListener(R.id.tv_go2here)
            .addOnClickListener(R.id.lin_root)
            .addOnClickListener(R.id.btn_view_company_detail)
        setCompanyStr(item, helper.getView(R.id.tv_sign_company))
        //工地
        val iv_company = helper.getView<ImageView>(R.id.iv_company)
        ImageLoader.with(iv_company.context)
            .cornerRadius(2)
            .load(item.coverPic)
            .placeholder(R.drawable.ic_company_default)
            .scaleType(TSDKScaleType.CenterCrop)
            .into(iv_company)

        //标签
        val tags_container = helper.getView<View>(R.id.cl_tags_container)
        val float_label = helper.getView<TMUIFloatLayout>(R.id.float_label)
        val tv_report_tags = helper.getView<TextView>(R.id.tv_report_tags)
        // When tags exist, this overrides the report-tag text and float layout visibilities set in
        // the chain above. With no tags, the whole container is GONE and neither shows.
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
