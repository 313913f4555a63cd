package com.lorvelia.api;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.api.entity.list.TAllComment;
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

    /**
     * A page of the comments of type tgtType (each with its replies) on the live's lists, or on the list listId
     * where one is given.
     */
    public void requestComments(String tgtType, String master, String listId, String liveId, int page, int pageSize,
            ResponseCallback<List<TAllComment>> callback) {
        DataResultRequest.post("list/comments", params("tgtType", tgtType, "master", master, "listId", listId,
                "liveId", liveId, "page", page, "pageSize", pageSize), new TypeToken<List<TAllComment>>() {
        }.getType(), callback);
    }
}
