/*
 * Carries one int position that can only be read, through a getter, after construction.
 */
package app.model;

public class QueryBean {
  private int position;
  public int getPosition() {
    return position;
  }

  public QueryBean(int position) {
    this.position = position;
  }
}
