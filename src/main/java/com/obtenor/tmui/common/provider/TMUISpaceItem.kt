/*
 * Serializable list entry carrying a spacer height that defaults to DensityUtil.dp(20); its item
 * type is always 1000.
 */
package com.obtenor.tmui.common.provider

import com.chad.library.adapter.base.entity.MultiItemEntity
import common.DensityUtil
import java.io.Serializable

data class TMUISpaceItem(var styleHeight:Int = DensityUtil.dp(20)) :Serializable,MultiItemEntity {
    companion object{
        /**
         * Differs from the header item's type, 1001.
         */
        const val TYPE_STYLE_SPACE = 1000
    }
    override fun getItemType(): Int {
        return TYPE_STYLE_SPACE
    }
}
