/*
 * Carries one int level that can only be read, through a final getter, after construction.
 */
package app.model;

public final class LevelHolder {
  private int level;

  public final int getLevel() {
    return level;
  }

  public LevelHolder(int level) {
    this.level=level;
  }
}
