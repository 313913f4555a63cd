package events;

/**
 * Tells the main tab's case list that a load of the company city's data failed: the list loads
 * again when it has not started or is still empty.
 */
public class LoadFailedEvent {
}
