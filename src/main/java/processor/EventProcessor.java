package processor;

import com.lorvelia.tianeye.event.Event;

import api.EventStore;
import api.LogStore;

/**
 * Takes each logged event and either reports it at once or queues it; its stores may be null.
 */
public interface EventProcessor {
    LogStore getLogStore();

    EventStore getEventStore();

    void handleEvent(Event event, boolean reportImmediately);
}
