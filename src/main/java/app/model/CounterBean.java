/*
 * Carries a count that can only be read, through a getter, after construction.
 */
package app.model;

public class CounterBean {
  private int count;

  public CounterBean(int count) {
    this.count = count;
  }

  public int getCount() {
    return count;
  }
}
