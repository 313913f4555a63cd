/*
 * Adds five routes under group case: four fragments and one activity, none with declared extras.
 * The keys /case/list, /case/list/A and /case/list/mainTab are three separate map keys for three
 * different fragment classes.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lorvelia.housekeeper.welnovik.TWelnoVikListFragment;
import com.lorvelia.housekeeper.welnovik.main_3d_design.T3DDesignMainActivity;
import com.lorvelia.housekeeper.welnovik.main_3d_design.T3DWebFragment;
import com.lorvelia.housekeeper.welnovik.planb.TCaseListFragment;
import com.lorvelia.housekeeper.welnovik.planb.TMainCaseListFragment;

import java.util.Map;

public class ARouter$$Group$$case implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/case/3ddesign/fragment", RouteMeta.build(RouteType.FRAGMENT, T3DWebFragment.class, "/case/3ddesign/fragment", "case", null, -1, Integer.MIN_VALUE));
    // This is the only ACTIVITY route in the group. Its key uses homePage, while the stored path
    // is /case/3ddesign/homepage.
    atlas.put("/case/3ddesign/homePage", RouteMeta.build(RouteType.ACTIVITY, T3DDesignMainActivity.class, "/case/3ddesign/homepage", "case", null, -1, Integer.MIN_VALUE));
    atlas.put("/case/list", RouteMeta.build(RouteType.FRAGMENT, TCaseListFragment.class, "/case/list", "case", null, -1, Integer.MIN_VALUE));
    // The key ends in an uppercase A, while the stored path ends in a lowercase a. The map key and
    // the RouteMeta path therefore differ only in the case of that last letter.
    atlas.put("/case/list/A", RouteMeta.build(RouteType.FRAGMENT, TWelnoVikListFragment.class, "/case/list/a", "case", null, -1, Integer.MIN_VALUE));
    atlas.put("/case/list/mainTab", RouteMeta.build(RouteType.FRAGMENT, TMainCaseListFragment.class, "/case/list/maintab", "case", null, -1, Integer.MIN_VALUE));
  }
}
