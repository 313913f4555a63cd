package com.lorvelia.api;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.api.entity.list.TList;
import com.lorvelia.api.network.DataResultRequest;
import com.lorvelia.api.network.ResponseCallback;

import java.util.List;

import static com.lorvelia.api.network.DataResultRequest.params;

/**
 * The older shopping-list calls: the lists recorded for a diary (live).
 */
public class ListAddRequest {

    /** The shopping lists of the live; master names the live's owner. */
    public void requestList(String liveId, String master, ResponseCallback<List<TList>> callback) {
        DataResultRequest.post("list/list", params("liveId", liveId, "master", master), new TypeToken<List<TList>>() {
        }.getType(), callback);
    }
}
