package app.model;

/**
 * Posted on the event bus when a web page of the older bridge sends its plain event (type 305).
 */
public class SimpleEvent {
}
