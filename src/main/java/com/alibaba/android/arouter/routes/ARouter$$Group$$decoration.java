/*
 * Registers five routes of the decoration group into the atlas map passed to loadInto. Each key
 * maps to a RouteMeta that names the target class, its route type, path and group. Four targets
 * are fragments and one is an activity. None declares parameter types, and all use priority -1 and
 * Integer.MIN_VALUE as extra.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lorvelia.housekeeper.company.decoration.TDecorationActivity;
import com.lorvelia.housekeeper.company.decoration.TDecorationTabFragment;
import com.lorvelia.housekeeper.company.decoration.company.TQuickCompanyFragment;
import com.lorvelia.housekeeper.company.decoration.company.TQuickCompanyHalfFragment;
import com.lorvelia.housekeeper.company.decoration.recommend.TUserRecommendFragment;

import java.util.Map;

public class ARouter$$Group$$decoration implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Map.put replaces any entry already stored under the same key, so calling loadInto again
    // overwrites these entries with fresh ones instead of adding duplicates.
    atlas.put("/decoration/company/list", RouteMeta.build(RouteType.FRAGMENT, TQuickCompanyFragment.class, "/decoration/company/list", "decoration", null, -1, Integer.MIN_VALUE));
    // The half-list path extends the list path by one segment. Keys are whole strings, so the two
    // are separate entries with separate target fragments.
    atlas.put("/decoration/company/list/half", RouteMeta.build(RouteType.FRAGMENT, TQuickCompanyHalfFragment.class, "/decoration/company/list/half", "decoration", null, -1, Integer.MIN_VALUE));
    atlas.put("/decoration/recommend/list", RouteMeta.build(RouteType.FRAGMENT, TUserRecommendFragment.class, "/decoration/recommend/list", "decoration", null, -1, Integer.MIN_VALUE));
    // This is the only ACTIVITY route in this group, so the router starts this class as a screen
    // instead of creating it as a fragment.
    atlas.put("/decoration/service/activity", RouteMeta.build(RouteType.ACTIVITY, TDecorationActivity.class, "/decoration/service/activity", "decoration", null, -1, Integer.MIN_VALUE));
    atlas.put("/decoration/service/list", RouteMeta.build(RouteType.FRAGMENT, TDecorationTabFragment.class, "/decoration/service/list", "decoration", null, -1, Integer.MIN_VALUE));
  }
}
