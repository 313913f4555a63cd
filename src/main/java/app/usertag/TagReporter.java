/*
 * Reports the user's tags and stage to the tags report endpoint. It puts the array and the stage
 * into a parameter map, builds a POST request whose reply is parsed as a list of strings, and
 * starts it through the application context's NetManager.
 */
package app.usertag;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC1PostRequest;
import com.lorvelia.supreme.sdk.net.NetManager;

import netcallback.ResponseCallback;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 用户标签
 */
public class TagReporter {
    public static void reportTags(String[] tags, int stage, ResponseCallback<String> callback) {
        Map<String, Object> param = new HashMap<>();
        param.put("styles", tags);
        param.put("stage", stage);

        // The anonymous TypeToken subclass keeps the generic List<String> type, which is then used
        // to parse the reply.
        Type type = new TypeToken<List<String>>() {
        }.getType();
        TCommonJavaC1PostRequest request = new TCommonJavaC1PostRequest(param, "gw/new/user/tags/report", type);
        // Uses the application context rather than a caller's context, so no Activity is needed to
        // report tags.
        NetManager.getContextManager(TBaseModuleApplication.getContext()).request(request, callback).start();
    }
}
