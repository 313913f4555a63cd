package com.lorvelia.tianeye.internal;

import org.json.JSONObject;

/**
 * Default provider that supplies no device properties.
 */
public class NoOpDevicePropertiesProvider implements DevicePropertiesProvider {
    @Override
    public JSONObject getDeviceProperties() {
        return null;
    }
}
