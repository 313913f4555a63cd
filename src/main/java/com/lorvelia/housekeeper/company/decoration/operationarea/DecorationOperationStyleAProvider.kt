/*
 * Binds a two-image operation item, style A, with separate left and right images, each with its
 * own image url, target url and widget index (0 left, 1 right). Binding loads both images and
 * installs click listeners. Once per item object it also reports a show event for each side, and
 * the single hasShowEvent flag covers both sides together. A tap reports a click event for that
 * side and then opens its target url if one is set.
 */
package com.lorvelia.housekeeper.company.decoration.operationarea

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.lorvelia.housekeeper.R
import com.lorvelia.housekeeper.base.aroute.TRoute
import com.lorvelia.housekeeper.company.decoration.entity.TDecorationOperation
import com.lorvelia.supreme.sdk.imageloader.transform.TSDKScaleType
import com.lorvelia.tianeye.event.AppWidgetClickEvent
import com.lorvelia.tianeye.event.AppWidgetShowEvent
import imageload.ImageLoader

class DecorationOperationStyleAProvider : BaseItemProvider<TDecorationOperation, BaseViewHolder>() {
    override fun layout(): Int {
        return R.layout.decoration_operation_style_a_item
    }

    override fun viewType(): Int {
        return 3
    }

    override fun convert(helper: BaseViewHolder, item: TDecorationOperation?, position: Int) {
        // A null item returns before anything is touched, so the views keep whatever they showed
        // from their last binding.
        item ?: return

        val leftImage = helper.getView<ImageView>(R.id.iv_left_decoration_operation_style_a_item)
        val rightImage = helper.getView<ImageView>(R.id.iv_right_decoration_operation_style_a_item)
        // Listeners are replaced on every bind so each captures the item currently in this holder,
        // not one from a recycled binding.
        leftImage.setOnClickListener {
            onLeftBannerClick(item, it)
        }
        rightImage.setOnClickListener {
            onRightBannerClick(item, it)
        }

        ImageLoader.with(leftImage)
                .scaleType(TSDKScaleType.CenterCrop)
                .cornerRadius(8)
                .uri(item.operationALeftUrl)
                .into(leftImage)

        ImageLoader.with(rightImage)
                .scaleType(TSDKScaleType.CenterCrop)
                .cornerRadius(8)
                .uri(item.operationARightUrl)
                .into(rightImage)

        //曝光事件
        if (!item.hasShowEvent) {
            AppWidgetShowEvent.build().setWidgetUid("list_mid_banner_btn")
                    .setWidgetTitle("运营位")
                    .setWidgetIndex("0")
                    .setWidgethref(item.operationALeftTargetUrl)
                    .putString("widget_type", "list_op_module_btn")
                    .putString("widget_position", item.groupNum?.toString() ?: "")
                    .putString("widget_name", item.groupName ?: "")
                    .report()
            AppWidgetShowEvent.build().setWidgetUid("list_mid_banner_btn")
                    .setWidgetTitle("运营位")
                    .setWidgetIndex("1")
                    .setWidgethref(item.operationARightTargetUrl)
                    .putString("widget_type", "list_op_module_btn")
                    .putString("widget_position", item.groupNum?.toString() ?: "")
                    .putString("widget_name", item.groupName ?: "")
                    .report()
            // The flag is set only after both events are sent, so the left and right shows are
            // reported together or, on a later bind of the same item, not at all.
            item.hasShowEvent = true
        }
    }

    private fun onLeftBannerClick(item: TDecorationOperation, v: View) {
        AppWidgetClickEvent.build().setWidgetUid("list_mid_banner_btn")
                .setWidgetTitle("运营位")
                .setWidgetIndex("0")
                .setWidgethref(item.operationALeftTargetUrl)
                .putString("widget_type", "list_op_module_btn")
                .putString("widget_name", item.groupName ?: "")
                .report()

        // The click event is reported even when the left target url is null; in that case the
        // elvis return skips only the navigation.
        TRoute.go(item.operationALeftTargetUrl ?: return)
    }

    private fun onRightBannerClick(item: TDecorationOperation, v: View) {
        // Same sequence as the left side, with index 1 and the right target url; unlike the show
        // events, neither click event carries widget_position.
        AppWidgetClickEvent.build().setWidgetUid("list_mid_banner_btn")
                .setWidgetTitle("运营位")
                .setWidgetIndex("1")
                .setWidgethref(item.operationARightTargetUrl)
                .putString("widget_type", "list_op_module_btn")
                .putString("widget_name", item.groupName ?: "")
                .report()

        TRoute.go(item.operationARightTargetUrl ?: return)
    }
}
