/*
 * Carries one int size in a public, mutable field set by the constructor.
 */
package app.model;

public class SizeBean {
  public int size;

  public SizeBean(int size) {
    this.size = size;
  }
}
