package com.lorvelia.housekeeper.newucenter.homepage.brand

import com.google.gson.reflect.TypeToken
import com.lorvelia.housekeeper.newucenter.bean.TBrandProfileBean

// Gson type token for parsing the brand profile response.
class BrandProfileBeanType : TypeToken<TBrandProfileBean>() {}
