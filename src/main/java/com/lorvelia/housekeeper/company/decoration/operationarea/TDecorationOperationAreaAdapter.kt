/*
 * Hosts the operation area's rows in one list and picks each row's provider by the item's own type
 * value. That value must equal one of the four constants below, which the providers return from
 * viewType.
 */
package com.lorvelia.housekeeper.company.decoration.operationarea

import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.MultipleItemRvAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity

class TDecorationOperationAreaAdapter internal constructor(list: List<MultiItemEntity>) :
    MultipleItemRvAdapter<MultiItemEntity, BaseViewHolder>(list) {

    companion object {
        const val TYPE_BANNER: Int = 1
        const val TYPE_KINGKONG: Int = 2
        const val TYPE_STYLE_A: Int = 3
        const val TYPE_OPERATION_COMMON: Int = 4
    }

    /**
     * Runs at construction so the providers are registered before any row is bound.
     */
    init {
        finishInitialize()
    }

    override fun registerItemProvider() {
        mProviderDelegate.registerProvider(TDecorationOperationKingkongProvider())
        mProviderDelegate.registerProvider(TDecorationBannerProvider())
        mProviderDelegate.registerProvider(DecorationOperationStyleAProvider())
        mProviderDelegate.registerProvider(DecorationOperationCommonProvider())
    }

    override fun getViewType(entity: MultiItemEntity?): Int {
        return entity?.getItemType() ?: 0
    }
}
