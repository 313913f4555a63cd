package com.lorvelia.tianeye.internal;

import org.json.JSONObject;

/**
 * Transforms an event's JSON before it is used.
 */
public interface JsonProcessor {
    /**
     * @param jsonObject The JSONObject to process
     * @return Processed JSONObject
     */
    public JSONObject process(final JSONObject jsonObject);
}
