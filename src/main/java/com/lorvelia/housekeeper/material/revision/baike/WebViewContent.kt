/*
 * List entry carrying a page address, typed 100 to match WebViewProvider.
 */
package com.lorvelia.housekeeper.material.revision.baike

import com.chad.library.adapter.base.entity.MultiItemEntity

data class WebViewContent(val content: String) : MultiItemEntity {
    
    override fun getItemType(): Int {
        return 100
    }
}
