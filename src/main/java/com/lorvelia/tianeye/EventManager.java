/*
 * Routes each event either straight to reporting or into the store, through a ReportManager built
 * over the senders, event store and log sink it is given, and hands back the stores it was built
 * with.
 */
package com.lorvelia.tianeye;

import com.lorvelia.tianeye.event.Event;

import java.util.List;

import api.EventSender;
import api.EventStore;
import api.LogSink;
import api.LogStore;
import processor.EventProcessor;

class EventManager implements EventProcessor {
    private ReportManager dispatcher;
    private EventStore eventStore;
    private LogStore logStore;

    public EventManager(List<EventSender> listeners, LogSink reportConfig, EventStore eventStore, LogStore logStore) {
        this.eventStore = eventStore;
        this.logStore = logStore;
        dispatcher = new ReportManager(listeners, this.eventStore, reportConfig);
    }

    @Override
    public LogStore getLogStore() {
        return this.logStore;
    }

    @Override
    public EventStore getEventStore() {
        return this.eventStore;
    }

    @Override
    public synchronized void handleEvent(Event event, boolean reportImmediately) {
        if (reportImmediately) {
            dispatcher.reportEventNow(event);
        } else {
            dispatcher.saveEvent(event);
        }
    }
}
