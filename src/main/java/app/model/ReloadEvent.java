package app.model;

/**
 * Posted on the event bus to ask a page whose load failed to load again.
 */
public class ReloadEvent {
}
