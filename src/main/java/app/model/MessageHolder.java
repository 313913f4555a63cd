/*
 * Carries one message string that can only be read, through a final getter, after construction.
 */
package app.model;

public final class MessageHolder {
  private String message;

  public final String getMessage() {
    return message;
  }

  public MessageHolder(String message) {
    this.message=message;
  }
}
