package com.lorvelia.api;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lorvelia.api.entity.brackgroud.TEstimateCom;
import com.lorvelia.api.network.DataResultRequest;
import com.lorvelia.api.network.ResponseCallback;

import java.util.Map;

import static com.lorvelia.api.network.DataResultRequest.params;

/**
 * The older rating call: a project's company (and supervisor) rating.
 */
public class ApiService {

    /** Sends the rating, each of its fields under its own name. */
    public static void submitComment(TEstimateCom estimate, ResponseCallback<Object> callback) {
        Map<String, Object> params = params();
        JsonObject fields = new Gson().toJsonTree(estimate).getAsJsonObject();
        for (Map.Entry<String, JsonElement> field : fields.entrySet()) {
            params.put(field.getKey(), field.getValue().getAsString());
        }
        DataResultRequest.post("comment/submit", params, Object.class, callback);
    }
}
