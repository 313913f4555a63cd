/*
 * Navigates within the app when a web page asks. A schemeUrl goes straight to TRoute.go. Otherwise
 * the path is rewritten for the new case route and the pre-consent feedback page, then built into
 * an ARouter postcard that carries each param entry as a typed extra, plus the callback name and
 * the whole param JSON. The postcard is started for result 504 from the activity.
 */
package app.bridge.action;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.bridge.JsCallback;
import app.bridge.JsMethod;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvelia.housekeeper.base.application.initializer.PrivacyInitProject;
import com.lorvelia.housekeeper.base.aroute.TRoute;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RouteHandler implements JsMethod {
    private void routeTo(String schemeUrl) {
        TRoute.go(schemeUrl);
    }

    /**
     * 隐私保护政策同意前替换反馈页的跳转路径
     */
    private String rewriteFeedbackPath(String path) {
        String newPath = path;
        // Before privacy consent, any path containing the feedback path is sent to its local web
        // version.
        if (!PrivacyInitProject.isGranted() && !TextUtils.isEmpty(path) && path.contains("/ucenter/setting/feedback")) {
            newPath = "/ucenter/setting/feedback/localweb";
        }
        return newPath;
    }

    private static Boolean toBoolean(Object object) {
        if (object instanceof Boolean) {
            return (Boolean) object;
        } else if (object instanceof String) {
            // Only "true" or "false", in any case, convert; any other string or type yields null.
            if ("true".equalsIgnoreCase((String) object))
                return true;

            if ("false".equalsIgnoreCase((String) object))
                return false;
        }
        return null;
    }

    private static Integer toInteger(Object object) {
        if (object instanceof Integer) {
            return (Integer) object;
        } else if (object instanceof Number) {
            // Other numbers are truncated, e.g. 2.7 becomes 2; strings are parsed as double and
            // then truncated, so "3.9" gives 3 and unparsable text gives null.
            return ((Number) object).intValue();
        } else if (object instanceof String) {
            try {
                return (int) ((Double.parseDouble((String) object)));
            } catch (NumberFormatException e) {
                return null;
            }
        }
        return null;
    }

    @Override
    public void handle(Context context, JSONObject param, JsCallback callback) throws JSONException {
        // Non-activity contexts and null or empty params are ignored; any exception below is
        // printed and the navigation dropped.
        if (!(context instanceof Activity) || param == null || param.length() == 0) return;

        try {
            String schemeUrl = param.optString("schemeUrl");
            if (!TextUtils.isEmpty(schemeUrl)) {
                routeTo(schemeUrl);
                return;
            }

            String path = param.optString("path");

            if (TextUtils.isEmpty(path)) return;

            boolean isNewRoute = "/company/case/detail/act".equals(path);
            if (isNewRoute) {
                // 适配新的案例路由
                path = "/welnovik/case/detail/act";
            }

            String newPath = rewriteFeedbackPath(path);
            Postcard act = ARouter.getInstance().build(newPath);

            Iterator it = param.keys();
            while (it.hasNext()) {
                String key = (String) it.next();
                Object value = param.get(key);

                // Branch order sets the extra type: JSON arrays and objects go as strings,
                // booleans and "true"/"false" strings as booleans, and other strings as strings
                // (so "42" stays a string). Numbers go as ints, e.g. 2.5 becomes 2, and
                // JSONObject.NULL matches no branch and is skipped.
                if (value instanceof JSONArray || value instanceof JSONObject) {
                    act.withString(key, value.toString());
                } else if (null != toBoolean(value)) {
                    Boolean flag = toBoolean(value);
                    if (null != flag)
                        act.withBoolean(key, flag);
                } else if (value instanceof String) {
                    act.withString(key, param.optString(key));
                } else if (null != toInteger(value)) {
                    Integer num = toInteger(value);
                    if (null != num)
                        act.withInt(key, num);
                }
            }

            // 使用了新的路由时，附加旧路由参数
            if (isNewRoute) {
                // Added after the loop so they override same-named keys copied from param; a
                // missing sceneId gives caseId 0.
                act.withInt("caseId", param.optInt("sceneId"));
                act.withInt("type", 2);
            }

            act.withString("callback", param.optString("callback"));
            // 添加json参数
            String json = param.toString();
            act.withString("json", json);
            // The check scans the whole serialized param, so IntegralTask anywhere in a key or
            // value adds FLAG_ACTIVITY_NEW_TASK.
            if (json.contains("IntegralTask")) {
                act.withFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }

            act.navigation((Activity) context, 504);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
