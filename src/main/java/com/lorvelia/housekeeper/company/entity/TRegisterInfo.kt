package com.lorvelia.housekeeper.company.entity

/**
 * @ClassName: TRegisterInfo
 * @Description: 企业注册信息
 */
data class TRegisterInfo (
    val IM: Int?,
    /**
     * 是否有 IM 权限
     */
    val hasIM: Boolean?,
    /**
     * 是否有装修意向人
     */
    val hasIntention: Boolean?,
    /**
     * 是否(有)拨打装修意向人电话权限
     */
    val hasPhone: Boolean?,
    /**
     * 是否注册装修公司
     */
    val hasRegister: Boolean?,
    /**
     * 意向人链接
     */
    val intentionUrl: String?,
    /**
     * 标红提示
     */
    val needRemind: Boolean?,
    /**
     * 装修联系人电话
     */
    val phoneNo: String?,
    /**
     * 公司名称
     */
    val companyName: String?
        )
