/*
 * Registers three routes of the expert group: one PROVIDER entry and two activity entries. None
 * has parameter types, and all use priority -1 and extra Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lorvelia.housekeeper.company.data.provider.TDataProviderExpert;
import com.lorvelia.housekeeper.company.expert.TExpertCommentActivity;
import com.lorvelia.housekeeper.company.expert.TExpertOnlineActivity;

import java.util.Map;

public class ARouter$$Group$$expert implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // RouteType.PROVIDER makes the router treat this class as a service object obtained through
    // navigation, not as a screen to start or a fragment to embed.
    atlas.put("/expert/data/provider", RouteMeta.build(RouteType.PROVIDER, TDataProviderExpert.class, "/expert/data/provider", "expert", null, -1, Integer.MIN_VALUE));
    atlas.put("/expert/entrance/common", RouteMeta.build(RouteType.ACTIVITY, TExpertCommentActivity.class, "/expert/entrance/common", "expert", null, -1, Integer.MIN_VALUE));
    atlas.put("/expert/entrance/verify", RouteMeta.build(RouteType.ACTIVITY, TExpertOnlineActivity.class, "/expert/entrance/verify", "expert", null, -1, Integer.MIN_VALUE));
  }
}
