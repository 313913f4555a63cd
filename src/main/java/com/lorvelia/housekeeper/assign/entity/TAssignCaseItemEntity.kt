/*
 * Serializable list row that groups case cards under a house tag and a city, with view type 103.
 */
package com.lorvelia.housekeeper.assign.entity

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

/**
 * caseList has no default, so callers must pass it, though null is allowed.
 */
class TAssignCaseItemEntity(
    var caseList:List<TAssignCaseContentItemEntity>?,
    var houseTag:String? = null,
    var cityName:String? = null,
    var hasReport:Boolean = false
):MultiItemEntity,Serializable {
    override fun getItemType(): Int = 103
}
