/*
 * Registers the single route of the decorationraiders group, mapping its list path to an activity
 * with no declared parameter types.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lorvelia.housekeeper.strategy.activity.TStrategyDoubleListActivity;

import java.util.Map;

public class ARouter$$Group$$decorationraiders implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The group string matches the path's first segment, and null means this route has no
    // parameter type map.
    atlas.put("/decorationraiders/list", RouteMeta.build(RouteType.ACTIVITY, TStrategyDoubleListActivity.class, "/decorationraiders/list", "decorationraiders", null, -1, Integer.MIN_VALUE));
  }
}
