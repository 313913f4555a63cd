/*
 * Binds one case card of view type 109 in the horizontal case list: its title, description and a
 * cover image loaded with a placeholder and centre crop. Tapping the card opens its router and
 * reports a click carrying the card's position.
 */
package com.lorvelia.housekeeper.assign.assigned.provider

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.lorvelia.housekeeper.assign.R
import com.lorvelia.housekeeper.assign.entity.TAssignCaseContentItemEntity
import com.lorvelia.housekeeper.base.aroute.TRoute
import com.lorvelia.supreme.sdk.imageloader.transform.TSDKScaleType
import com.lorvelia.tianeye.event.AppWidgetClickEvent
import imageload.ImageLoader

class AssignedCaseContentProvider : BaseItemProvider<TAssignCaseContentItemEntity, BaseViewHolder>() {

    override fun convert(helper: BaseViewHolder, data: TAssignCaseContentItemEntity, position: Int) {
        helper.setText(R.id.tv_case_name, data.caseTitle)
        helper.setText(R.id.tv_case_desc, data.caseDesc)
        // A null cover is passed as an empty URI, and the image loader handles it with the
        // placeholder already set.
        ImageLoader.with(mContext).placeholder(R.drawable.bg_rounded_rect_4dp_default)
            .uri(data.caseCover?:"").crop(8f, 8f, 0f, 0f)
            .scaleType(TSDKScaleType.CenterCrop)
            .into(helper.getView(R.id.iv_case_cover))
        helper.setOnClickListener(R.id.cl_case) { view ->
            onCaseClick(data, position, view)
        }
    }

    /**
     * A card without a router ignores taps and reports nothing. widget_index is the card's
     * position in the inner list, and that list can also hold the more card.
     */
    private fun onCaseClick(data: TAssignCaseContentItemEntity, position: Int, view: View) {
        if (!data.router.isNullOrEmpty()) {
            TRoute.go(data.router)
            AppWidgetClickEvent.build()
                .putString("widget_uid", "similar_case_card")
                .putString("widget_title", data.caseTitle)
                .putString("widget_tag", "2D")
                .putInt("widget_index", position)
                .report()
        }
    }

    override fun layout(): Int {
        return R.layout.layout_assigned_case_content_item
    }

    override fun viewType(): Int {
        return 109
    }

}
