/*
 * Fills the caller's route map with three ai-group routes, two activities and one fragment. Only
 * the detail activity declares typed extras; the other two pass null.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lorvelia.housekeeper.base.pic.AiStylePicActivity;
import com.lorvelia.housekeeper.base.pic.AiStylePicFragment;
import com.lorvelia.housekeeper.base.pic.AiStylePicManageActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$ai implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The anonymous HashMap names three extras with their type codes: sourceId and index share
    // code 3, and style has code 8. A new map is built on every loadInto call, so this RouteMeta
    // never shares its extras map.
    atlas.put("/ai/style/detail", RouteMeta.build(RouteType.ACTIVITY, AiStylePicActivity.class, "/ai/style/detail", "ai", new HashMap<String, Integer>() {{put("sourceId", 3); put("index", 3); put("style", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/ai/style/fragment", RouteMeta.build(RouteType.FRAGMENT, AiStylePicFragment.class, "/ai/style/fragment", "ai", null, -1, Integer.MIN_VALUE));
    atlas.put("/ai/style/list", RouteMeta.build(RouteType.ACTIVITY, AiStylePicManageActivity.class, "/ai/style/list", "ai", null, -1, Integer.MIN_VALUE));
  }
}
