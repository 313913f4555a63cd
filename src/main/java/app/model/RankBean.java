/*
 * Carries one int rank in a public, mutable field set by the constructor.
 */
package app.model;

public class RankBean {

  public int rank;

  public RankBean(int rank) {
    this.rank = rank;
  }
}
