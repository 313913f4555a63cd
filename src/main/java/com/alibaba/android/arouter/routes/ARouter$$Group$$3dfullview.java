/*
 * Adds a single activity route to the caller's map: key /3dfullview/detail points at
 * WebExternalProcessActivity under group 3dfullview, with no declared extras.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lorvelia.housekeeper.web.WebExternalProcessActivity;

import java.util.Map;

public class ARouter$$Group$$3dfullview implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key is already lowercase, so it equals the path stored in the RouteMeta.
    atlas.put("/3dfullview/detail", RouteMeta.build(RouteType.ACTIVITY, WebExternalProcessActivity.class, "/3dfullview/detail", "3dfullview", null, -1, Integer.MIN_VALUE));
  }
}
