package app.model;

/**
 * Posted on the event bus for the company tab; type 1 asks it to open the location picker.
 */
public class CompanyEvent {
  public int type;
}
