/*
 * Gives Gson the full BigBrandOnlineDataBean type for the brand list request.
 */
package com.lorvelia.housekeeper.material.brands

import com.google.gson.reflect.TypeToken
import com.lorvelia.housekeeper.material.brands.bean.BigBrandOnlineDataBean

class BigBrandOnlineDataType : TypeToken<BigBrandOnlineDataBean>() {}
