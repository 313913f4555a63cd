package com.lorvelia.api;

import com.google.gson.Gson;
import com.lorvelia.api.entity.newhome.TResponseMsg;
import com.lorvelia.api.network.DataResultRequest;
import com.lorvelia.api.network.ResponseCallback;

import java.util.List;

import static com.lorvelia.api.network.DataResultRequest.params;

/**
 * The older project complaint calls of the React pages: a comment on the project and a complaint, with their picture urls.
 */
public class ComplainApi {
    public static void addComment(String content, String comLevel, String level, String yid, String isSs, String isEm, String serial, String userType, List<String> files, ResponseCallback<TResponseMsg> callback) {
        DataResultRequest.post("complain/comment", params("content", content, "comLevel", comLevel, "level", level, "yid", yid, "isSs", isSs, "isEm", isEm, "serial", serial, "userType", userType, "files", new Gson().toJson(files)), TResponseMsg.class, callback);
    }

    public static void addComplain(String yid, String content, List<String> complain, List<String> files, ResponseCallback<TResponseMsg> callback) {
        DataResultRequest.post("complain/add", params("yid", yid, "content", content, "complain", new Gson().toJson(complain), "files", new Gson().toJson(files)), TResponseMsg.class, callback);
    }
}
