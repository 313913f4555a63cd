package com.lorvelia.housekeeper.company.entity

/**
 * 成员信息
 */
data class Member(
        val accountId: Int?,
        val forbidStatus: Int?,
        val id: Int?,
        val avatar: String?,
        val identity: String?,
        val identityName: String?,
        val workExper: Int?,
        val nickname: String?,
        val permission:Int?,
        val isTrainWorker:Int?,

        var isShow:Boolean = false
)
