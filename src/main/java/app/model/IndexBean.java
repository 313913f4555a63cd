/*
 * Carries one int index in a public, mutable field set by the constructor.
 */
package app.model;

public class IndexBean {

  public int index;

  public IndexBean(int index) {
    this.index = index;
  }
}
