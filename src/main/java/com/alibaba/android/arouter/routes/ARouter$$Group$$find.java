/*
 * Registers the single route of the find group, mapping /find/company/route to an activity with no
 * parameter types.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lorvelia.housekeeper.company.discover.company.TFindCompanyRouteActivity;

import java.util.Map;

public class ARouter$$Group$$find implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Key and path are the same lower-case string, so either form finds this entry.
    atlas.put("/find/company/route", RouteMeta.build(RouteType.ACTIVITY, TFindCompanyRouteActivity.class, "/find/company/route", "find", null, -1, Integer.MIN_VALUE));
  }
}
