package com.lorvelia.api;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.api.entity.knowledge.TSubject;
import com.lorvelia.api.network.DataResultRequest;
import com.lorvelia.api.network.ResponseCallback;

import java.util.List;

import static com.lorvelia.api.network.DataResultRequest.params;

/**
 * The older subject (topic) lists by style and house type.
 */
public class SubjectApi {
    public void getSubjectList(String styleId, String homeTypeId, boolean useCache, int page, int pageSize, ResponseCallback<List<TSubject>> callback) {
        DataResultRequest.post("subject/list", params("styleId", styleId, "homeTypeId", homeTypeId, "page", page, "pageSize", pageSize), new TypeToken<List<TSubject>>() {
        }.getType(), callback);
    }
}
