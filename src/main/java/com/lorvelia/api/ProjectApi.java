package com.lorvelia.api;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.api.network.DataResultRequest;
import com.lorvelia.api.network.ResponseCallback;
import com.lorvelia.api.entity.project.TForeManDiary;

import java.util.List;

import static com.lorvelia.api.network.DataResultRequest.params;

/**
 * The older project calls: a project's (or a material's) contact phone change and the foreman's diaries. The
 * check step sends only the old phone; the change step sends the new one with the old.
 */
public class ProjectApi {

    public void modifyProjectPhone(int projectType, String uid, String yid, String newPhone, String oldPhone,
                                   String verifyCode, String msgType, ResponseCallback<String> callback) {
        DataResultRequest.post("project/phone/modify", params("projectType", projectType, "uid", uid, "yid", yid,
                "phone", newPhone, "oldPhone", oldPhone, "verifyCode", verifyCode, "msgType", msgType), String.class, callback);
    }

    public void modifyMaterialPhone(String authCode, String materialId, String uid, String yid, String newPhone,
                                    String oldPhone, String verifyCode, String msgType, ResponseCallback<String> callback) {
        DataResultRequest.post("material/phone/modify", params("authCode", authCode, "materialId", materialId, "uid", uid,
                "yid", yid, "phone", newPhone, "oldPhone", oldPhone, "verifyCode", verifyCode, "msgType", msgType),
                String.class, callback);
    }

    public void getForeManDiaries(String projectId, ResponseCallback<List<TForeManDiary>> callback) {
        DataResultRequest.post("project/foreman/diaries", params("projectid", projectId), new TypeToken<List<TForeManDiary>>() {
        }.getType(), callback);
    }
}
