/*
 * Registers two activity routes of the welnovik group: a case detail route with three declared
 * parameter types and a list route with none.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lorvelia.housekeeper.welnovik.TWelnoVikListActivity;
import com.lorvelia.housekeeper.welnovik.detail.TCaseDetailActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$welnovik implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // selectedCityId, positionCommentId and fromId all get code 8. That is the same code the
    // designOnline group gives pageReferWidgetUid and groupId.
    atlas.put("/welnovik/case/detail/act", RouteMeta.build(RouteType.ACTIVITY, TCaseDetailActivity.class, "/welnovik/case/detail/act", "welnovik", new HashMap<String, Integer>() {{put("selectedCityId", 8); put("positionCommentId", 8); put("fromId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/welnovik/list/act", RouteMeta.build(RouteType.ACTIVITY, TWelnoVikListActivity.class, "/welnovik/list/act", "welnovik", null, -1, Integer.MIN_VALUE));
  }
}
