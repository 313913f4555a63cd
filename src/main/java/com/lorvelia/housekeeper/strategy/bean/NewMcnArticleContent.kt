/*
 * Wraps an article's body text as a list item of its own kind.
 */
package com.lorvelia.housekeeper.strategy.bean

import com.lorvelia.housekeeper.ugc.pic.detail.enity.TUgcPicDetailItemType

/**文章内容*/
data class NewMcnArticleContent(var content: String) : TUgcPicDetailItemType(){
    override fun getType(): Int {
        // The fixed type 128 sets this item apart from the head item's 129.
        return 128
    }
}
