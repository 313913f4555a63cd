/*
 * Holds the data for the bottom buttons row; item type 102 pairs it with AssignedBottomProvider,
 * and a null map hides both buttons.
 */
package com.lorvelia.housekeeper.assign.assigned.provider

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lorvelia.housekeeper.assign.entity.AssignedButton

class AssignedButtonsEntity(var buttons: Map<String, AssignedButton>? = null) : MultiItemEntity {
    override fun getItemType(): Int {
        return 102
    }
}
