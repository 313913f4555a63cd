/*
 * Sets the hosting Activity's title from the "title" field; a missing or JSON-null title leaves
 * the title unchanged, and the context must be an Activity.
 */
package jsbridge3;

import android.app.Activity;
import android.content.Context;

import org.json.JSONObject;

import jsbridge2.JsHandler;

public class ExbizSetNavigationBarBridge extends JsHandler {
    @Override
    public void execute(Context context, JSONObject jsObj) {
        if (!jsObj.isNull("title")) {
            String title = jsObj.optString("title");
            Activity activity = (Activity) context;
            activity.setTitle(title);
        }
    }
}
