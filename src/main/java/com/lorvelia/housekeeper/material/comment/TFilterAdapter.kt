/*
 * Adapter for the first-level filter row; it registers a single TCompanyFilterTextProvider and
 * routes each item by its own itemType, so items are drawn by that provider only when their type
 * matches it.
 */
package com.lorvelia.housekeeper.material.comment

import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.MultipleItemRvAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lorvelia.housekeeper.company.decoration.filter.TCompanyFilterTextProvider

class TFilterAdapter(data: List<MultiItemEntity>) : MultipleItemRvAdapter<MultiItemEntity, BaseViewHolder>(data) {
    init {
        finishInitialize()
    }

    override fun registerItemProvider() {
        mProviderDelegate.registerProvider(TCompanyFilterTextProvider())
    }

    override fun getViewType(t: MultiItemEntity): Int {
        return t.itemType
    }


}
