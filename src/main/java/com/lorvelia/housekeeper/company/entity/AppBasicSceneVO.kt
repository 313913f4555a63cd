/*
 * Holds a fixed set of values as an immutable data class, so equals, hashCode and copy cover every
 * property.
 */
package com.lorvelia.housekeeper.company.entity

/**
 * Every property accepts null except decorateProtectUrl, which needs a non-null String when the
 * object is built.
 */
data class AppBasicSceneVO(
    val auditStatus: Int?,
    val buildingId: Int?,
    val buildingName:String?,
    val companyId: Int?,
    val id: Int?,
    val measureReportUrl: String?,
    val members: List<Member>?,
    val name: String?,
    val ownerId: Int?,
    val step: Int?,
    val projectId: Int?,
    val qualityReportUrl: String?,
    val sceneInfo:List<String>?,
    val viewNum: Int?,
    val pmCaUrl:String?,
    val decorateProtectUrl:String
)
