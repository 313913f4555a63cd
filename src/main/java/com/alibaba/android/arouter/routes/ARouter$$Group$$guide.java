/*
 * Registers one activity route in the guide group under /guide/main, with no parameter types,
 * priority -1 and extra Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lorvelia.housekeeper.guide.ui.TGuidanceActivity;

import java.util.Map;

public class ARouter$$Group$$guide implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The group string guide matches the key's first segment.
    atlas.put("/guide/main", RouteMeta.build(RouteType.ACTIVITY, TGuidanceActivity.class, "/guide/main", "guide", null, -1, Integer.MIN_VALUE));
  }
}
