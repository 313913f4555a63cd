/*
 * Holds a JSONObject and its JsCallback, both set in the constructor and exposed through final
 * getters, with the same fields as JsonEnvelope.
 */
package app.model;

import org.json.JSONObject;

import jsbridge2.JsCallback;

public final class JsonResult {

  private JSONObject json;

  private JsCallback response;

  public final JsCallback getResponse() {
    return response;
  }

  public final JSONObject getJson() {
    return json;
  }

  public JsonResult(JSONObject json,JsCallback response) {
    this.json=json;
    this.response=response;
  }
}
