/*
 * Opens app screens for the page. A non-empty schemeUrl goes straight to TRoute. Otherwise an
 * ARouter path is built, and each request field is passed as a typed extra, along with the
 * callback and the raw JSON. Nothing happens unless the context is an Activity. Any exception is
 * caught and logged, and no navigation takes place in that case.
 */
package app.jsbridge2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvelia.housekeeper.base.aroute.TRoute;

import java.util.Iterator;

import jsbridge2.JsHandler;

import org.json.JSONArray;
import org.json.JSONObject;

public class RouterBridge extends JsHandler {

    private void openRoute(String schemeUrl) {
        TRoute.go(schemeUrl);
    }

    /**
     * Accepts Boolean values and the strings "true" or "false" in any letter case; anything else
     * returns null.
     */
    private static Boolean toBoolean(Object value) {
        if (value instanceof Boolean) {
            return (Boolean) value;
        } else if (value instanceof String) {
            String strValue = (String) value;
            if ("true".equalsIgnoreCase(strValue)) {
                return true;
            } else if ("false".equalsIgnoreCase(strValue)) {
                return false;
            }
        }
        return null;
    }

    /**
     * Converts to int by truncation, for example 2.9 or "2.9" becomes 2. Returns null for values
     * that cannot be converted.
     */
    private static Integer toInteger(Object value) {

        if (value instanceof Integer) {
            return (Integer) value;
        } else if (value instanceof Number) {
            return ((Number) value).intValue();
        } else if (value instanceof String) {
            try {
                double number = Double.parseDouble((String) value);
                return (int) number;
            } catch (NumberFormatException e) {
                return null;
            }
        }
        return null;
    }

    @Override
    public void execute(Context context, JSONObject params) {
        String oldPath = params.optString("path");
        try {

            if (context instanceof Activity) {
                // An empty request object does nothing.
                if (params.length() == 0) {
                    return;
                }
                // schemeUrl takes priority over path; when it is present, no other field is used.
                String schemeUrl = params.optString("schemeUrl");
                if (!TextUtils.isEmpty(schemeUrl)) {
                    openRoute(schemeUrl);
                    return;
                }
                if (TextUtils.isEmpty(oldPath)) {
                    return;
                }
                Postcard postcard;
                boolean isSceneDetail = false;
                String path = oldPath;
                // This path is rewritten to another route. The extra caseId and type fields set
                // below apply only to this rewritten case.
                if ("/company/case/detail/act".equals(oldPath)) {
                    isSceneDetail = true;
                    path = "/welnovik/case/detail/act";
                }
                postcard = ARouter.getInstance().build(path);
                Iterator<String> keys = params.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    Object value = params.get(key);
                    // Fields are checked in this order: nested JSON becomes string text; Booleans
                    // and "true"/"false" strings become booleans; other strings stay strings;
                    // numbers become ints. JSONObject.NULL matches none of these and is not passed
                    // on.
                    if (value instanceof JSONArray || value instanceof JSONObject) {
                        postcard.withString(key, value.toString());
                    } else if (toBoolean(value) != null) {
                        Boolean booleanValue = toBoolean(value);
                        if (booleanValue != null) {
                            postcard.withBoolean(key, booleanValue);
                        }
                    } else if (value instanceof String) {
                        // Numeric strings are caught here as strings, so "12" is passed as the
                        // string "12", not as an int.
                        String stringValue = params.optString(key);
                        postcard.withString(key, stringValue);
                    } else if (toInteger(value) != null) {
                        Integer intValue = toInteger(value);
                        if (intValue != null) {
                            postcard.withInt(key, intValue);
                        }
                    }
                }

                if (isSceneDetail) {
                    // caseId is taken from sceneId with a default of 0. It is written after the
                    // loop, so it overrides any caseId field sent by the page.
                    postcard.withInt("caseId", params.optInt("sceneId"));
                    postcard.withInt("type", 2);
                }

                // h5 回调地址
                String callback = params.optString("callback");
                // Written after the loop, so this replaces any callback extra set there; a missing
                // callback becomes "".
                postcard.withString("callback", callback);

                String json = params.toString();
                // The complete request is also passed as a single "json" string for the target
                // screen.
                postcard.withString("json", json);

                // This is a substring test on the whole JSON text, so it matches the word in any
                // key or value.
                if (json.contains("IntegralTask")) {
                    postcard.withFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }

                // Started for result with request code 504.
                postcard.navigation((Activity) context, 504);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
