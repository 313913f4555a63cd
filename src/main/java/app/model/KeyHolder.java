/*
 * Carries one string key that can only be read, through a getter, after construction.
 */
package app.model;

public final class KeyHolder {
  private String key;

  public final String getKey() {
    return key;
  }

  public KeyHolder(String key) {
    this.key=key;
  }
}
