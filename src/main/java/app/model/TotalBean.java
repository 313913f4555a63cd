/*
 * Carries one int total in a public, mutable field set by the constructor.
 */
package app.model;

public class TotalBean {
  public int total;

  public TotalBean(int total) {
    this.total = total;
  }
}
