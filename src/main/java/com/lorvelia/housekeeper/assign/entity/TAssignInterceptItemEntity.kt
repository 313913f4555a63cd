/*
 * Serializable designer row for the intercept page list, typed 108 for a multi-type adapter.
 */
package com.lorvelia.housekeeper.assign.entity

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

/**
 * 设计引导拦截页列表-item
 */
class TAssignInterceptItemEntity(
    var designerHeadUrl:String? = null,//分配成功设计师 头像地址
    var designerPosition:String? = null,//设计师职位
    var designerId:Int = 0,//设计师id
    var companyId:Int = 0,//设计师公司id
    var groupId:Int = 0,//设计师组织id
    var rankArray: List<String>? = null,//设计师标签列表
    var hasReport:Boolean = false//上报数据使用
):MultiItemEntity ,Serializable{
    /**
     * The type is constant, so every designer row resolves to the same layout.
     */
    override fun getItemType(): Int = 108
}
