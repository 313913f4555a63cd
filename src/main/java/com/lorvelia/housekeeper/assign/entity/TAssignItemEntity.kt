/*
 * Serializable designer card for a multi-type list, carrying designer, company, chat preview and
 * nine-grid case images. getItemType picks one of two layouts from caseId and drawingTime.
 * imMessage and designerCaseList have no defaults, so callers must supply them.
 */
package com.lorvelia.housekeeper.assign.entity

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lorvelia.im.repository.entity.design.UserTxtInfo
import java.io.Serializable

open class TAssignItemEntity(
    var appointFlag: Boolean = false,
    var appointRouter: String = "",
    var companyId: Int = 0,
    var companyName: String? = null,
    var designerHeadUrl: String = "",
    var designerId: Int = 0,
    var drawingOverTime: Int = 0,
    var drawingTime: String? = null,
    var evaluation: String? = null,
    var groupId: Int = 0,
    var pictureUrl: String = "",  //内容图
    var router: String = "",
    var schemeId: Int = 0,
    var caseId: String? = null,
    var tuMaxFlag: Boolean = false,//平台认证
    var hasReport: Boolean = false,//上报
    var msgCount: Int = 0,//对话信息数量
    var imMessage: List<UserTxtInfo>?,
    var defaultImTip: String = "和设计师在线沟通领取更多方案哦~",
    var designerPosition: String? = null,//设计师职位
    var rankArray: List<String>? = null,//设计师标签列表
    var casesNumberStr: String? = null,
    var designerCaseList: List<DesignerCaseListVO>,//9宫格图
    var workExperienceStr: String? = null,//工作经验
    var designerInformationLabel: String? = null //抗压力 擅长欧式等级
) : MultiItemEntity, Serializable {
    /**
     * Type 101 needs a non-null caseId and a non-null, non-empty drawingTime; anything else gives
     * 100. Example: caseId "7" with drawingTime "" gives 100, because the emptiness check fails.
     */
    override fun getItemType(): Int =
        if (caseId != null && (drawingTime != null && drawingTime!!.isNotEmpty())) 101 else 100


}
