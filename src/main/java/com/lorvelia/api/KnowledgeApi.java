package com.lorvelia.api;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.api.entity.knowledge.TArticle;
import com.lorvelia.api.entity.knowledge.TStageArticle;
import com.lorvelia.api.network.DataResultRequest;
import com.lorvelia.api.network.ResponseCallback;

import java.util.List;

import static com.lorvelia.api.network.DataResultRequest.params;

/**
 * The older decoration knowledge: the stages with their articles, the article search.
 */
public class KnowledgeApi {
    public static void loadStages(String uid, ResponseCallback<List<TStageArticle>> callback) {
        DataResultRequest.post("knowledge/stages", params("uid", uid), new TypeToken<List<TStageArticle>>() {
        }.getType(), callback);
    }


    public static void searchArticles(String keyword, boolean useCache, int page, int pageSize,
            ResponseCallback<List<TArticle>> callback) {
        DataResultRequest.post("knowledge/search", params("keyword", keyword, "page", page, "pageSize", pageSize),
                new TypeToken<List<TArticle>>() {
        }.getType(), callback);
    }
}
