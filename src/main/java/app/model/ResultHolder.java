/*
 * Pairs an int code with an optional payload of any type. The one-argument constructor leaves the
 * payload null, so readers must check it.
 */
package app.model;

public class ResultHolder {
  private int code;
  private Object payload;
  public int getCode() {
    return code;
  }
  public Object getPayload() {
    return payload;
  }

  public ResultHolder(int code) {
    this.code = code;
  }

  public ResultHolder(int code, Object payload) {
    this.code = code;
    this.payload = payload;
  }
}
