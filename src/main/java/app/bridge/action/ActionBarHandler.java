/*
 * Shows or hides the hosting web activity's action bar when a web page asks, based on its
 * showTitle flag. The page gets no reply, and any exception is printed and swallowed.
 */
package app.bridge.action;

import android.app.Activity;
import android.content.Context;

import app.bridge.JsCallback;
import app.bridge.JsMethod;
import com.lorvelia.housekeeper.base.web.TBaseWebActivity;

import org.json.JSONObject;

public class ActionBarHandler implements JsMethod {
    @Override
    public void handle(Context context, JSONObject param, JsCallback callback)  {
        // optBoolean gives false when showTitle is absent, so a missing flag hides the bar.
        boolean bool = param.optBoolean("showTitle");
        try {
            if (context instanceof Activity && ((TBaseWebActivity) context).actionBar != null) {
                if (bool) {
                    ((TBaseWebActivity) context).actionBar.show();
                } else {
                    ((TBaseWebActivity) context).actionBar.hide();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
