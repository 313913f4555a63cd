/*
 * Shows a list of progress labels, one per row, and hides the constraint_root view on the last
 * row.
 */
package com.lorvelia.housekeeper.material.revision.calc

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorvelia.housekeeper.R

class TCalcProgressAdapter(data: List<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_calc_progress, data) {

    override fun convert(helper: BaseViewHolder, item: String) {
        helper.setText(R.id.tv_progress, item)

        // The visible state is set in both branches because rows are reused, so a row that was
        // once last must be shown again.
        if (helper.layoutPosition == itemCount - 1) {
            helper.setVisible(R.id.constraint_root, false)
        } else {
            helper.setVisible(R.id.constraint_root, true)
        }
    }
}
