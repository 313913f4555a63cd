/*
 * Closes the hosting activity with RESULT_OK when a web page asks; non-activity contexts and
 * activities already finishing are left alone.
 */
package app.bridge.action;

import android.app.Activity;
import android.content.Context;

import app.bridge.JsCallback;
import app.bridge.JsMethod;

import org.json.JSONException;
import org.json.JSONObject;

public class CloseActivityHandler implements JsMethod {
    @Override
    public void handle(Context context, JSONObject param, JsCallback callback) throws JSONException {
        if (!(context instanceof Activity)) return;
        Activity activity = (Activity) context;
        if (!activity.isFinishing()) {
            // Set before finish so that the launching activity receives RESULT_OK.
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }
}
