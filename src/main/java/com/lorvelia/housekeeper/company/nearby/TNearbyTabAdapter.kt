/*
 * Binds nearby-page tab items of two view types, a search entry and a tab button, with each bean's
 * itemType choosing the layout registered in init. Tab buttons take their text color, background
 * and left icon from the bean's selection state.
 */
package com.lorvelia.housekeeper.company.nearby

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mirovo.tmui.widget.textview.TMUIPingFangRegularTextView
import com.lorvelia.housekeeper.R
import com.lorvelia.housekeeper.company.entity.TNearbyTabBean

class TNearbyTabAdapter(list: MutableList<TNearbyTabBean>? = null) :
    BaseMultiItemQuickAdapter<TNearbyTabBean, BaseViewHolder>(list) {

    init {
        addItemType(TYPE_SEARCH, R.layout.item_nearby_tab_search)
        addItemType(TYPE_TAB, R.layout.item_nearby_tab_button)
    }

    override fun convert(helper: BaseViewHolder, bean: TNearbyTabBean?) {
        // A null bean returns without binding anything, and an itemType other than the two
        // registered constants also binds nothing.
        when (bean?.itemType ?: return) {
            TYPE_SEARCH -> {
                helper.setText(R.id.tv_content_item_nearby_tab_search, bean.content)
            }

            // Selected tabs get white text on the bean's textBgColor, which is read as a color
            // resource; unselected tabs get the main text color on white.
            TYPE_TAB -> {
                helper.setText(R.id.tv_content_item_nearby_tab_button, bean.content)
                    .setTextColor(
                        R.id.tv_content_item_nearby_tab_button, ContextCompat.getColor(
                            mContext, if (bean.isSelected) R.color.white else R.color.tmui_color_main_text
                        )
                    )
                    .setBackgroundColor(
                        R.id.cl_item_nearby_tab_button, ContextCompat.getColor(
                            mContext,
                            if (bean.isSelected) bean.textBgColor else R.color.white
                        )
                    )
                helper.getView<TMUIPingFangRegularTextView>(R.id.tv_content_item_nearby_tab_button)
                    .apply {
                        isSelected = bean.isSelected
                        // setCompoundDrawables needs explicit bounds, so they are set here. If the
                        // resource yields no drawable, null is passed and the left icon is
                        // cleared.
                        ContextCompat.getDrawable(mContext, bean.textDrawableRes)?.apply {
                            setBounds(0, 0, minimumWidth, minimumHeight)
                        }.also { setCompoundDrawables(it, null, null, null) }
                    }
            }
        }
    }

    companion object {
        private const val TYPE_SEARCH = 1
        private const val TYPE_TAB = 0
    }

}
