/*
 * Provider for the waterfall-feed row: it supplies a layout and view type and binds no data.
 */
package com.lorvelia.housekeeper.material.index.adapter.provider

import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.lorvelia.housekeeper.R
import com.lorvelia.housekeeper.material.index.adapter.itemtype.TMaterialIndexItemType

/**
 * 瀑布流
 */
class FlowProvider : BaseItemProvider<TMaterialIndexItemType, BaseViewHolder>() {
    override fun layout(): Int {
        return R.layout.adapter_material_index_flow
    }

    override fun viewType(): Int {
        // View type 132 routes feed items here.
        return 132
    }

    /**
     * Nothing is bound, so the row shows only what its layout defines.
     */
    override fun convert(helper: BaseViewHolder, itemData: TMaterialIndexItemType, i: Int) {
    }

}
