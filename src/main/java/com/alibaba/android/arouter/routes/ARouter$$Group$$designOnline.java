/*
 * Registers five activity routes of the designOnline group, and four of them pass RouteMeta.build
 * a map of parameter names to type codes. Each key keeps its mixed case, while the path and group
 * handed to build are lower-cased. A map lookup therefore has to use the key form exactly.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lorvelia.housekeeper.assign.before.MyHouseDesignRequestActivity;
import com.lorvelia.housekeeper.assign.before.ReserveInfoActivity;
import com.lorvelia.housekeeper.assign.before.ReserveInfoActivity2;
import com.lorvelia.housekeeper.assign.before.ReserveInfoActivity3;
import com.lorvelia.housekeeper.assign.valuedesc.TValueDescriptionActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$designOnline implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Key "/designOnline/Appointment/detail" is stored with path
    // "/designonline/appointment/detail". String keys compare case-sensitively, so looking up the
    // lower-case path in atlas misses this entry. The double-brace HashMap is a new anonymous
    // subclass instance on every call.
    atlas.put("/designOnline/Appointment/detail", RouteMeta.build(RouteType.ACTIVITY, ReserveInfoActivity.class, "/designonline/appointment/detail", "designonline", new HashMap<String, Integer>() {{put("pageReferWidgetUid", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/designOnline/appointment/invite", RouteMeta.build(RouteType.ACTIVITY, ReserveInfoActivity2.class, "/designonline/appointment/invite", "designonline", new HashMap<String, Integer>() {{put("pageReferWidgetUid", 8); }}, -1, Integer.MIN_VALUE));
    // This route declares four parameters: dayType and source share code 3, while
    // pageReferWidgetUid and groupId share code 8. Code 8 is also what pageReferWidgetUid gets on
    // the two routes above.
    atlas.put("/designOnline/appointment/visit", RouteMeta.build(RouteType.ACTIVITY, ReserveInfoActivity3.class, "/designonline/appointment/visit", "designonline", new HashMap<String, Integer>() {{put("dayType", 3); put("pageReferWidgetUid", 8); put("groupId", 8); put("source", 3); }}, -1, Integer.MIN_VALUE));
    // Only groupId is declared here, with the same code 8 it has on the visit route.
    atlas.put("/designOnline/desginreqeust", RouteMeta.build(RouteType.ACTIVITY, MyHouseDesignRequestActivity.class, "/designonline/desginreqeust", "designonline", new HashMap<String, Integer>() {{put("groupId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/designOnline/valuedescription", RouteMeta.build(RouteType.ACTIVITY, TValueDescriptionActivity.class, "/designonline/valuedescription", "designonline", null, -1, Integer.MIN_VALUE));
  }
}
