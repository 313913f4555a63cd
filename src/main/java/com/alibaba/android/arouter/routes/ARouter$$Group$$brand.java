/*
 * Registers one activity route, /brand/detail, to TBrandProfileActivity in group brand with no
 * declared extras.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lorvelia.housekeeper.newucenter.homepage.brand.TBrandProfileActivity;

import java.util.Map;

public class ARouter$$Group$$brand implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key is already lowercase, so it matches the stored path exactly.
    atlas.put("/brand/detail", RouteMeta.build(RouteType.ACTIVITY, TBrandProfileActivity.class, "/brand/detail", "brand", null, -1, Integer.MIN_VALUE));
  }
}
