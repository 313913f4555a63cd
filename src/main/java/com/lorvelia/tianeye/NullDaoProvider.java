/*
 * An EventProcessor that stores nothing: both stores are null and handleEvent drops every event,
 * so callers must check for null, as recordReportLog does.
 */
package com.lorvelia.tianeye;

import com.lorvelia.tianeye.event.Event;

import processor.EventProcessor;
import api.EventStore;
import api.LogStore;

class NullDaoProvider implements EventProcessor {
    @Override
    public LogStore getLogStore() {
        return null;
    }

    @Override
    public EventStore getEventStore() {
        return null;
    }

    @Override
    public void handleEvent(Event event, boolean rt) {

    }
}
