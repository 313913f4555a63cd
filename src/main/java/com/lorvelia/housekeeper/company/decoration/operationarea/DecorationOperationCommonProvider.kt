/*
 * Binds a single-banner operation item inside a multi-type list. It loads the item's banner with
 * rounded corners, reports a show event the first time an item object is bound, and on tap reports
 * a click event and opens the banner's target url. The show-once state lives on the item itself in
 * hasShowEvent, so it survives view recycling but not replacement of the item.
 */
package com.lorvelia.housekeeper.company.decoration.operationarea

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.lorvelia.housekeeper.R
import com.lorvelia.housekeeper.base.aroute.TRoute
import com.lorvelia.housekeeper.base.util.CollectionUtils
import com.lorvelia.housekeeper.company.decoration.entity.TDecorationOperation
import com.lorvelia.supreme.sdk.imageloader.transform.TSDKScaleType
import com.lorvelia.tianeye.event.AppWidgetClickEvent
import com.lorvelia.tianeye.event.AppWidgetShowEvent
import imageload.ImageLoader

class DecorationOperationCommonProvider : BaseItemProvider<TDecorationOperation, BaseViewHolder>() {
    override fun layout(): Int {
        return R.layout.decoration_operation_common_item
    }

    override fun viewType(): Int {
        // View type 4 pairs items of this type with this provider and its layout within the
        // multi-type adapter.
        return 4
    }

    override fun convert(helper: BaseViewHolder, item: TDecorationOperation?, position: Int) {
        val image = helper.getView<ImageView>(R.id.iv_decoration_operation_common_item)
        val builder = ImageLoader.with(image).cornerRadius(8).scaleType(TSDKScaleType.CenterCrop)
        // With no banner url the image and its click listener are cleared, so a recycled view
        // does not show or open the previous item's banner.
        if (item?.bannerUrl != null) {
            builder.uri(item.bannerUrl).into(image)
            image.setOnClickListener {
                onBannerClick(item, it)
            }

            // Flagging the item after the first report means rebinding the same item, for example
            // after scrolling back, does not report the show again.
            if (!item.hasShowEvent) {
                AppWidgetShowEvent.build().setWidgetUid("list_mid_banner_btn")
                        .setWidgetTitle("运营位")
                        .setWidgetIndex("0")
                        .setWidgethref(item.bannerTargetUrl)
                        .putString("widget_type", "list_op_module_btn")
                        .putString("widget_position", item.groupNum?.toString() ?: "")
                        .putString("widget_name", item.groupName ?: "")
                        .report()
                item.hasShowEvent = true
            }
        } else {
            image.setImageDrawable(null)
            image.setOnClickListener(null)
        }
    }

    private fun onBannerClick(item: TDecorationOperation, v: View) {
        // A tap on a banner whose target url CollectionUtils.isEmpty2 reports as empty does
        // nothing: no click event and no navigation.
        if (CollectionUtils.isEmpty2(item.bannerTargetUrl)) {
            return
        }

        AppWidgetClickEvent.build().setWidgetUid("list_mid_banner_btn")
                .setWidgetTitle("运营位")
                .setWidgetIndex("0")
                .setWidgethref(item.bannerTargetUrl)
                .putString("widget_type", "list_op_module_btn")
                .putString("widget_position", item.groupNum?.toString() ?: "")
                .putString("widget_name", item.groupName ?: "")
                .report()

        // Navigation happens only after the click event has been reported.
        TRoute.go(item.bannerTargetUrl)
    }
}
