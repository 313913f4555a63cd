/*
 * Draws the top banner of the operation area and reports its first showing and each click to the
 * tracking events. An item without a banner image collapses the view to a 46 dp strip plus the
 * status bar height, so that space stays reserved. Otherwise the view takes the screen-width
 * height ratio, loads the image with centre crop and becomes clickable. A click reports the event
 * first and then routes to the banner's target URL.
 */
package com.lorvelia.housekeeper.company.decoration.operationarea

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.lorvelia.housekeeper.R
import com.lorvelia.housekeeper.base.aroute.TRoute
import com.lorvelia.housekeeper.base.util.ObjectUtil
import com.lorvelia.housekeeper.company.decoration.entity.TDecorationOperation
import com.lorvelia.supreme.sdk.imageloader.transform.TSDKScaleType
import com.lorvelia.tianeye.event.AppWidgetClickEvent
import com.lorvelia.tianeye.event.AppWidgetShowEvent
import common.DensityUtil
import app.toolkit.ScreenUtils
import imageload.ImageLoader
import com.lorvelia.housekeeper.base.util.StatusBarUtil

class TDecorationBannerProvider : BaseItemProvider<TDecorationOperation, BaseViewHolder>() {

    /**
     * Sends the same widget fields as the show event, so click and show records for the banner
     * line up.
     */
    private fun onBannerClick(operation: TDecorationOperation, view: View) {
        AppWidgetClickEvent.build().setWidgetUid("list_top_banner_btn")
            .setWidgetTitle("广告通栏")
            .setWidgetIndex("0")
            .setWidgethref(operation.bannerTargetUrl)
            .putString("widget_type", "list_op_module_btn").report()
        TRoute.go(operation.bannerTargetUrl)
    }

    override fun viewType(): Int {
        return TDecorationOperationAreaAdapter.TYPE_BANNER
    }

    override fun layout(): Int {
        return R.layout.decoration_operation_banner_item
    }

    override fun convert(helper: BaseViewHolder, operation: TDecorationOperation?, i: Int) {
        val bannerImageView: ImageView = helper.getView(R.id.iv_decoration_operation_banner_item)
        val params = bannerImageView.layoutParams
        // Strip height example: at density 3, 46 dp is 138 px, and a 72 px status bar makes 210
        // px.
        if (operation == null || !ObjectUtil.isNotEmpty(operation.bannerUrl)) {
            params.height = DensityUtil.dp2px(46) + StatusBarUtil.getStatusBarHeight(mContext)
            bannerImageView.requestLayout()
            return
        }
        // Multiplication runs first, so widths that are not multiples of 360 keep the
        // 360:211 ratio; 1000 gives 211000 / 360 = 586.
        params.height = ScreenUtils.getScreenWidth() * 211 / 360
        ImageLoader.with(mContext)
            .load(operation.bannerUrl)
            .scaleType(TSDKScaleType.CenterCrop)
            .into(bannerImageView)
        bannerImageView.setOnClickListener { onBannerClick(operation, it) }
        // The flag is stored on the item, so rebinding the same banner while scrolling reports the
        // show only once; each bindEntrances call creates new items, which start unreported.
        if (!operation.hasShowEvent) {
            AppWidgetShowEvent.build().setWidgetUid("list_top_banner_btn")
                .setWidgetTitle("广告通栏")
                .setWidgetIndex("0")
                .setWidgethref(operation.bannerTargetUrl)
                .putString("widget_type", "list_op_module_btn").report()
            operation.hasShowEvent = true
        }
        bannerImageView.requestLayout()
    }
}
