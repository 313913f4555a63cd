/*
 * Adds two activity routes under group bind, for the keys /bind/VerifyCurrentPhone/ and
 * /bind/bindPhone/, with no declared extras.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lorvelia.housekeeper.base.ui.bind.TBindNewPhoneActivity;
import com.lorvelia.housekeeper.base.ui.bind.TVerifyCurrentPhoneNumberActivity;

import java.util.Map;

public class ARouter$$Group$$bind implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Both keys end with a slash, and the lowercased stored paths keep it. A key such as
    // /bind/bindPhone without the slash is therefore a different, unregistered string.
    atlas.put("/bind/VerifyCurrentPhone/", RouteMeta.build(RouteType.ACTIVITY, TVerifyCurrentPhoneNumberActivity.class, "/bind/verifycurrentphone/", "bind", null, -1, Integer.MIN_VALUE));
    atlas.put("/bind/bindPhone/", RouteMeta.build(RouteType.ACTIVITY, TBindNewPhoneActivity.class, "/bind/bindphone/", "bind", null, -1, Integer.MIN_VALUE));
  }
}
