package com.lorvelia.api;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.api.entity.ask.TAskData;
import com.lorvelia.api.network.DataResultRequest;
import com.lorvelia.api.network.ResponseCallback;

import java.util.List;

import static com.lorvelia.api.network.DataResultRequest.params;

/**
 * The older questions and answers: a list page by kind.
 */
public class AskApi {
    public static void getAskList(String askType, String bigType, String smallType, int page, ResponseCallback<List<TAskData>> callback) {
        DataResultRequest.post("ask/list", params("askType", askType, "bType", bigType, "sType", smallType, "page", page), new TypeToken<List<TAskData>>() {
        }.getType(), callback);
    }
}
