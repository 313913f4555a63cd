package observer;

import java.util.Observer;

/**
 * Watches the events that the SDK saves or reports (the JSON object is the update's argument).
 */
public interface EventObserver extends Observer {
}
