/*
 * Describes one stage heading in a renovation progress list, with its sub-items, completion counts
 * and display flags. Only reportStageName has no default, so it must be passed, even if null.
 * collapsedKey joins stageId and mainId: stageId 3 with mainId 25 gives "30025".
 */
package com.lorvelia.housekeeper.strategy.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

import java.io.Serializable

/**
 * 装修进度阶段标题
 */
class ScheduleItem(
        var childList: MutableList<ScheduleSubItem>? = null,//子项列表
        var completedNum: Int = 0,//完成子项数量
        var mainDesc: String? = null,
        var mainId: Int = 0,
        var mainName: String? = null,
        var totalNum: Int = 0,//总子项数
        var tabIndex: Int = -1,
        var needCollapsed: Boolean = false,
        var reportStageName: String?,
        var stageId: Int = 0,
        var hasShow: Boolean = false
) : Serializable, MultiItemEntity {

    override fun getItemType(): Int {
        // Returns the title row type 256, which is distinct from the sub-item's 257, so a
        // multi-type list can tell the two kinds of row apart.
        return TYPE_ITEM_TITLE
    }

    /** 由阶段id与主项id组合成的折叠键 */
    val collapsedKey: String
        get() = (this.stageId * 10000 + this.mainId).toString()

    companion object {
        // This value is also the return of getItemType above.
        const val TYPE_ITEM_TITLE = 256
    }
}
