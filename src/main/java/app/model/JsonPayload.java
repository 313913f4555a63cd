/*
 * Bundles a JSONObject with a JsCallback. Only the JSON has a getter, so the callback cannot be
 * read from outside.
 */
package app.model;

import org.json.JSONObject;

import jsbridge2.JsCallback;

public final class JsonPayload {

  private JSONObject json;

  private JsCallback response;

  public final JSONObject getJson() {
    return json;
  }

  public JsonPayload(JSONObject json, JsCallback response) {
    this.json=json;
    this.response=response;
  }
}
