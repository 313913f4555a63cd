/*
 * Registers five activity routes in group assign, each with a typed-extras map naming the
 * parameters the route declares. The routes with a 2 suffix repeat the extras of their unsuffixed
 * partners but point at distinct classes. A fresh anonymous HashMap is built for each route on
 * each call, so no two RouteMeta objects share an extras map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lorvelia.housekeeper.assign.before.TAddMyHousePicActivity;
import com.lorvelia.housekeeper.assign.before.TSearchCommunityActivity;
import com.lorvelia.housekeeper.assign.before.TSearchCommunityActivity2;
import com.lorvelia.housekeeper.assign.before.TSelectHouseTypeActivity;
import com.lorvelia.housekeeper.assign.before.TSelectHouseTypeActivity2;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$assign implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // This route has thirteen extras: projectId and homeId carry code 3, and the other eleven
    // carry code 8. The key /assign/addHouseInfo is camel case, while the stored path is
    // lowercase.
    atlas.put("/assign/addHouseInfo", RouteMeta.build(RouteType.ACTIVITY, TAddMyHousePicActivity.class, "/assign/addhouseinfo", "assign", new HashMap<String, Integer>() {{put("area", 8); put("groupId", 8); put("pic", 8); put("community", 8); put("building", 8); put("houseTypeImg", 8); put("districtId", 8); put("fromType", 8); put("standardCityId", 8); put("homeType", 8); put("communityId", 8); put("projectId", 3); put("homeId", 3); }}, -1, Integer.MIN_VALUE));
    // The five extras use three different codes: updateHousInfoAndSendIm is code 0, speech is code
    // 3, and cityName, groupId and from are code 8. The same set is repeated for searchcommunity2.
    atlas.put("/assign/searchcommunity", RouteMeta.build(RouteType.ACTIVITY, TSearchCommunityActivity.class, "/assign/searchcommunity", "assign", new HashMap<String, Integer>() {{put("cityName", 8); put("speech", 3); put("groupId", 8); put("updateHousInfoAndSendIm", 0); put("from", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/assign/searchcommunity2", RouteMeta.build(RouteType.ACTIVITY, TSearchCommunityActivity2.class, "/assign/searchcommunity2", "assign", new HashMap<String, Integer>() {{put("cityName", 8); put("speech", 3); put("groupId", 8); put("updateHousInfoAndSendIm", 0); put("from", 8); }}, -1, Integer.MIN_VALUE));
    // All eight extras share code 8. The extras are the same for selecthouse and selecthouse2;
    // only the destination class differs.
    atlas.put("/assign/selecthouse", RouteMeta.build(RouteType.ACTIVITY, TSelectHouseTypeActivity.class, "/assign/selecthouse", "assign", new HashMap<String, Integer>() {{put("districtId", 8); put("cityName", 8); put("district", 8); put("groupId", 8); put("standardCityId", 8); put("communityName", 8); put("communityId", 8); put("to8toCityId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/assign/selecthouse2", RouteMeta.build(RouteType.ACTIVITY, TSelectHouseTypeActivity2.class, "/assign/selecthouse2", "assign", new HashMap<String, Integer>() {{put("districtId", 8); put("cityName", 8); put("district", 8); put("groupId", 8); put("standardCityId", 8); put("communityName", 8); put("communityId", 8); put("to8toCityId", 8); }}, -1, Integer.MIN_VALUE));
  }
}
