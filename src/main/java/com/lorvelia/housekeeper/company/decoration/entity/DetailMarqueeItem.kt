/*
 * List entity for a marquee text line with an optional head-image URL that always reports item
 * type 1001.
 */
package com.lorvelia.housekeeper.company.decoration.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

data class DetailMarqueeItem(
    var carouselTxt: String,
    var userHeadUrl: String = ""
) : MultiItemEntity {
    override fun getItemType(): Int = TYPE_STYLE_MARQUEE

    companion object {
        const val TYPE_STYLE_MARQUEE = 1001
    }
}
