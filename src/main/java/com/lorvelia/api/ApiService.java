package com.lorvelia.api;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lorvelia.api.entity.brackgroud.TEstimateCom;
import com.lorvelia.api.entity.brackgroud.TSignCom;
import com.lorvelia.api.entity.brackgroud.TStatue;
import com.lorvelia.api.entity.company.TCompanyCommentDetail;
import com.lorvelia.api.network.DataResultRequest;
import com.lorvelia.api.network.ResponseCallback;

import java.util.Map;

import static com.lorvelia.api.network.DataResultRequest.params;

/**
 * The older project calls: a project's company (and supervisor) rating and its comments, and the company the owner
 * signed with.
 */
public class ApiService {

    /** Sends the rating, each of its fields under its own name. */
    public static void submitComment(TEstimateCom estimate, ResponseCallback<Object> callback) {
        DataResultRequest.post("comment/submit", fields(estimate), Object.class, callback);
    }

    /** Sends the company that the owner signed with, each of its fields under its own name. */
    public static void submitSignCompany(TSignCom company, ResponseCallback<TStatue> callback) {
        DataResultRequest.post("signCompany/submit", fields(company), TStatue.class, callback);
    }

    /** The comments of the project yid (of the company comId, where given). */
    public static void loadCommentDetail(String yid, String comId, ResponseCallback<TCompanyCommentDetail> callback) {
        DataResultRequest.post("comment/detail", params("yid", yid, "com_id", comId), TCompanyCommentDetail.class,
                callback);
    }

    private static Map<String, Object> fields(Object entity) {
        Map<String, Object> params = params();
        JsonObject fields = new Gson().toJsonTree(entity).getAsJsonObject();
        for (Map.Entry<String, JsonElement> field : fields.entrySet()) {
            // a list goes as its JSON text
            params.put(field.getKey(), field.getValue().isJsonPrimitive() ? field.getValue().getAsString()
                    : field.getValue().toString());
        }
        return params;
    }
}
