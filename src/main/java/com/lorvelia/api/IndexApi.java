package com.lorvelia.api;

import com.lorvelia.api.entity.index.TIndexListItemData;
import com.lorvelia.api.network.DataResultRequest;
import com.lorvelia.api.network.ResponseCallback;

import static com.lorvelia.api.network.DataResultRequest.params;

/**
 * The older home page's cards for the city and the user's stage, style and home type.
 */
public class IndexApi {
    public static void loadIndexData(String city, String uid, String progressId, String styleId, String homeTypeId,
            ResponseCallback<TIndexListItemData> callback) {
        DataResultRequest.post("index/data", params("city", city, "uid", uid, "progressId", progressId, "styleId",
                styleId, "homeTypeId", homeTypeId), TIndexListItemData.class, callback);
    }
}
