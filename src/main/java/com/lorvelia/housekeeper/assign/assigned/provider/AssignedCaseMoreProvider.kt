/*
 * Binds the view-all card of view type 108 in the horizontal case list. Tapping it opens the case
 * chooser filtered by the entity's house tag and city, then reports a click.
 */
package com.lorvelia.housekeeper.assign.assigned.provider

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.lorvelia.housekeeper.assign.R
import com.lorvelia.housekeeper.assign.entity.TAssignCaseMoreItemEntity
import com.lorvelia.housekeeper.base.aroute.TRoute
import com.lorvelia.tianeye.event.AppWidgetClickEvent

class AssignedCaseMoreProvider : BaseItemProvider<TAssignCaseMoreItemEntity, BaseViewHolder>() {

    override fun convert(helper: BaseViewHolder, data: TAssignCaseMoreItemEntity, position: Int) {

        helper.setOnClickListener(R.id.ll_case_more) { view ->
            onMoreClick(data, view)
        }

    }

    private fun onMoreClick(data: TAssignCaseMoreItemEntity, view: View) {
        // Opens the case chooser on page 1 with spaceTypeId taken from houseTag.
        // TAssignedCaseItemProvider uses the same route for its header link but reports a
        // different widget_uid.
        TRoute.obtain("/app/choose/case")
            .withInt("viewPagerPage", 1)
            .withString("spaceTypeId", data.houseTag)
            .withString("city", data.cityName)
            .navigation()
        AppWidgetClickEvent.build()
            .putString("widget_uid", "more_card")
            .putString("widget_title", "查看全部")
            .report()
    }

    override fun layout(): Int {
        return R.layout.layout_assigned_case_more_item
    }

    override fun viewType(): Int {
        return 108
    }

}
