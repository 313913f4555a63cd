/*
 * Registers one activity route for AddHousePicActivity in the caller's map under group
 * addhousepic, with no declared extras.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lorvelia.housekeeper.ai.AddHousePicActivity;

import java.util.Map;

public class ARouter$$Group$$addHousePic implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key /addHousePic/act is mixed case; the stored path /addhousepic/act is its lowercase
    // form.
    atlas.put("/addHousePic/act", RouteMeta.build(RouteType.ACTIVITY, AddHousePicActivity.class, "/addhousepic/act", "addhousepic", null, -1, Integer.MIN_VALUE));
  }
}
