/*
 * A "more" entry that reuses the case card fields but reports view type 108.
 */
package com.lorvelia.housekeeper.assign.entity

class TAssignCaseMoreItemEntity(
    var houseTag:String? = null,
    var cityName:String? = null
): TAssignCaseContentItemEntity() {
    override fun getItemType(): Int = 108
}
