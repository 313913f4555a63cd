/*
 * Multi-type RecyclerView adapter for filter entries. Each entry's itemType picks the registered
 * provider with the same viewType, and that provider inflates and binds the row. Five providers
 * are built in, and more can be added through the public registerItemProvider.
 */
package com.obtenor.tmui.common.filter

import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.MultipleItemRvAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.provider.BaseItemProvider
import provider.FooterFilterItemProvider
import provider.HeaderFilterItemProvider

class TMUIFilterAdapter(data: List<MultiItemEntity>?) :
    MultipleItemRvAdapter<MultiItemEntity, BaseViewHolder>(data) {
    
    init {
        // The base adapter's finishInitialize sets up the provider and type delegates and calls
        // registerItemProvider.
        finishInitialize()
    }
    
    override fun registerItemProvider() {
        mProviderDelegate.registerProvider(HeaderFilterItemProvider())
        mProviderDelegate.registerProvider(FilterItemProvider())
        mProviderDelegate.registerProvider(SectionFilterItemProvider())
        mProviderDelegate.registerProvider(FlowFilterItemProvider())
        mProviderDelegate.registerProvider(FooterFilterItemProvider())
    }
    
    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        // 这些类型的项占满整行
        (helper.itemView.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.isFullSpan =
            item.itemType == 1001 || item.itemType == 1000 || item.itemType == 202
        super.convert(helper, item)
    }
    
    override fun getViewType(t: MultiItemEntity): Int {
        return t.itemType
    }
    
    /**
     * Adds a provider after construction. Both registrations are needed: the first lets convert
     * find the binder, and the second maps the view type to the provider's layout.
     */
    fun registerItemProvider(provider: BaseItemProvider<out MultiItemEntity, BaseViewHolder>) {
        mProviderDelegate.registerProvider(provider)
        multiTypeDelegate.registerItemType(provider.viewType(), provider.layout())
    }
}
