/*
 * Adapts a TCompanyDetailHead into list item type 24 for a multi-item adapter. Most values are
 * read from the head once at construction, so later reassignments there are not seen.
 * authStatusHasShow instead reads and writes the head, so every holder of the same head shares
 * that flag, while baoZhangHasShow stays local to this item.
 */
package com.lorvelia.housekeeper.company.entity.detail

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lorvelia.housekeeper.company.decoration.entity.Label
import java.io.Serializable

class TCompanyAssuranceHead(private val head: TCompanyDetailHead) : MultiItemEntity, Serializable {


    val decShortName: String = head.decShortName
    val brandLabel: MutableList<Label>? = head.brandLabel
    val companyName: String = head.companyName
    val authStatus: Int = head.authStatus
    val authStatusUrl: String? = head.authStatusUrl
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
    var authStatusHasShow: Boolean
        get() = head.authStatusHasShow
        set(value) {head.authStatusHasShow = value}

    fun isServiceCooperation(): Boolean = head.isServiceCooperation()

    override fun getItemType(): Int = 24
}
