/*
 * Carries a boolean flag that can only be read, through isEnabled, after construction.
 */
package app.model;

public class EnabledHolder {
  private boolean enabled;


  public boolean isEnabled() {
    return enabled;
  }

  public EnabledHolder(boolean enabled) {
    this.enabled=enabled;
  }
}
