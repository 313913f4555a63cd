/*
 * Shows size options as a single-choice list in which tapping the selected option clears it, and
 * each tap reports an analytics event. The selection is stored in each item's isSelected flag, and
 * curSelectedIndex points to the selected row so it can be cleared.
 */
package com.lorvelia.housekeeper.material.revision.calc

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorvelia.housekeeper.R
import com.lorvelia.housekeeper.material.revision.bean.CalcInfoBean
import com.lorvelia.tianeye.event.AppWidgetClickEvent

class TCalcSizeAdapter(data: List<CalcInfoBean.SizeList>
) :
    BaseQuickAdapter<CalcInfoBean.SizeList, BaseViewHolder>(R.layout.adapter_calc_size_item, data) {

    /**
     * -1 means no size is selected; otherwise it holds the layout position of the selected row.
     */
    var curSelectedIndex = -1

    override fun convert(helper: BaseViewHolder, item: CalcInfoBean.SizeList) {
        helper.setText(R.id.tv_content, item.sizeStr)
        val tvContent = helper.getView<TextView>(R.id.tv_content)
        // Items flagged isUnable are drawn disabled.
        tvContent.isEnabled = !item.isUnable

        tvContent.isSelected = item.isSelected

        // Tapping the selected row clears it and resets the index. Any other tap first clears the
        // previous row and then selects this one; e.g. with row 1 selected, tapping row 3 sets
        // data[1] false, data[3] true and the index to 3.
        tvContent.setOnClickListener {
            if (item.isSelected) {
                data[helper.layoutPosition].isSelected = false
                curSelectedIndex=-1
            } else {
                if (curSelectedIndex > -1){
                    data[curSelectedIndex].isSelected = false
                }
                data[helper.layoutPosition].isSelected = true
                curSelectedIndex = helper.layoutPosition
            }
            // Rebinds every row so the old and new selection states are both redrawn.
            notifyDataSetChanged()
            val s: String = item.sizeStr
            // Reported on every tap, whether the size was selected or deselected.
            reportTag("选择尺寸", s)
        }
    }


    private fun reportTag(type: String, title: String) {
        AppWidgetClickEvent.build().setWidgetUid("calculate_tag")
            .setWidgetClass("XX")
            .setWidgetTitle(title)
            .putString("widget_type", type)
            .report()
    }
}
