/*
 * Opens an in-app page on a mini program's request. A non-empty schemeUrl goes to the route helper
 * as is. Otherwise, demand-card paths go to the IM router handler, and every other path becomes an
 * ARouter postcard with extras filled from the payload, with case-detail paths redirected first.
 * Exceptions are caught and printed.
 */
package uniapp.bridge;

import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.uniapp.UniJsBridgeGroup;
import com.lorvelia.housekeeper.base.uniapp.UniJsBridgeHandler;
import com.lorvelia.housekeeper.base.uniapp.adapter.UniIMRouter;

import io.dcloud.feature.unimp.DCUniMPJSCallback;

/**
 * 内部跳转
 */
public class RouteNavigator implements UniJsBridgeHandler {

    private void navigate(String urlScheme) {
        TRoute.go(urlScheme);
    }

    /**
     * Accepts a Boolean or the strings true and false in any case; anything else gives null, which
     * the caller reads as not a boolean.
     */
    private static Boolean toBoolean(Object value) {
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof String) {
            String strValue = (String) value;
            if ("true".equalsIgnoreCase(strValue)) {
                return true;
            }
            if ("false".equalsIgnoreCase(strValue)) {
                return false;
            }
        }
        return null;
    }

    /**
     * Gives the int of any Number, cutting off fractions, or of a numeric string; "3.7" parses to
     * 3.7 and becomes 3. Anything else gives null.
     */
    private static Integer toInteger(Object value) {
        if (value instanceof Integer) {
            return (Integer) value;
        }
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        if (value instanceof String) {
            try {
                return (int) Double.parseDouble((String) value);
            } catch (NumberFormatException e) {
                return null;
            }
        }
        return null;
    }

    @Override
    public void onEventReceive(String uniAppCode, String eventName, Object eventData, DCUniMPJSCallback callback) {
        if (!(eventData instanceof JSONObject)) {
            return;
        }
        JSONObject jsonObject = (JSONObject) eventData;
        String path = jsonObject.getString("path");

        try {
            // schemeUrl takes precedence over path; an empty schemeUrl falls through to the path
            // handling.
            if (jsonObject.containsKey("schemeUrl")) {
                String schemeUrl = jsonObject.getString("schemeUrl");
                if (!TextUtils.isEmpty(schemeUrl)) {
                    navigate(schemeUrl);
                    return;
                }
            }
            if (TextUtils.isEmpty(path)) {
                return;
            }
            if (path.contains("/im/pk/demandCard")) {
                // 需求单
                UniIMRouter route = (UniIMRouter) UniJsBridgeGroup.getHandlers().get("uni.imRouter");
                if (null != route) {
                    // 不显示弹窗
                    ((JSONObject) eventData).put("hasDialog", false);
                    route.pkCommunity((JSONObject) eventData, callback);
                }
                return;
            }

            boolean isCaseRedirect = false;
            // 如果是案例路由转发，那么需要修改一下
            if ("/company/case/detail/act".equals(path)) {
                // 转发前将路由指定到案例详情页
                path = "/welnovik/case/detail/act";
                // 案例详情需要带上type=2，并将 sceneId 参数改名为caseId
                isCaseRedirect = true;
            }

            Postcard build = ARouter.getInstance().build(path);
            // Every key except path becomes an extra, with the type chosen in this order: nested
            // arrays and objects as JSON strings, then booleans (so the string "true" becomes a
            // boolean), then other strings, then numbers. Values matching none, such as null, are
            // left out.
            for (String key : jsonObject.keySet()) {
                // 跳过 path 字段
                if ("path".equals(key)) {
                    continue;
                }

                Object value = jsonObject.get(key);
                if (value instanceof JSONArray || value instanceof JSONObject) {
                    build.withString(key, value.toString());
                } else if (toBoolean(value) != null) {
                    Boolean boolValue = toBoolean(value);
                    if (boolValue != null) {
                        build.withBoolean(key, boolValue);
                    }
                } else if (value instanceof String) {
                    // Strings reach here only when they are not true or false, so a numeric string
                    // like "5" stays a string and never reaches the integer branch.
                    build.withString(key, jsonObject.getString(key));
                } else if (toInteger(value) != null) {
                    Integer intValue = toInteger(value);
                    if (intValue != null) {
                        build.withInt(key, intValue);
                    }
                }
            }

            // 仅仅在案例路由转发这里做一下路由的转发
            if (isCaseRedirect) {
                // These puts come after the loop, so caseId and type override any same-named
                // extras copied from the payload; sceneId is still passed under its own name too.
                if (jsonObject.containsKey("sceneId")) {
                    build.withInt("caseId", jsonObject.getIntValue("sceneId"));
                }
                build.withInt("type", 2);
            }

            if (jsonObject.containsKey("callback")) {
                build.withString("callback", jsonObject.getString("callback"));
            }
            String json = jsonObject.toString();
            build.withString("json", json);
            // A match anywhere in the serialized payload, whether in a key or a value, adds the
            // new-task flag.
            if (json.contains("IntegralTask")) {
                build.withFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            build.navigation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
