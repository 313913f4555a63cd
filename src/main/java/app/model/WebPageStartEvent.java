package app.model;

/**
 * Posted on the event bus when a web page starts loading, so its container shows its loading view.
 */
public class WebPageStartEvent {
}
