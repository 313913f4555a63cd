package com.lorvelia.api;

import com.lorvelia.api.entity.index.TIndexBanner;
import com.lorvelia.api.network.DataResultRequest;
import com.lorvelia.api.network.ResponseCallback;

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
}
