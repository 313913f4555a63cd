package observer;

import java.util.Observable;

import org.json.JSONObject;

/**
 * Hands each saved or reported event to the registered observers, e.g. the debug console.
 */
public class EventHub extends Observable {
    private static final EventHub INSTANCE = new EventHub();

    public static EventHub getInstance() {
        return INSTANCE;
    }

    public void addObserver(EventObserver observer) {
        super.addObserver(observer);
    }

    /** An event saved to the queue. */
    public void notifyEvent(JSONObject event) {
        publish(event);
    }

    /** An event reported at once. */
    public synchronized void publish(JSONObject event) {
        setChanged();
        notifyObservers(event);
    }
}
