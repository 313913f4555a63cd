/*
 * Brings up the main screen in a new task and asks it to select the tab at the given index.
 */
package app.bridge.action;

import android.content.Context;
import android.content.Intent;

import com.lorvelia.housekeeper.base.aroute.TRoute;

import org.json.JSONException;
import org.json.JSONObject;

import app.bridge.JsCallback;
import app.bridge.JsMethod;

/**
 * 首页
 */
public class MainTabAction implements JsMethod{

    @Override
    public void handle(Context context, JSONObject params, JsCallback jsCallback) throws JSONException {

        // index defaults to 0 when absent or non-numeric, and isSetItemIndex tells the screen to
        // apply it.
        TRoute.obtain("/app/main")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .withBoolean("isSetItemIndex", true)
                .withInt("index",params.optInt("index"))
                .navigation(context);
    }
}
