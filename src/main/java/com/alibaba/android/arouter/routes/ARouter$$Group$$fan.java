/*
 * Registers three activity routes of the fan group whose target classes come from three different
 * packages, gathering them into one group in the same atlas.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lorvelia.housekeeper.base.web.TFanWItemDetailActivity;
import com.raltedex.module_live.activity.FanLiveActivity;
import com.raltedex.shop.activity.StoreStatusActivity;

import java.util.Map;

/**
 * The group name "fan" has to equal the path's first segment, as in every entry here.
 */
public class ARouter$$Group$$fan implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/fan/itemdetail", RouteMeta.build(RouteType.ACTIVITY, TFanWItemDetailActivity.class, "/fan/itemdetail", "fan", null, -1, Integer.MIN_VALUE));
    // Keys "/fan/liveRoom" and "/fan/storeAuth" keep their capitals, while the paths passed to
    // build are all lower case. Only the first entry has an identical key and path.
    atlas.put("/fan/liveRoom", RouteMeta.build(RouteType.ACTIVITY, FanLiveActivity.class, "/fan/liveroom", "fan", null, -1, Integer.MIN_VALUE));
    atlas.put("/fan/storeAuth", RouteMeta.build(RouteType.ACTIVITY, StoreStatusActivity.class, "/fan/storeauth", "fan", null, -1, Integer.MIN_VALUE));
  }
}
