package api;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.List;

/**
 * The queue of analytics events waiting to be reported, oldest first.
 */
public interface EventStore {
    void saveEvent(JSONObject eventInfo);

    /** The number of waiting events, or -1 when the store cannot be read. */
    int getEventCount();

    /** Takes up to eventCount of the oldest events out of the queue. */
    JSONArray pollEvents(int eventCount);

    /** Puts events back, e.g. a batch whose upload failed. */
    void saveEvents(List<JSONObject> events, boolean reSaved);
}
