/*
 * Wraps a JSONObject in a package-visible field, readable through getJson or directly within
 * app.model.
 */
package app.model;

import org.json.JSONObject;

public class ExtraHolder {
  JSONObject json;

  public JSONObject getJson() {
    return json;
  }

  public ExtraHolder(JSONObject json) {
    this.json = json;
  }
}
