/*
 * Type token that gives Gson the generic type for an AppointEntranceBean response.
 */
package com.lorvelia.housekeeper.company.site.detail

import com.google.gson.reflect.TypeToken
import com.lorvelia.housekeeper.base.entity.AppointEntranceBean

class AppointEntranceTypeToken internal constructor() : TypeToken<AppointEntranceBean?>()
