package api;

/**
 * A destination for batches of events; each enabled listener is handed every batch.
 */
public interface EventSender {
    /** Sends one batch (a JSON document); true when it was delivered. */
    boolean send(String eventSink);

    boolean isEnabled(String eventSink);
}
