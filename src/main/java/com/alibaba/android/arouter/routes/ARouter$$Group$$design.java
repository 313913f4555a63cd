/*
 * Registers one route in the design group, mapping /design/list/act to an activity class with no
 * parameter types, priority -1 and extra Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lorvelia.housekeeper.newmessage.ui.TFilterGroupConversationListActivity;

import java.util.Map;

public class ARouter$$Group$$design implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Key and path passed to build are identical here because the path is already lower case.
    atlas.put("/design/list/act", RouteMeta.build(RouteType.ACTIVITY, TFilterGroupConversationListActivity.class, "/design/list/act", "design", null, -1, Integer.MIN_VALUE));
  }
}
