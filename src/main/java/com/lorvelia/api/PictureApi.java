package com.lorvelia.api;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.api.entity.picture.TMultiPic;
import com.lorvelia.api.network.DataResultRequest;
import com.lorvelia.api.network.ResponseCallback;

import java.util.List;

import static com.lorvelia.api.network.DataResultRequest.params;

/**
 * The older picture calls: a multi-picture set.
 */
public class PictureApi {
    public void getMultiPic(String uid, String id, ResponseCallback<List<TMultiPic>> callback) {
        DataResultRequest.post("picture/multi", params("uid", uid, "id", id), new TypeToken<List<TMultiPic>>() {
        }.getType(), callback);
    }
}
