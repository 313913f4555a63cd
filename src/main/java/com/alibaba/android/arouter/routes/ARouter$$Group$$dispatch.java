/*
 * Registers ten routes of the dispatch group into atlas: eight activities and two fragments. Each
 * has no parameter types, priority -1 and extra Integer.MIN_VALUE. Several keys under
 * /dispatch/main use camel case, and for those the path given to build is the lower-cased key.
 * Callers have to use the key spelling to find the entry.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lorvelia.housekeeper.assign.assigned.TAIDispatchImActivity;
import com.lorvelia.housekeeper.assign.assigned.TAssignedActivity;
import com.lorvelia.housekeeper.assign.assigned.TAssignedFragment;
import com.lorvelia.housekeeper.assign.assigned.TCalc2ImActivity;
import com.lorvelia.housekeeper.assign.assigned.TCompanyPKActivity;
import com.lorvelia.housekeeper.assign.assigned.TDispatchMain;
import com.lorvelia.housekeeper.assign.assigned.TEnterImActivity;
import com.lorvelia.housekeeper.assign.assigned.TServerImActivity;
import com.lorvelia.housekeeper.assign.assigned.selectcompany.TAssignedSelectCompanyActivity;
import com.lorvelia.housekeeper.assign.before.TInfoCollectMainFragment;

import java.util.Map;

public class ARouter$$Group$$dispatch implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // /dispatch/finish is a fragment while /dispatch/finish/main is an activity. Keys match whole
    // strings, so the shorter path never resolves to the longer one's target.
    atlas.put("/dispatch/finish", RouteMeta.build(RouteType.FRAGMENT, TAssignedFragment.class, "/dispatch/finish", "dispatch", null, -1, Integer.MIN_VALUE));
    atlas.put("/dispatch/finish/main", RouteMeta.build(RouteType.ACTIVITY, TAssignedActivity.class, "/dispatch/finish/main", "dispatch", null, -1, Integer.MIN_VALUE));
    atlas.put("/dispatch/main", RouteMeta.build(RouteType.ACTIVITY, TDispatchMain.class, "/dispatch/main", "dispatch", null, -1, Integer.MIN_VALUE));
    // For example, the key "/dispatch/main/AIDispatchIm" becomes the path
    // "/dispatch/main/aidispatchim" inside the RouteMeta. The two strings differ, and only the key
    // is used by atlas.put.
    atlas.put("/dispatch/main/AIDispatchIm", RouteMeta.build(RouteType.ACTIVITY, TAIDispatchImActivity.class, "/dispatch/main/aidispatchim", "dispatch", null, -1, Integer.MIN_VALUE));
    atlas.put("/dispatch/main/calc2Im", RouteMeta.build(RouteType.ACTIVITY, TCalc2ImActivity.class, "/dispatch/main/calc2im", "dispatch", null, -1, Integer.MIN_VALUE));
    atlas.put("/dispatch/main/companyPk", RouteMeta.build(RouteType.ACTIVITY, TCompanyPKActivity.class, "/dispatch/main/companypk", "dispatch", null, -1, Integer.MIN_VALUE));
    atlas.put("/dispatch/main/enterIM", RouteMeta.build(RouteType.ACTIVITY, TEnterImActivity.class, "/dispatch/main/enterim", "dispatch", null, -1, Integer.MIN_VALUE));
    atlas.put("/dispatch/main/serviceIm", RouteMeta.build(RouteType.ACTIVITY, TServerImActivity.class, "/dispatch/main/serviceim", "dispatch", null, -1, Integer.MIN_VALUE));
    // This fragment route belongs to the dispatch group string and is registered separately from
    // the designOnline group's routes.
    atlas.put("/dispatch/onlineDesign", RouteMeta.build(RouteType.FRAGMENT, TInfoCollectMainFragment.class, "/dispatch/onlinedesign", "dispatch", null, -1, Integer.MIN_VALUE));
    atlas.put("/dispatch/select/company", RouteMeta.build(RouteType.ACTIVITY, TAssignedSelectCompanyActivity.class, "/dispatch/select/company", "dispatch", null, -1, Integer.MIN_VALUE));
  }
}
