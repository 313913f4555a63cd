package com.lorvelia.housekeeper.company.entity

/**
 * Every field but hasShow is nullable, so a payload missing any key still builds; hasShow is a
 * var, the only field that can change after construction, and it has no default, so every
 * constructor call must pass it.
 */
data class AppSceneReportVO(
    val auditReason: String?, // string
    val auditReasonType: String?, // string
    val auditStatus: Int?, // integer
    val commentNum: Int?, // integer
    val companyId: Int?, // integer
    val createTime: Long?, // integer
    val createUser: Int?, // integer
    val deleted: Int?, // integer
    val demo: String?, // string
    val files: List<File>?,
    val createUserInfo: Member?,
    val id: Int?, // integer
    val phase: String?, // string
    val phaseName: String?, // string
    val praiseNum: Int?, // integer
    val praised: Boolean?, // boolean
    val publisherType: String?, // string
    val reportStatus: Int?, // integer
    val sceneId: Int?, // integer
    val sort: Int?, // integer
    val updateTime: Long?, // integer
    val updateUser: Int?, // integer
    val workTime: Long?, // integer
    val workTimeStr: String?,// string
    var hasShow: Boolean,
)
