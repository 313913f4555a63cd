/*
 * Shows a fixed-width popup that invites the user to book, and reports its display and both button
 * taps as widget events tagged with the designer id. The dialog is built on the first show call
 * and reused after that. Every show call reports a display event before the dialog appears.
 */
package com.lorvelia.housekeeper.assign.assigned

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import common.DensityUtil
import com.lorvelia.housekeeper.assign.R
import com.lorvelia.housekeeper.base.aroute.TRoute
import com.lorvelia.tianeye.event.AppWidgetClickEvent
import com.lorvelia.tianeye.event.AppWidgetShowEvent
import dialog.CommonDialog

class AssignAppointDialog {

    /**
     * Stays null until the first show call; after that the same instance is shown again, so views
     * and listeners are created only once.
     */
    private var dialog: CommonDialog? = null

    /**
     * The click listeners capture route and designerId from the call that built the dialog. A
     * later call with other values still navigates to the first route and reports the first id on
     * clicks, while its display event carries the new id.
     */
    fun show(activity: Activity, route: String, designerId: Int) {
        if (dialog == null) {
            val builder = CommonDialog.Builder(activity)
            val contentView = LayoutInflater.from(activity).inflate(R.layout.layout_appoint_dialog,
                null)
            builder.setView(contentView)
            // 300 dp is converted to pixels for the current screen density.
            builder.setWidth(DensityUtil.dp2px(300))
            contentView.findViewById<View>(R.id.bt_goopen).setOnClickListener {
                TRoute.go(route)
                dialog?.dismiss()
                // 埋点
                reportGoOpenClick(designerId)
            }
            contentView.findViewById<View>(R.id.iv_close).setOnClickListener {
                dialog?.dismiss()
                // 埋点
                reportCloseClick(designerId)
            }
            dialog = builder.build()
        }
        reportLikeShow(designerId)
        dialog?.show()
    }

    private fun reportCloseClick(designerId: Int) {
       AppWidgetClickEvent.build()
            .putString("widget_uid", "appointment_pop")
            .putString("widget_title", "关闭（x）")
            .putInt("designer_id", designerId)
            .report()
    }

    private fun reportGoOpenClick(designerId: Int) {
        AppWidgetClickEvent.build()
            .putString("widget_uid", "appointment_pop")
            .putString("widget_title", "去预约")
            .putInt("designer_id", designerId)
            .report()
    }

    private fun reportLikeShow(designerId: Int) {
       AppWidgetShowEvent.build()
            .putString("widget_uid", "appointment_pop")
            .putString("widget_title", "喜欢这个方案")
            .putInt("designer_id", designerId)
            .report()
    }
}
