/*
 * Serializable case card for a multi-type list; TAssignCaseMoreItemEntity subclasses it and
 * overrides its view type.
 */
package com.lorvelia.housekeeper.assign.entity

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

open class TAssignCaseContentItemEntity(
    var caseCover:String? = null,
    var caseDesc:String? = null,
    var caseId:Int? = null,
    var caseTitle:String? = null,
    var router:String? = null,
    var hasReport:Boolean = false
):MultiItemEntity, Serializable {
    /**
     * The fixed type 109 is what the multi-type adapter uses to pick this card's layout.
     */
    override fun getItemType(): Int = 109
}
