package com.lorvelia.tianeye.internal;

import org.json.JSONObject;

/**
 * Default provider that supplies no user properties.
 */
public class NoOpUserPropertiesProvider implements UserPropertiesProvider {
    @Override
    public JSONObject getUserProperties() {
        return null;
    }
}
