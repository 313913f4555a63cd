package protocol;

import org.json.JSONObject;

/**
 * A page's bridge call: the method it names, its parameters and the page function that gets the answer.
 */
public class ParsedMessage {

    public final String method;
    public final JSONObject params;
    public final String callbackName;

    public ParsedMessage(String method, JSONObject params, String callbackName) {
        this.method = method;
        this.params = params;
        this.callbackName = callbackName;
    }
}
