/*
 * Pairs a url with an enabled flag; the one-argument constructor leaves the flag false.
 */
package app.model;

public class NamedFlag {
  public String url;

  public boolean enabled;
  public NamedFlag(String url) {
    this.url = url;
  }
  public NamedFlag(String url,boolean enabled) {
    this.enabled=enabled;
    this.url = url;
  }
}
