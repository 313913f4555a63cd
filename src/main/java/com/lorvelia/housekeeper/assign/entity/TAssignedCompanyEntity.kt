package com.lorvelia.housekeeper.assign.entity

import java.io.Serializable

/**
 * description:指派方案列表
 */
class TAssignedCompanyEntity(
    var caseNum:String?=null,//参与案例
    var companyId: Int = 0,//供应商id
    var companyLogo: String?=null,//供应商logo
    var companyName: String?=null,//供应商名称
    var designerNum:String?=null,//人均设计人数
    var distance:String?=null,//公司距离
    var district:String?=null,//地区
    var evaluation:String?=null,//评价简补充说明，如满意等
    var score: String="",//评分

    var isChecked:Boolean=false,//是否选中某个供应商
    var isReport:Boolean=false//是否是被举报公司名单
):Serializable
