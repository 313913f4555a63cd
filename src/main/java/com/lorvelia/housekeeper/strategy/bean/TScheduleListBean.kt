package com.lorvelia.housekeeper.strategy.bean

import java.io.Serializable

/**
 * 排期节点数据
 */
class TScheduleListBean(var serialNumber: String? = null,
                        var stageId: Int = 0,
                        var stageName: String? = null,
                        var upcomingList: MutableList<ScheduleItem>? = null,
                        var hasShow: Boolean = false) : Serializable
