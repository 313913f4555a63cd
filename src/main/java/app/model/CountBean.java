/*
 * Carries one int count in a public, mutable field set by the constructor.
 */
package app.model;

public class CountBean {

  public int count;

  public CountBean(int count) {
    this.count = count;
  }
}
