/*
 * Registers twelve fragment routes of the home group, each keyed by its path. Each maps to a
 * RouteMeta with no parameter types, priority -1 and extra Integer.MIN_VALUE. Because every entry
 * is of type FRAGMENT, the router hands back an instance for embedding rather than starting a
 * screen. Several recommend variants sit side by side under distinct keys, and camel-case keys get
 * a lower-cased path in the RouteMeta.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lorvelia.housekeeper.index.home.HomeTabWebFragment;
import com.lorvelia.housekeeper.index.home.THomePreviewFragment;
import com.lorvelia.housekeeper.index.home.planB.LocalTabFragment;
import com.lorvelia.housekeeper.index.home.planB.TDesignerCaseListFragment;
import com.lorvelia.housekeeper.index.home.planB.THomeBFragment;
import com.lorvelia.housekeeper.index.home.planB.THomeBLiveWrapperFragment;
import com.lorvelia.housekeeper.index.home.planB.THomeRecommendFragment;
import com.lorvelia.housekeeper.index.home.planB.THomeRecommendFragment9;
import com.lorvelia.housekeeper.index.home.planB.THomeRecommendFragment95;
import com.lorvelia.housekeeper.index.home.planB.THomeRecommendPreviewFragment;
import com.lorvelia.housekeeper.video.ui.THomeBVideoContainFragment;
import com.lorvelia.housekeeper.video.ui.TVideoRecommendListFragment;

import java.util.Map;

public class ARouter$$Group$$home implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/home/case/list", RouteMeta.build(RouteType.FRAGMENT, TDesignerCaseListFragment.class, "/home/case/list", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/live", RouteMeta.build(RouteType.FRAGMENT, THomeBLiveWrapperFragment.class, "/home/live", "home", null, -1, Integer.MIN_VALUE));
    // Key "/home/localTab" is stored with path "/home/localtab", so only the mixed-case key
    // matches in atlas.
    atlas.put("/home/localTab", RouteMeta.build(RouteType.FRAGMENT, LocalTabFragment.class, "/home/localtab", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/preview", RouteMeta.build(RouteType.FRAGMENT, THomePreviewFragment.class, "/home/preview", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/recommend", RouteMeta.build(RouteType.FRAGMENT, THomeBFragment.class, "/home/recommend", "home", null, -1, Integer.MIN_VALUE));
    // The target class lives in the video package even though the key is under /home. The group
    // string, not the package, decides which group the route belongs to.
    atlas.put("/home/recommend/listFragment", RouteMeta.build(RouteType.FRAGMENT, TVideoRecommendListFragment.class, "/home/recommend/listfragment", "home", null, -1, Integer.MIN_VALUE));
    // Three recommend variants follow, each with its own key and its own class. The key
    // "/home/recommendNew222" is stored with path "/home/recommendnew222".
    atlas.put("/home/recommendNew222", RouteMeta.build(RouteType.FRAGMENT, THomeRecommendFragment.class, "/home/recommendnew222", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/recommendNew9", RouteMeta.build(RouteType.FRAGMENT, THomeRecommendFragment9.class, "/home/recommendnew9", "home", null, -1, Integer.MIN_VALUE));
    // The key says recommendStyle while the class is THomeRecommendFragment95. Callers look up the
    // key, not the class name.
    atlas.put("/home/recommendStyle", RouteMeta.build(RouteType.FRAGMENT, THomeRecommendFragment95.class, "/home/recommendstyle", "home", null, -1, Integer.MIN_VALUE));
    // "/home/recommendpreview" is already lower case, and it is a different key from
    // "/home/preview" and from every recommend variant above.
    atlas.put("/home/recommendpreview", RouteMeta.build(RouteType.FRAGMENT, THomeRecommendPreviewFragment.class, "/home/recommendpreview", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/tab/webview", RouteMeta.build(RouteType.FRAGMENT, HomeTabWebFragment.class, "/home/tab/webview", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/video", RouteMeta.build(RouteType.FRAGMENT, THomeBVideoContainFragment.class, "/home/video", "home", null, -1, Integer.MIN_VALUE));
  }
}
