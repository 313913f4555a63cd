/*
 * Registers five activity routes of the homemanager group. Two of them pass a map of parameter
 * names to type codes, and the other three pass null. All use priority -1 and extra
 * Integer.MIN_VALUE, and each key equals its lower-case path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lorvelia.housekeeper.homemanager.DrawingActivity;
import com.lorvelia.housekeeper.homemanager.HomeInfoActivity;
import com.lorvelia.housekeeper.homemanager.HomeManagerActivity;
import com.lorvelia.housekeeper.homemanager.HomeManagerChangeActivity;
import com.lorvelia.housekeeper.homemanager.NeighborCaseListActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$homemanager implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/homemanager/caselist", RouteMeta.build(RouteType.ACTIVITY, NeighborCaseListActivity.class, "/homemanager/caselist", "homemanager", null, -1, Integer.MIN_VALUE));
    // yid, projectId and homeId all get code 3. The map holds three entries and is a new anonymous
    // HashMap subclass built on each loadInto call.
    atlas.put("/homemanager/change", RouteMeta.build(RouteType.ACTIVITY, HomeManagerChangeActivity.class, "/homemanager/change", "homemanager", new HashMap<String, Integer>() {{put("yid", 3); put("projectId", 3); put("homeId", 3); }}, -1, Integer.MIN_VALUE));
    // demandId and myHomeId share code 3 with the ids declared on the change route above.
    atlas.put("/homemanager/drawing", RouteMeta.build(RouteType.ACTIVITY, DrawingActivity.class, "/homemanager/drawing", "homemanager", new HashMap<String, Integer>() {{put("demandId", 3); put("myHomeId", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/homemanager/info", RouteMeta.build(RouteType.ACTIVITY, HomeInfoActivity.class, "/homemanager/info", "homemanager", null, -1, Integer.MIN_VALUE));
    atlas.put("/homemanager/main", RouteMeta.build(RouteType.ACTIVITY, HomeManagerActivity.class, "/homemanager/main", "homemanager", null, -1, Integer.MIN_VALUE));
  }
}
