/*
 * Wraps a TCompanyDetailHead as list item type 22. It exposes the same header values as the
 * assurance head plus checkInsurance, and keeps the head itself public.
 */
package com.lorvelia.housekeeper.company.entity.detail

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lorvelia.housekeeper.company.decoration.entity.Label
import java.io.Serializable

class TCompanyTitleHead(val head: TCompanyDetailHead) : MultiItemEntity, Serializable {


    val decShortName: String = head.decShortName
    val brandLabel: MutableList<Label>? = head.brandLabel
    val companyName: String = head.companyName
    val authStatus: Int = head.authStatus
    val authStatusUrl: String? = head.authStatusUrl
    val checkInsurance: Int = head.checkInsurance

    val companyId: Int = head.companyId

    val protectCompanyUrl: String? = head.protectCompanyUrl

    /**
     * 气泡和弹层VO
     */
    val bubbleAndPopUpsVO: TCompanyDetailHead.BubbleAndPopUpsVO? = head.bubbleAndPopUpsVO

    /**
     * 是否展示了气泡
     */
    var baoZhangHasShow: Boolean = false
    /**
     * Forwarded to the head rather than read once, so marking it shown here is seen by any other
     * item built on the same head.
     */
    var authStatusHasShow: Boolean
        get() = head.authStatusHasShow
        set(value) {head.authStatusHasShow = value}

    fun isServiceCooperation(): Boolean = head.isServiceCooperation()

    override fun getItemType(): Int = 22
}
