/*
 * Binds one nearby-company entry into the vertical list layout, using the same item type as the
 * horizontal adapter. It shows markerTitle as the name, has a service link in place of the call
 * and ask buttons, and registers only two children for click dispatch: the row root and the
 * service link. Each bind recomputes visibility, so recycled holders show the current item's
 * state.
 */
package com.lorvelia.housekeeper.company.nearby.company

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

class NearbyCompanyVerAdapter :
    BaseQuickAdapter<TNearbyDataBean.NeighborCompanyVO, BaseViewHolder>(R.layout.adapter_nearby_company_ver_layout) {

    override fun convert(helper: BaseViewHolder, item: TNearbyDataBean.NeighborCompanyVO) {
        // Requires both the activity image and its imageUrl to be non-empty. Only then is the tag
        // view left visible and its image loaded below.
        val isShowActiveIcon = with(item.neighborCompanyConfigActivityImage) {
            ObjectUtil.isNotEmpty(this) && ObjectUtil.isNotEmpty(this?.imageUrl)
        }
        // tv_service and the activity tag both use setGone, so when hidden they take no space.
        // tv_service shows only if appointEntranceVO exists and hasRegister is non-empty and true.
        helper.setText(R.id.tv_company_name, item.markerTitle)
            .setText(R.id.tv_score, item.showLevel)
            .setText(R.id.tv_traffic, "距离${item.distanceStr}")
            .setText(R.id.tv_price_avg, item.avgPrice)
            .setText(R.id.tv_view_count, item.recentVisitTxt)
            .setGone(
                R.id.tv_service,
                if (ObjectUtil.isEmpty2(item.appointEntranceVO) || ObjectUtil.isEmpty2(item.appointEntranceVO.hasRegister) || !item.appointEntranceVO.hasRegister) false else true
            )
            .setGone(
                R.id.iv_company_active_tag,
                isShowActiveIcon
            )
            .addOnClickListener(R.id.rel_root)
            .addOnClickListener(R.id.tv_service)
        //装修公司
        val iv_company = helper.getView<ImageView>(R.id.iv_company)
        ImageLoader.with(iv_company.context)
            .cornerRadius(2)
            .load(item.companySettingPic)
            .placeholder(R.drawable.ic_company_default)
            .scaleType(TSDKScaleType.CenterCrop)
            .into(iv_company)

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
        // The labels are passed to NearbyEventTracker.showLabels whether or not the list is empty,
        // and the float layout's visibility is not changed here.
        NearbyEventTracker.showLabels(item.label, float_label)
    }
}
