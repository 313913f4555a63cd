/*
 * Binds one nearby-company entry into a horizontal list row. BaseQuickAdapter inflates
 * adapter_nearby_company_hor_layout and calls convert for each position, reusing view holders.
 * convert sets the texts and shows or hides the call, online-ask and register buttons from
 * appointEntranceVO. It loads the cover and the optional activity image, binds the rating and
 * labels, and registers five child views whose clicks go to the adapter's item-child click
 * listener. Because rows are recycled, every visibility is set again on each bind.
 */
package com.lorvelia.housekeeper.company.nearby.company

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mirovo.tmui.widget.TMUIFloatLayout
import com.mirovo.tmui.widget.TMUIRatingBar
import com.lorvelia.housekeeper.R
import com.lorvelia.housekeeper.base.util.ObjectUtil
import com.lorvelia.housekeeper.company.entity.TNearbyDataBean
import com.lorvelia.housekeeper.company.nearby.helper.NearbyEventTracker
import com.lorvelia.supreme.sdk.imageloader.transform.TSDKScaleType
import imageload.ImageLoader
import ui.actionbar.RatingBarBinder

class NearbyCompanyHorAdapter :
    BaseQuickAdapter<TNearbyDataBean.NeighborCompanyVO, BaseViewHolder>(R.layout.adapter_nearby_company_hor_layout) {
    override fun convert(helper: BaseViewHolder, item: TNearbyDataBean.NeighborCompanyVO) {
        // True only when both the activity image object and its imageUrl pass
        // ObjectUtil.isNotEmpty. The later non-safe access to imageUrl in the load step relies on
        // this flag.
        val isShowActiveIcon = with(item.neighborCompanyConfigActivityImage) {
            ObjectUtil.isNotEmpty(this) && ObjectUtil.isNotEmpty(this?.imageUrl)
        }
        // setVisible leaves a hidden button INVISIBLE, so the three buttons keep their space,
        // while setGone below removes the tag view from layout. The register button shows only
        // when the entrance exists and hasRegister is non-empty and true.
        helper.setText(R.id.tv_company_name, item.companySettingName)
            .setVisible(
                R.id.btn_tel,
                !ObjectUtil.isEmpty2(item.appointEntranceVO) && !ObjectUtil.isEmpty2(item.appointEntranceVO.phoneNo)
            )
            .setVisible(
                R.id.btn_online_ask,
                !ObjectUtil.isEmpty2(item.appointEntranceVO) && !ObjectUtil.isEmpty2(item.appointEntranceVO.iM)
            )
            .setVisible(
                R.id.btn_view_register,
                if (ObjectUtil.isEmpty2(item.appointEntranceVO) || ObjectUtil.isEmpty2(item.appointEntranceVO.hasRegister) || !item.appointEntranceVO.hasRegister) false else true
            )
            .setGone(
                R.id.iv_company_active_tag,
                isShowActiveIcon
            )
            .setText(R.id.tv_price_avg, item.avgPrice)
            .setText(R.id.tv_score, item.showLevel)
            .setText(R.id.tv_traffic, "距离${item.distanceStr}")
            .setText(R.id.tv_view_count, item.recentVisitTxt)
            .addOnClickListener(R.id.btn_view_register)
            .addOnClickListener(R.id.rel_root)
            .addOnClickListener(R.id.btn_tel)
            .addOnClickListener(R.id.btn_go2here)
            .addOnClickListener(R.id.btn_online_ask)
        //装修公司
        val iv_company = helper.getView<ImageView>(R.id.iv_company)
        ImageLoader.with(iv_company.context)
            .cornerRadius(2)
            .load(item.companySettingPic)
            .placeholder(R.drawable.ic_company_default)
            .scaleType(TSDKScaleType.CenterCrop)
            .into(iv_company)

        // With no activity image, the tag view is already GONE from the chain above, so an image
        // left over from a recycled row is not seen.
        if (isShowActiveIcon) {
            //位置活动图标
            val iv_company_active_tag = helper.getView<ImageView>(R.id.iv_company_active_tag)
            ImageLoader.with(iv_company.context)
                .roundedCorners(
                    0,
                    0,
                    2,
                    2
                )
                .load(item.neighborCompanyConfigActivityImage.imageUrl)
                .scaleType(TSDKScaleType.NULL)
                .into(iv_company_active_tag)
        }
        //评分
        RatingBarBinder.bindRatingBar(
            helper.getView<TMUIRatingBar>(R.id.star_company),
            item.evaluationLevel
        )
        //标签
        val float_label = helper.getView<TMUIFloatLayout>(R.id.float_label)
        // Hides the whole label layout for an empty label list, so a recycled row does not keep an
        // earlier item's labels.
        if (ObjectUtil.isEmpty2(item.label)) {
            float_label.visibility = View.GONE
        } else {
            float_label.visibility = View.VISIBLE
            NearbyEventTracker.showLabels(item.label, float_label)
        }
    }
}
