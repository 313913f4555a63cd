/*
 * Serializable list entry holding a title and optional subtitle, whose item type is always 1001.
 */
package com.obtenor.tmui.common.provider

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

data class TMUIHeaderItem @JvmOverloads constructor(var styleTitle:String,var subTitle:String = ""):Serializable,MultiItemEntity {
    companion object{
        const val TYPE_STYLE_HEADER = 1001
    }

    override fun getItemType(): Int {
        return TYPE_STYLE_HEADER
    }

}
