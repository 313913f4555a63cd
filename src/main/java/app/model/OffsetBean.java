/*
 * Carries one int offset in a public, mutable field set by the constructor.
 */
package app.model;

public class OffsetBean {

  public int offset;

  public OffsetBean(int offset) {
    this.offset = offset;
  }
}
