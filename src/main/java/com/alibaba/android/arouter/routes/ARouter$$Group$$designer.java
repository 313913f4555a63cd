/*
 * Registers seven routes of the designer group, five activities and two fragments, all at priority
 * -1 and none with parameter types. Six routes carry Integer.MIN_VALUE as extra. The service edit
 * route is the one exception, so code reading a RouteMeta's extra sees a different value only for
 * that path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lorvelia.housekeeper.designer.activity.TDesignerCaseListActivity;
import com.lorvelia.housekeeper.designer.activity.TDesignerCollectionListActivity;
import com.lorvelia.housekeeper.designer.activity.TDesignerListPKActivity;
import com.lorvelia.housekeeper.designer.activity.TDesignerServiceInfoActivity;
import com.lorvelia.housekeeper.designer.activity.TDesignerServiceInfoEditActivity;
import com.lorvelia.housekeeper.designer.fragment.TDesignerListFragment;
import com.lorvelia.housekeeper.designer.fragment.TDesignerPureListFragment;

import java.util.Map;

public class ARouter$$Group$$designer implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The case list and the collection list are separate activities in the same group, each under
    // its own key.
    atlas.put("/designer/case/list", RouteMeta.build(RouteType.ACTIVITY, TDesignerCaseListActivity.class, "/designer/case/list", "designer", null, -1, Integer.MIN_VALUE));
    atlas.put("/designer/collection/list", RouteMeta.build(RouteType.ACTIVITY, TDesignerCollectionListActivity.class, "/designer/collection/list", "designer", null, -1, Integer.MIN_VALUE));
    atlas.put("/designer/fragment/list", RouteMeta.build(RouteType.FRAGMENT, TDesignerListFragment.class, "/designer/fragment/list", "designer", null, -1, Integer.MIN_VALUE));
    // Key "/designer/fragment/pureList" keeps a capital L, while the path given to build is
    // "/designer/fragment/purelist". A lookup in atlas must match the key form.
    atlas.put("/designer/fragment/pureList", RouteMeta.build(RouteType.FRAGMENT, TDesignerPureListFragment.class, "/designer/fragment/purelist", "designer", null, -1, Integer.MIN_VALUE));
    atlas.put("/designer/service/check", RouteMeta.build(RouteType.ACTIVITY, TDesignerServiceInfoActivity.class, "/designer/service/check", "designer", null, -1, Integer.MIN_VALUE));
    // Extra is 10008 here instead of Integer.MIN_VALUE. Any reader of this RouteMeta's extra
    // receives that value for this path alone, so editing it affects no other route.
    atlas.put("/designer/service/edit", RouteMeta.build(RouteType.ACTIVITY, TDesignerServiceInfoEditActivity.class, "/designer/service/edit", "designer", null, -1, 10008));
    atlas.put("/designer/superpk/list", RouteMeta.build(RouteType.ACTIVITY, TDesignerListPKActivity.class, "/designer/superpk/list", "designer", null, -1, Integer.MIN_VALUE));
  }
}
