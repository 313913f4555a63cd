/*
 * Carries one int width that can only be read, through a getter, after construction.
 */
package app.model;

public class WidthBean {

  private int width;

  public WidthBean(int width) {
    this.width = width;
  }

  public int getWidth() {
    return width;
  }
}
