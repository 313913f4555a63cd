/*
 * Item provider for the stage-filter option rows in a multi-type list. It marks the row's text as
 * selected to match the FilterSubItem and hides the text when the value is empty. viewType must
 * not match that of any other provider registered on the same adapter.
 */
package com.lorvelia.housekeeper.company.site.list.filter

import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.obtenor.tmui.common.filter.FilterSubItem
import com.lorvelia.housekeeper.R

class StageFilterProvider : BaseItemProvider<FilterSubItem, BaseViewHolder>() {

    override fun viewType() = 206

    override fun layout(): Int = R.layout.company_site_stage_filter_item

    override fun convert(helper: BaseViewHolder, data: FilterSubItem, position: Int) {
        helper.getView<TextView>(R.id.company_site_stage_filter_txt).isSelected = data.isSelected
        // The text view stays visible only when value is non-null and non-empty.
        helper.setGone(
            R.id.company_site_stage_filter_txt,
            data.value != null && data.value.isNotEmpty()
        )
        helper.setText(R.id.company_site_stage_filter_txt, data.value ?: "")
    }

    companion object {
    }
}
