/*
 * Draws the bottom row of type 102 with two buttons. Their labels and visibility come from the
 * button map in AssignedButtonsEntity, looked up under the keys "showChoiceDesigner" and
 * "showSpeakPlan".
 */
package com.lorvelia.housekeeper.assign.assigned.provider

import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.lorvelia.housekeeper.assign.R

class AssignedBottomProvider : BaseItemProvider<AssignedButtonsEntity, BaseViewHolder>() {
    override fun layout(): Int {
        return R.layout.layout_assigned_bottom_item
    }

    override fun viewType(): Int {
        return 102
    }

    override fun convert(helper: BaseViewHolder, data: AssignedButtonsEntity, position: Int) {
        // Taps on both buttons are forwarded to the adapter's child-click listener, so the
        // handling belongs to whoever set that listener.
        helper.addOnClickListener(R.id.rb_select_company).addOnClickListener(R.id.rb_appoint_company)
        val selectButton = data.buttons?.get("showChoiceDesigner")
        val speakButton = data.buttons?.get("showSpeakPlan")
        val tipSelectText = selectButton?.buttonTip ?: "自己选设计师"
        helper.setText(R.id.rb_select_company, tipSelectText)
        // A button shows only when the map has its entry and that entry's buttonStatus is true. A
        // null map or a missing key hides the button, along with the fallback label set just
        // above.
        helper.setGone(R.id.rb_select_company, selectButton != null && selectButton.buttonStatus)
        val speakText = speakButton?.buttonTip ?: "预约线下讲方案"
        helper.setText(R.id.rb_appoint_company, speakText)
        helper.setGone(R.id.rb_appoint_company, speakButton != null && speakButton.buttonStatus)
    }
}
