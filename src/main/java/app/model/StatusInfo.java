/*
 * Carries a status code, message and detail. The detail has no getter, and the message-only
 * constructor leaves the code at 0 and the detail null.
 */
package app.model;

public class StatusInfo {
  private String message;

  private String detail;
  private int code;

  public String getMessage() {
    return message;
  }

  public int getCode() {
    return code;
  }

  public StatusInfo(int code, String message, String detail) {
    this.code = code;
    this.message = message;
    this.detail = detail;
  }
  public StatusInfo(String message) {
    this.message = message;
  }
}
