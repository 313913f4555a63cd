package com.lorvelia.api;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.api.entity.ask.TAskData;
import com.lorvelia.api.entity.ask.TQnaDetail;
import com.lorvelia.api.network.DataResultRequest;
import com.lorvelia.api.network.ResponseCallback;

import java.util.List;

import static com.lorvelia.api.network.DataResultRequest.params;

/**
 * The older questions and answers: a list page by kind, a question with its answers, a search.
 */
public class AskApi {
    public static void getAskList(String askType, String bigType, String smallType, int page,
            ResponseCallback<List<TAskData>> callback) {
        DataResultRequest.post("ask/list", params("askType", askType, "bType", bigType, "sType", smallType, "page",
                page), new TypeToken<List<TAskData>>() {
        }.getType(), callback);
    }

    /** The question askId with its answers (path named from the call). */
    public static void getAskDetail(int askId, ResponseCallback<TQnaDetail> callback) {
        DataResultRequest.post("ask/detail", params("askId", askId), TQnaDetail.class, callback);
    }

    /** The questions that the keyword finds, a page at a time (path named from the call). */
    public static void searchAsk(String keyword, int page, ResponseCallback<List<TAskData>> callback) {
        DataResultRequest.post("ask/search", params("keyword", keyword, "page", page), new TypeToken<List<TAskData>>() {
        }.getType(), callback);
    }
}
