package app.model;

/**
 * Posted on the event bus when a web page has set the money password, so that the screens showing
 * the wallet load it again.
 */
public class PasswordSetEvent {
}
