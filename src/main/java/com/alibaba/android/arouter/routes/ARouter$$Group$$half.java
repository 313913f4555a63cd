/*
 * Registers one activity route in the half group under /half/router, with no parameter types,
 * priority -1 and extra Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lorvelia.housekeeper.base.dialog.BottomDialogActivity;

import java.util.Map;

public class ARouter$$Group$$half implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The target is an activity class, so the route type is ACTIVITY rather than FRAGMENT.
    atlas.put("/half/router", RouteMeta.build(RouteType.ACTIVITY, BottomDialogActivity.class, "/half/router", "half", null, -1, Integer.MIN_VALUE));
  }
}
