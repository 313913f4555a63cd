/*
 * Binds one filter option into a round button for the multi-type list that sends view type 200
 * here: the option's value becomes the label, and its selected flag sets both the button's
 * selected state and a bold or regular typeface.
 */
package com.lorvelia.housekeeper.company.decoration.filter

import android.graphics.Typeface
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.mirovo.tmui.widget.round.TMUIRoundButton
import com.lorvelia.api.entity.filter.TBaseFilter
import com.lorvelia.housekeeper.R

class TCompanyFilterTextProvider : BaseItemProvider<TBaseFilter, BaseViewHolder>() {

    override fun viewType(): Int {
        return 200
    }

    override fun layout(): Int {
        return R.layout.company_item_style_txt_green
    }

    override fun convert(helper: BaseViewHolder, data: TBaseFilter, i: Int) {
        helper.setText(R.id.tv_filter, data.value)
        val roundButton: TMUIRoundButton = helper.getView(R.id.tv_filter)
        roundButton.isSelected = data.isSelected
        roundButton.typeface = if (data.isSelected)
            Typeface.DEFAULT_BOLD else Typeface.DEFAULT
    }
}
