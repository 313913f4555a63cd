/*
 * Carries one int step that can only be read, through a getter, after construction.
 */
package app.model;

public class StepBean {

  private int step;

  public int getStep() {
    return step;
  }

  public StepBean(int step) {
    this.step = step;
  }
}
