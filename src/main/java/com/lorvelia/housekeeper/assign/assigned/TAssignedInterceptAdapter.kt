/*
 * A list adapter whose rows are all drawn by InterceptItemProvider. Each entity's itemType is used
 * as the view type, so it must match that provider's viewType; finishInitialize in init registers
 * the provider.
 */
package com.lorvelia.housekeeper.assign.assigned

import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.MultipleItemRvAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lorvelia.housekeeper.assign.assigned.provider.InterceptItemProvider

class TAssignedInterceptAdapter(data: List<MultiItemEntity>?) :
    MultipleItemRvAdapter<MultiItemEntity, BaseViewHolder>(data) {

    init {
        finishInitialize()
    }

    override fun registerItemProvider() {
        mProviderDelegate.registerProvider(InterceptItemProvider())
    }

    override fun getViewType(t: MultiItemEntity): Int {
        return t.itemType
    }

}
