package app.model;

/**
 * Posted on the event bus when the user pulls a home tab's web page to refresh it.
 */
public class HomePageRefreshEvent {
}
