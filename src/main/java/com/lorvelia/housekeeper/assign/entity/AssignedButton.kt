/*
 * Serializable button state: whether it can be tapped, a report flag, an optional tip and a router
 * string that defaults to empty.
 */
package com.lorvelia.housekeeper.assign.entity

import java.io.Serializable

class AssignedButton(val buttonStatus:Boolean = true,//是否能点击
                     var hasReport:Boolean = false,
                     val buttonTip:String? = null,
                     val buttonRouter:String = "") :Serializable{

}
