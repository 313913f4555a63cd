package com.lorvelia.tianeye.event;

import org.json.JSONObject;

/**
 * An analytics event: what is stored and reported is its JSON form.
 */
public interface Event {
    JSONObject getJSONObject();
}
