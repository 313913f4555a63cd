/*
 * Holds a final name with no getter, so the value is not readable from outside the class.
 */
package app.model;

public class NameHolder {
  private final String name;

  public NameHolder(String name) {
    this.name = name;
  }
}
