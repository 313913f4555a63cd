/*
 * Carries one visibility flag in a public, mutable field set by the constructor.
 */
package app.model;

public class VisibleHolder {
  public boolean visible;

  public VisibleHolder(boolean visible) {
    this.visible = visible;
  }
}
