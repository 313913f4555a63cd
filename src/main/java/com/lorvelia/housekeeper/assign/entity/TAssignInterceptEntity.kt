package com.lorvelia.housekeeper.assign.entity

import java.io.Serializable

/**
 * 设计引导拦截页
 */
class TAssignInterceptEntity(
    var retentionNotification:Boolean = false,
    var topFirstTip: String = "多家设计师在线等你沟通呢",
    var topSecondTip: String = "快来和TA聊聊拿你家方案吧",
    var designerList: List<TAssignInterceptItemEntity>? = null,
    var yid: Int = 0
) : Serializable
