/*
 * Carries one int mark that can only be read, through a getter, after construction.
 */
package app.model;

public class MarkBean {
  private int mark;

  public MarkBean(int mark) {
    this.mark = mark;
  }

  public int getMark() {
    return mark;
  }
}
