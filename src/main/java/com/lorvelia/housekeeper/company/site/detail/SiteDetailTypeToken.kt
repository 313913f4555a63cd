/*
 * Type token that gives Gson the generic type for a TSiteDetailBean response.
 */
package com.lorvelia.housekeeper.company.site.detail

import com.google.gson.reflect.TypeToken
import com.lorvelia.housekeeper.company.entity.TSiteDetailBean

class SiteDetailTypeToken internal constructor() : TypeToken<TSiteDetailBean?>()
