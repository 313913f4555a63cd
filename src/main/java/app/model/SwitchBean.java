package app.model;

/**
 * Posted on the event bus when a web page asks the app to switch (a native link of type 19).
 */
public class SwitchBean {
}
