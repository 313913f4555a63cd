package com.lorvelia.tianeye.internal;

import org.json.JSONObject;

/**
 * Supplies extra device properties to attach to events.
 */
public interface DevicePropertiesProvider {
    /**
     * @return A {@link JSONObject} containing device properties, or null if there are none.
     */
    public JSONObject getDeviceProperties();
}
