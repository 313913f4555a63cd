/*
 * Adds two FRAGMENT routes under group assigned. Both keys are lowercase and match their stored
 * paths, and neither route declares extras.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lorvelia.housekeeper.assign.assigned.OpenMiniFragmentDialog;
import com.lorvelia.housekeeper.assign.assigned.TEditDesignCardFragmentDialog;

import java.util.Map;

public class ARouter$$Group$$assigned implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Both dialog classes are registered with RouteType.FRAGMENT, and that argument alone decides
    // the type recorded in each RouteMeta.
    atlas.put("/assigned/designcard", RouteMeta.build(RouteType.FRAGMENT, TEditDesignCardFragmentDialog.class, "/assigned/designcard", "assigned", null, -1, Integer.MIN_VALUE));
    atlas.put("/assigned/openminidialog", RouteMeta.build(RouteType.FRAGMENT, OpenMiniFragmentDialog.class, "/assigned/openminidialog", "assigned", null, -1, Integer.MIN_VALUE));
  }
}
