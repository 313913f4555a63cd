/*
 * Holds an immutable kind and name; the constructor takes the kind first, then the name.
 */
package app.model;

public class PairHolder {
  private final String name;
  private final int kind;

  public int getKind() {
    return kind;
  }

  public String getName() {
    return name;
  }

  public PairHolder(int kind,String name) {
    this.name = name;
    this.kind = kind;
  }
}
