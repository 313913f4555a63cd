package com.lorvelia.tianeye.internal;

import org.json.JSONObject;

/**
 * Default processor that returns null for every input.
 */
public class NoOpJsonProcessor implements JsonProcessor {
    @Override
    public JSONObject process(JSONObject jsonObject) {
        return null;
    }
}
