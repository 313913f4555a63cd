/*
 * Holds a text in a package-visible field, readable through getText or directly within app.model.
 */
package app.model;

public class TextHolder {
  String text;

  public TextHolder(String text) {
    this.text = text;
  }

  public String getText() {
    return text;
  }
}
