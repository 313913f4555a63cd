package api;

import org.json.JSONObject;

/**
 * Keeps a record of each reported batch while debug logging is on.
 */
public interface LogStore {
    void saveLog(JSONObject logInfo);
}
