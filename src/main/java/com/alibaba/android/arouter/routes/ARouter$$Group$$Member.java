/*
 * Adds two activity routes, for the mention and search keys, to the caller's route map under group
 * member; neither route declares extras.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lorvelia.im.ui.plugin.TMemberMentionedActivity;
import com.lorvelia.im.ui.plugin.TMemberSearchActivity;

import java.util.Map;

public class ARouter$$Group$$Member implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key keeps the capital M, but the path and group stored in the RouteMeta are
    // lowercase. The key string and the meta's path therefore differ in case.
    atlas.put("/Member/Mentioned/activity", RouteMeta.build(RouteType.ACTIVITY, TMemberMentionedActivity.class, "/member/mentioned/activity", "member", null, -1, Integer.MIN_VALUE));
    atlas.put("/Member/Search/activity", RouteMeta.build(RouteType.ACTIVITY, TMemberSearchActivity.class, "/member/search/activity", "member", null, -1, Integer.MIN_VALUE));
  }
}
