/*
 * Describes one sub-item under a progress stage, with optional guide and tool routes and titles.
 * @SerializedName makes Gson read the JSON keys contentRouting and contentTitle into
 * strategyRouting and strategyTitle. Serializable lets it travel inside a ScheduleItem's
 * childList.
 */
package com.lorvelia.housekeeper.strategy.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * 装修进度子项
 */
class ScheduleSubItem(
        var childId: Int = 0,
        var childName: String? = null,
        var childDesc: String? = null,
        @SerializedName("contentRouting")
        var strategyRouting: String? = null,//攻略路由
        @SerializedName("contentTitle")
        var strategyTitle: String? = null,//攻略标题
        var todoStatus: Int = 0,
        var toolRouting: String? = null,//工具路由
        var toolTitle: String? = null,//工具标题
        var hasShow: Boolean = false
) : Serializable, MultiItemEntity {


    override fun getItemType(): Int {
        // Type 257 keeps sub-item rows apart from stage title rows, which use 256.
        return TYPE_ITEM_SUB
    }

    companion object {
        const val TYPE_ITEM_SUB = 257
    }
}
