/*
 * Sends page visibility changes to the web side. pageHidden and pageShown look up the handler
 * cached under "base.pageCycle" on the given bridge and send it a JSON object whose pageStatus is
 * 0 for hidden or 1 for shown. Nothing is sent when the bridge is null or when no handler is
 * cached.
 */
package app.jsbridge2;

import android.content.Context;

import com.lorvelia.jsbridge.JsBridge;

import org.json.JSONException;
import org.json.JSONObject;

import jsbridge2.JsHandler;

/**
 * page life cycle bridge
 */
public class PageCycleBridge extends JsHandler {

    private static JsHandler getPageCycleHandler(JsBridge bridge) {
        if (bridge == null) return null;
        return bridge.getBridgeInstance().getCachedJsMethod("base.pageCycle");
    }

    public static void pageHidden(JsBridge bridge) {
        JsHandler pageCycle = getPageCycleHandler(bridge);
        if (pageCycle != null) {
            JSONObject object = new JSONObject();
            try {
                object.put("pageStatus", 0);
            } catch (JSONException ignored) {
                ignored.printStackTrace();
            }
            pageCycle.sendResult(object);
        }
    }

    public static void pageShown(JsBridge bridge) {
        JsHandler pageCycle = getPageCycleHandler(bridge);
        if (pageCycle != null) {
            JSONObject object = new JSONObject();
            try {
                object.put("pageStatus", 1);
            } catch (JSONException ignored) {
                ignored.printStackTrace();
            }
            pageCycle.sendResult(object);
        }
    }


    /**
     * execute is empty, so a call from the page itself has no effect; page status only flows out
     * through the two static methods.
     */
    @Override
    public void execute(Context context, JSONObject jsonObject) {

    }
}
