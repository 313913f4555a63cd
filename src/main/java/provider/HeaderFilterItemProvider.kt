/*
 * Binds header rows of view type 1001, filling in a title and an optional subtitle from each item.
 */
package provider

import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.obtenor.tmui.common.R
import com.obtenor.tmui.common.provider.TMUIHeaderItem

class HeaderFilterItemProvider: BaseItemProvider<TMUIHeaderItem, BaseViewHolder>() {

    override fun viewType(): Int {
        return 1001
    }

    override fun layout(): Int {
        return R.layout.tmui_item_header
    }

    override fun convert(helper: BaseViewHolder, data: TMUIHeaderItem, position: Int) {
        helper.setText(R.id.tv_title, data.styleTitle)
        helper.setText(R.id.tv_sub_title, data.subTitle)
        // The subtitle view is visible only when its text is non-empty; otherwise it is gone.
        helper.setGone(R.id.tv_sub_title, data.subTitle.isNotEmpty())
    }
}
