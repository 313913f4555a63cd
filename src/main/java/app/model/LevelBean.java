/*
 * Carries one int level that can only be read, through a getter, after construction.
 */
package app.model;

public class LevelBean {

  private int level;

  public LevelBean(int level) {
    this.level = level;
  }

  public int getLevel() {
    return level;
  }
}
