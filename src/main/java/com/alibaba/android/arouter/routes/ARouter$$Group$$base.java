/*
 * Writes the base group's routes into the caller's map with one put per route, and every route is
 * an activity. Seven keys (commonSlide, commonTab, covertRouter, getWeiXinRouter, livePopList,
 * radar/bizSwitch, radar/routerList) contain capitals, while the path stored in each RouteMeta is
 * lowercase. For those seven, the map key and the meta's path differ in case. Any entry already
 * present under the same key is replaced by Map.put.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lorvelia.housekeeper.base.active.CovertRouterActivity;
import com.lorvelia.housekeeper.base.active.GetWeiXinRouterActivity;
import com.lorvelia.housekeeper.base.dialog.TopDialogActivity;
import com.lorvelia.housekeeper.base.live.top.TLivePopListActivity;
import com.lorvelia.housekeeper.base.radar.BizSwitchActivity;
import com.lorvelia.housekeeper.base.radar.RouterListActivity;
import com.lorvelia.housekeeper.base.ui.commonslide.CommonSlideActivity;
import com.lorvelia.housekeeper.base.ui.commonslide.TPrettyDetailActivity;
import com.lorvelia.housekeeper.base.ui.commontab.CommonTabActivity;
import com.lorvelia.housekeeper.base.ui.login.TestLoginActivity;
import com.lorvelia.housekeeper.base.video.VideoActivity;
import com.lorvelia.housekeeper.base.web.TWebCollectDetailActivity;
import com.lorvelia.housekeeper.base.web.TWebCollectDetailHalfActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Thirteen routes in the "base" group; only /base/detail declares an extra, positionCommentId with
 * type code 8.
 */
public class ARouter$$Group$$base implements IRouteGroup {
  /**
   * Every put passes priority -1 and extra Integer.MIN_VALUE; between routes, only the class, the
   * strings and the paramsType argument vary.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/base/commonSlide", RouteMeta.build(RouteType.ACTIVITY, CommonSlideActivity.class, "/base/commonslide", "base", null, -1, Integer.MIN_VALUE));
    atlas.put("/base/commonTab", RouteMeta.build(RouteType.ACTIVITY, CommonTabActivity.class, "/base/commontab", "base", null, -1, Integer.MIN_VALUE));
    atlas.put("/base/covertRouter", RouteMeta.build(RouteType.ACTIVITY, CovertRouterActivity.class, "/base/covertrouter", "base", null, -1, Integer.MIN_VALUE));
    // The double-brace map is an anonymous HashMap subclass whose instance initializer runs put
    // once. Because loadInto is an instance method, that anonymous instance also holds a reference
    // to this group object.
    atlas.put("/base/detail", RouteMeta.build(RouteType.ACTIVITY, TPrettyDetailActivity.class, "/base/detail", "base", new HashMap<String, Integer>() {{put("positionCommentId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/base/getWeiXinRouter", RouteMeta.build(RouteType.ACTIVITY, GetWeiXinRouterActivity.class, "/base/getweixinrouter", "base", null, -1, Integer.MIN_VALUE));
    atlas.put("/base/livePopList", RouteMeta.build(RouteType.ACTIVITY, TLivePopListActivity.class, "/base/livepoplist", "base", null, -1, Integer.MIN_VALUE));
    // The two radar routes add a third path segment. Their keys keep bizSwitch and routerList in
    // camel case, while the stored paths are lowercase.
    atlas.put("/base/radar/bizSwitch", RouteMeta.build(RouteType.ACTIVITY, BizSwitchActivity.class, "/base/radar/bizswitch", "base", null, -1, Integer.MIN_VALUE));
    atlas.put("/base/radar/routerList", RouteMeta.build(RouteType.ACTIVITY, RouterListActivity.class, "/base/radar/routerlist", "base", null, -1, Integer.MIN_VALUE));
    // The key and the path are identical here, as they are for /base/detail, /base/video,
    // /base/topdialog/act and both web/collect keys.
    atlas.put("/base/test/login", RouteMeta.build(RouteType.ACTIVITY, TestLoginActivity.class, "/base/test/login", "base", null, -1, Integer.MIN_VALUE));
    atlas.put("/base/topdialog/act", RouteMeta.build(RouteType.ACTIVITY, TopDialogActivity.class, "/base/topdialog/act", "base", null, -1, Integer.MIN_VALUE));
    atlas.put("/base/video", RouteMeta.build(RouteType.ACTIVITY, VideoActivity.class, "/base/video", "base", null, -1, Integer.MIN_VALUE));
    // /base/web/collect/detail and its /half form are two unrelated map keys for two activity
    // classes. The map does not treat the longer key as a child of the shorter one.
    atlas.put("/base/web/collect/detail", RouteMeta.build(RouteType.ACTIVITY, TWebCollectDetailActivity.class, "/base/web/collect/detail", "base", null, -1, Integer.MIN_VALUE));
    atlas.put("/base/web/collect/detail/half", RouteMeta.build(RouteType.ACTIVITY, TWebCollectDetailHalfActivity.class, "/base/web/collect/detail/half", "base", null, -1, Integer.MIN_VALUE));
  }
}
