package com.lorvelia.housekeeper.strategy.bean

import java.io.Serializable

/**进度总数据*/
class ScheduleResult(
        var desc: String? = null,
        var stageList: List<TScheduleListBean>? = null
) : Serializable
