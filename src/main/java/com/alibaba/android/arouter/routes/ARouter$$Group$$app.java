/*
 * Adds the seven app-group routes to the caller's map; every one is an activity with no declared
 * extras. Each key is already lowercase, so the key, the stored path and its first segment agree
 * exactly, unlike the groups that use mixed-case keys. Map.put replaces any entry already held
 * under the same key, so loading this group twice leaves the same seven entries.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lorvelia.housekeeper.TLaunchActivity;
import com.lorvelia.housekeeper.TMainActivity;
import com.lorvelia.housekeeper.demand.choosecase.TCaseChannelActivity;
import com.lorvelia.housekeeper.demand.choosecase.TPicCase3DActivity;
import com.lorvelia.housekeeper.demand.learnDecorate.TLearnDecorateActivity;
import com.lorvelia.housekeeper.launch.ad.ADRouterActivity;
import com.lorvelia.housekeeper.splash.TSplashIndexActivity;

import java.util.Map;

public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The keys are written in alphabetical order and none of the seven repeats, so reordering
    // these puts would not change the resulting map.
    atlas.put("/app/case/channel", RouteMeta.build(RouteType.ACTIVITY, TCaseChannelActivity.class, "/app/case/channel", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/choose/case", RouteMeta.build(RouteType.ACTIVITY, TPicCase3DActivity.class, "/app/choose/case", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/flash/special", RouteMeta.build(RouteType.ACTIVITY, ADRouterActivity.class, "/app/flash/special", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/launch", RouteMeta.build(RouteType.ACTIVITY, TLaunchActivity.class, "/app/launch", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/learn/decorate", RouteMeta.build(RouteType.ACTIVITY, TLearnDecorateActivity.class, "/app/learn/decorate", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/main", RouteMeta.build(RouteType.ACTIVITY, TMainActivity.class, "/app/main", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/splash/index", RouteMeta.build(RouteType.ACTIVITY, TSplashIndexActivity.class, "/app/splash/index", "app", null, -1, Integer.MIN_VALUE));
  }
}
