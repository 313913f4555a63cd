package app.model;

/**
 * The company tab's event under its other name: its limit is the event's type (1 asks the tab to
 * open the location picker).
 */
public class LimitBean extends CompanyEvent {
  public int limit;

  public LimitBean(int limit) {
    this.limit = limit;
    this.type = limit;
  }
}
