/*
 * Holds one bridge call's method name and JSON params, as public fields that the getters also
 * return.
 */
package jsbridge2;

import org.json.JSONObject;

public class JsMessage {
    public String method;
    public JSONObject params;

    public JsMessage(String method, JSONObject params) {
        this.method = method;
        this.params = params;
    }

    public JSONObject getParams() {
        return params;
    }

    public String getMethod() {
        return method;
    }
}
