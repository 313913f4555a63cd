package com.lorvelia.api;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.api.entity.index.TIndexAdEntity;
import com.lorvelia.api.entity.index.TIndexBanner;
import com.lorvelia.api.network.DataResultRequest;
import com.lorvelia.api.network.ResponseCallback;

import java.util.List;

import static com.lorvelia.api.network.DataResultRequest.params;

/**
 * The older ad calls: the index banner and a click report.
 */
public class AdApi {
    public void getBanner(int type, String city, String clientId, String projectId, int projectStatus, ResponseCallback<TIndexBanner> callback) {
        DataResultRequest.post("ad/banner", params("type", type, "city", city, "clientId", clientId, "projectId", projectId, "projectStatus", projectStatus), TIndexBanner.class, callback);
    }

    public void reportAdClick(String id, ResponseCallback<Integer> callback) {
        DataResultRequest.post("ad/click", params("id", id), Integer.class, callback);
    }

    /** The index's pop-up ads of a type for the city (and the user's project, when one is known). */
    public void getAdConfig(int type, String city, String clientId, String projectId, int projectStatus,
                            ResponseCallback<List<TIndexAdEntity>> callback) {
        DataResultRequest.post("ad/config", params("type", type, "city", city, "clientId", clientId, "projectId",
                projectId, "projectStatus", projectStatus), new TypeToken<List<TIndexAdEntity>>() {
        }.getType(), callback);
    }
}
