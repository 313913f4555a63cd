/*
 * Callback that performs a named action with JSON parameters and may throw JSONException.
 */
package jsonaction;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonActionHandler {

    void handle(Context context, String action, JSONObject params) throws JSONException;
}
