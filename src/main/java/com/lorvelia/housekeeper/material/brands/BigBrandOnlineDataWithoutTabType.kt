/*
 * Gives Gson the same BigBrandOnlineDataBean type for the request that skips the top tab list.
 */
package com.lorvelia.housekeeper.material.brands

import com.google.gson.reflect.TypeToken
import com.lorvelia.housekeeper.material.brands.bean.BigBrandOnlineDataBean

class BigBrandOnlineDataWithoutTabType : TypeToken<BigBrandOnlineDataBean>() {}
