package com.lorvelia.tianeye.internal;

import org.json.JSONObject;

/**
 * Supplies extra user properties to attach to events.
 */
public interface UserPropertiesProvider {
    /**
     * @return A {@link JSONObject} containing user properties, or null if there are none.
     */
    public JSONObject getUserProperties();
}
