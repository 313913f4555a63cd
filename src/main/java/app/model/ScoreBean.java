/*
 * Carries one int score in a public, mutable field set by the constructor.
 */
package app.model;

public class ScoreBean {
  public int score;
  public ScoreBean(int score) {
    this.score = score;
  }
}
