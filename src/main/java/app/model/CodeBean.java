/*
 * Carries one int code in a public, mutable field set by the constructor.
 */
package app.model;

public class CodeBean {
  public int code;

  public CodeBean(int code) {
    this.code = code;
  }
}
