package app.model;

/**
 * Public mutable limit.
 */
public class LimitBean {
  public int limit;

  public LimitBean(int limit) {
    this.limit = limit;
  }
}
