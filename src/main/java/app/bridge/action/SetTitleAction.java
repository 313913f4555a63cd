/*
 * Sets the host activity's title from the page; a missing title throws JSONException, and a
 * non-Activity context fails the cast.
 */
package app.bridge.action;

import android.app.Activity;
import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import app.bridge.JsCallback;
import app.bridge.JsMethod;

public class SetTitleAction implements JsMethod{
    @Override
    public void handle(Context context, JSONObject params, JsCallback jsCallback) throws JSONException {

        String title = params.getString("title");
        ((Activity)context).setTitle(title);
    }
}
