/*
 * Marquee entry for a multi-type list holding carousel text and a head image URL, always typed
 * 1001.
 */
package com.lorvelia.api.entity.company

import com.chad.library.adapter.base.entity.MultiItemEntity

data class DetailMarqueeItem(
    var carouselTxt: String,
    var userHeadUrl: String = ""
) : MultiItemEntity {

    override fun getItemType(): Int = TYPE_STYLE_MARQUEE

    companion object{

        const val TYPE_STYLE_MARQUEE = 1001
    }

}
