/*
 * Keeps a single-choice list of usage scenes: tapping an item selects it and clears any earlier
 * choice, and tapping the selected item clears the choice. Selection is kept in two places, the
 * isSelected flag on each item and curSelectedIndex, and the click handler updates both before
 * telling the listener and redrawing the list.
 */
package com.lorvelia.housekeeper.material.revision.calc

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorvelia.housekeeper.R
import com.lorvelia.housekeeper.material.revision.bean.CalcInfoBean

class TCalcAreaAdapter(data: List<CalcInfoBean.UsedScenesList>) :
    BaseQuickAdapter<CalcInfoBean.UsedScenesList, BaseViewHolder>(
        R.layout.adapter_calc_size_item, data
    ) {

    /**
     * Position of the selected item in the adapter's data list, or -1 when nothing is selected; a
     * click reads it to find which earlier item to clear.
     */
    var curSelectedIndex = -1

    var onItemSelectListener: OnItemSelectListener? = null

    override fun convert(helper: BaseViewHolder, item: CalcInfoBean.UsedScenesList) {
        helper.setText(R.id.tv_content, item.usedScenesName)


        helper.getView<TextView>(R.id.tv_content).apply {
            // The selected state of the view follows the item flag, so the layout can style
            // selected items differently.
            isSelected = item.isSelected

            setOnClickListener {
                if (item.isSelected) {
                    // Tapping the selected item clears the choice, so the listener then gets index
                    // -1.
                    data[helper.layoutPosition].isSelected = false
                    curSelectedIndex = -1
                } else {
                    // Clears the earlier choice first, so at most one item ever has isSelected
                    // set.
                    if (curSelectedIndex > -1) {
                        data[curSelectedIndex].isSelected = false
                    }
                    data[helper.layoutPosition].isSelected = true
                    curSelectedIndex = helper.layoutPosition
                }
                // Called after every tap with the new index (-1 when cleared) and the tapped
                // item's name.
                onItemSelectListener?.onItemSelected(curSelectedIndex, item.usedScenesName)
                // A full refresh also redraws the item that was cleared, not just the one tapped.
                notifyDataSetChanged()
            }
        }
    }

    interface OnItemSelectListener {
        fun onItemSelected(index: Int, name: String)
    }


}
