/*
 * Same binding as FilterItemProvider, for items of itemType 205 using the flow layout.
 */
package com.obtenor.tmui.common.filter

import com.obtenor.tmui.common.R

class FlowFilterItemProvider : FilterItemProvider() {
    override fun viewType(): Int {
        return 205
    }


    override fun layout(): Int {
        return R.layout.tmui_filter_item_flow_layout
    }


    
}
