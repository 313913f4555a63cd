package json;

import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON text of request values, and the check whether a response body is JSON.
 */
public class MapJson {

    private static final Gson GSON = new Gson();

    /**
     * A string or null is sent as it is; maps, lists, numbers and beans become their JSON text.
     */
    public static String toJson(Object value) {
        if (value == null || value instanceof String) {
            return (String) value;
        }
        return GSON.toJson(value);
    }

    /**
     * true for a JSON object or array.
     */
    public static boolean isJson(String text) {
        if (text == null) {
            return false;
        }
        String trimmed = text.trim();
        try {
            if (trimmed.startsWith("{")) {
                new JSONObject(trimmed);
                return true;
            }
            if (trimmed.startsWith("[")) {
                new JSONArray(trimmed);
                return true;
            }
        } catch (JSONException e) {
            return false;
        }
        return false;
    }
}
