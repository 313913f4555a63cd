package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lorvelia.housekeeper.base.web.TFanWItemDetailActivity;

import java.util.Map;

/**
 * A one-route group. The group name "fan" has to equal the path's first segment, as in every entry
 * here.
 */
public class ARouter$$Group$$fan implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/fan/itemdetail", RouteMeta.build(RouteType.ACTIVITY, TFanWItemDetailActivity.class, "/fan/itemdetail", "fan", null, -1, Integer.MIN_VALUE));
  }
}
