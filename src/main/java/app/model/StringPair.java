/*
 * Holds two final strings with no getters, so they are readable only within the class.
 */
package app.model;

public class StringPair {

  private final String first;
  private final String second;

  public StringPair(String first, String second) {
    this.first = first;
    this.second = second;
  }

}
