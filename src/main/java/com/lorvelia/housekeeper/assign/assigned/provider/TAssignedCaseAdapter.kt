/*
 * Holds the content cards (type 109) and the more card (type 108) in one list. Each entity's
 * itemType selects AssignedCaseContentProvider or AssignedCaseMoreProvider, which finishInitialize
 * registers in init.
 */
package com.lorvelia.housekeeper.assign.assigned.provider

import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.MultipleItemRvAdapter
import com.lorvelia.housekeeper.assign.entity.TAssignCaseContentItemEntity

class TAssignedCaseAdapter(data: List<TAssignCaseContentItemEntity>?) :
    MultipleItemRvAdapter<TAssignCaseContentItemEntity, BaseViewHolder>(data) {

    init {
        finishInitialize()
    }

    override fun registerItemProvider() {
        mProviderDelegate.registerProvider(AssignedCaseMoreProvider())
        mProviderDelegate.registerProvider(AssignedCaseContentProvider())
    }

    override fun getViewType(t: TAssignCaseContentItemEntity): Int {
        return t.itemType
    }

}
