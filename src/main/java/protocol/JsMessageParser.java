package protocol;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the JSON that a page posts to the bridge: {"method": name, "params": {...}, "callback": function}.
 * A message that is no JSON object or names no method is refused (null).
 */
public final class JsMessageParser {

    private JsMessageParser() {
    }

    public static ParsedMessage parse(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            JSONObject message = new JSONObject(json);
            String method = message.optString("method");
            if (TextUtils.isEmpty(method)) {
                return null;
            }
            JSONObject params = message.optJSONObject("params");
            if (params == null) {
                params = new JSONObject();
            }
            return new ParsedMessage(method, params, message.optString("callback", null));
        } catch (JSONException e) {
            return null;
        }
    }
}
