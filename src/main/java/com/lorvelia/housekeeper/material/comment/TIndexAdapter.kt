/*
 * Shows strings as round buttons with one highlighted; position holds the highlighted index,
 * starting at -1 for none, notifyItem moves it and redraws the old and new rows, and convert marks
 * a button selected when its row matches.
 */
package com.lorvelia.housekeeper.material.comment

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mirovo.tmui.widget.round.TMUIRoundButton
import com.lorvelia.housekeeper.R

class TIndexAdapter(data: List<String>) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.activity_select_brand_index, data) {
    var position = -1
    fun notifyItem(index: Int) {
        if (position != index) {
            // The old index is kept so both the row losing the highlight and the row gaining it
            // are rebound.
            val temp = position
            position = index
            notifyItemChanged(temp)
            notifyItemChanged(position)
        }
    }


    override fun convert(helper: BaseViewHolder, item: String?) {
        helper.setText(R.id.txt, item)
        helper.getView<TMUIRoundButton>(R.id.txt).isSelected = this.position == helper.adapterPosition
    }

}
