/*
 * Bundles a JSONObject with the JsCallback that answers it, both read through getters.
 * SessionManager keeps one of these as its session.
 */
package app.model;

import org.json.JSONObject;

import jsbridge2.JsCallback;

public final class JsonEnvelope {
  private JSONObject json;

  private JsCallback response;

  public final JsCallback getResponse() {
    return response;
  }

  public final JSONObject getJson() {
    return json;
  }

  public JsonEnvelope(JSONObject json, JsCallback response) {
    this.json=json;
    this.response=response;
  }
}
