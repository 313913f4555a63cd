/*
 * Binds one FilterItem row into a TMUIRoundButton. The adapter sends items with itemType 200 here,
 * and convert sets the text, the selection flag and a two-state background. FlowFilterItemProvider
 * reuses this binding with another layout.
 */
package com.obtenor.tmui.common.filter

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.obtenor.tmui.common.R
import com.mirovo.tmui.widget.round.TMUIRoundButton

open class FilterItemProvider : BaseItemProvider<FilterItem, BaseViewHolder>() {
    companion object {
        private fun createStateColorList(normalColor: Int, noSelColor: Int): ColorStateList? {
            // Entry 0 matches state_selected and gets normalColor. Entry 1 stays an empty state
            // set, which matches any state, so every unselected view falls through to noSelColor.
            val colorStates = Array<IntArray?>(2) { IntArray(0) }
            colorStates[0] = intArrayOf(android.R.attr.state_selected)
            val colors = intArrayOf(normalColor, noSelColor)
            return ColorStateList(colorStates, colors)
        }
    }
    
    override fun viewType(): Int {
        return 200
    }
    
    override fun layout(): Int {
        return R.layout.tmui_filter_item_layout
    }
    
    override fun convert(helper: BaseViewHolder, data: FilterItem, position: Int) {
        
        val view = helper.getView<TMUIRoundButton>(R.id.tv_filter)
        // 颜色无效时保持原背景
        try {
            // A FilterColorItem may carry its own selected colour. A null colour, or any other
            // item type, uses the default green.
            val selectedColor = if (data is FilterColorItem) {
                data.selectBgColor ?: "#22C787"
            } else {
                "#22C787"
            }
            view.setBackgroundColor(
                createStateColorList(Color.parseColor(selectedColor), Color.parseColor("#F6F8F6")))
        } catch (e: Exception) {
        }
        
        view.visibility = View.VISIBLE
        view.text = data.value ?: ""
        view.isSelected = data.isSelected
    }
}
