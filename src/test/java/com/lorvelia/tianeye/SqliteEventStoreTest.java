package com.lorvelia.tianeye;

import static org.junit.Assert.assertEquals;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SqliteEventStoreTest {

    private static JSONObject event(String name) throws Exception {
        return new JSONObject().put("event", name);
    }

    @Test
    public void eventsArePolledOldestFirstAndLeaveTheQueue() throws Exception {
        SqliteEventStore store = new SqliteEventStore(new DatabaseHelper(RuntimeEnvironment.getApplication()));
        assertEquals(0, store.getEventCount());
        store.saveEvent(event("a"));
        store.saveEvent(event("b"));
        store.saveEvents(Arrays.asList(event("c"), event("d")), true);
        assertEquals(4, store.getEventCount());

        JSONArray first = store.pollEvents(3);
        assertEquals(3, first.length());
        assertEquals("a", first.getJSONObject(0).getString("event"));
        assertEquals("c", first.getJSONObject(2).getString("event"));
        assertEquals(1, store.getEventCount());

        assertEquals(0, store.pollEvents(0).length());
        assertEquals("d", store.pollEvents(5).getJSONObject(0).getString("event"));
        assertEquals(0, store.getEventCount());
    }
}
