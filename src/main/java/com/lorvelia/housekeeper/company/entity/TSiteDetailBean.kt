package com.lorvelia.housekeeper.company.entity

import com.lorvelia.housekeeper.company.entity.detail.TCommentInfo

/**
 * @ClassName: TSiteDetailBean
 * @Description: 工地详情
 */
data class TSiteDetailBean (
    /** --基本信息-- */
    val appBasicSceneVO: AppBasicSceneVO?,
    /** --巡检信息-- */
    val appSceneReportVOs: List<AppSceneReportVO>?,
    /** --评论-- */
    val commentDetailVOs: List<TCommentInfo>?,
        )
