/*
 * Holds a boolean flag with no getter, so the value is not readable from outside the class.
 */
package app.model;

public class ToggleHolder {
  private boolean enabled;

  public ToggleHolder(boolean enabled) {
    this.enabled = enabled;
  }
}
