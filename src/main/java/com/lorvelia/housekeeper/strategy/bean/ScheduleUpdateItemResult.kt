package com.lorvelia.housekeeper.strategy.bean

import java.io.Serializable

/**
 * @Description: 更新
 */
class ScheduleUpdateItemResult(var desc: String? = null,
                               var status: Int = 0
) : Serializable {
}
