/*
 * Multi-type adapter that uses each item's own itemType as its view type. registerItemProvider
 * runs through finishInitialize in init, creates a fresh WebViewProvider and stores it in
 * WebProviderHolder, where other code reads its WebView.
 */
package com.lorvelia.housekeeper.material.revision.baike

import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.MultipleItemRvAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity

class TWebAdapter(data: List<MultiItemEntity>) :
    MultipleItemRvAdapter<MultiItemEntity, BaseViewHolder>(data) {

    init {
        finishInitialize()
    }

    override fun registerItemProvider() {
        // Every new adapter overwrites the shared provider with its own.
        WebProviderHolder.provider = WebViewProvider()
        mProviderDelegate.registerProvider(WebProviderHolder.provider)
    }

    override fun getViewType(t: MultiItemEntity): Int {
        return t.itemType
    }
}
