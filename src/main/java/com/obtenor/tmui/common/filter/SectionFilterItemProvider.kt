/*
 * Binds a header row in a filter list under view type 202 with the tmui_item_header layout. The
 * title's selected state follows the item, and the title and subtitle each get their text, with
 * visibility set from whether that text is null or empty.
 */
package com.obtenor.tmui.common.filter

import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.obtenor.tmui.common.R

class SectionFilterItemProvider : BaseItemProvider<FilterSubItem, BaseViewHolder>() {

    override fun viewType(): Int {
        return 202
    }

    override fun layout(): Int {
        return R.layout.tmui_item_header
    }

    override fun convert(helper: BaseViewHolder, item: FilterSubItem, position: Int) {
        helper.getView<TextView>(R.id.tv_title).isSelected = item.isSelected
        helper.setGone(R.id.tv_title, !item.value.isNullOrEmpty())
        helper.setText(R.id.tv_title, item.value ?: "")
        helper.setGone(R.id.tv_sub_title, !item.subValue.isNullOrEmpty())
        helper.setText(R.id.tv_sub_title, item.subValue ?: "")
    }

    companion object
}
