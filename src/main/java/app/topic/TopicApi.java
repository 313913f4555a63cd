/*
 * Static helpers that send GET requests for topic collections and topic messages and hand the
 * parsed list to the caller's callback. Each builds a map of string values and appends a path to
 * the host read from the system property "supreme.host.api", with a fallback. A TypeToken tells
 * the request to parse the body as a list of the entity type, and each call starts its own new
 * request group.
 */
package app.topic;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.sdk.net.TCommonPhpGetRequest;
import com.lorvelia.housekeeper.message.entity.TopicCollect;
import com.lorvelia.housekeeper.message.entity.TopicMsg;
import com.lorvelia.supreme.sdk.net.NetManager;

import netcallback.ResponseCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TopicApi {

    public static void loadTopicCollections(int page, int size, ResponseCallback<List<TopicCollect>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("moduleCode", "topic");
        // Numbers are sent as strings, built by concatenating with an empty string.
        params.put("page", page + "");
        params.put("size", size + "");

        TCommonPhpGetRequest request = new TCommonPhpGetRequest<List<TopicCollect>>(System.getProperty("supreme.host.api", "https://api.decor.example") + "/topic/collection", params,
                new TypeToken<List<TopicCollect>>() {
                }.getType());
        // The request runs in a new group started at once, so repeated calls are not merged or
        // cancelled here.
        NetManager.newGroupManager().addRequest(request, callback).start();
    }

    public static void loadTopicMessages(int page, int pageSize, ResponseCallback<List<TopicMsg>> callback) {
        Map<String, Object> params = new HashMap<>();
        // The account id comes from the user manager's current user and is added as a string.
        params.put("accountId", TUserManager.getInstance().getUnNullUser().accountId + "");
        params.put("page", page + "");
        params.put("pageSize", pageSize + "");

        TCommonPhpGetRequest request = new TCommonPhpGetRequest<List<TopicMsg>>(System.getProperty("supreme.host.api", "https://api.decor.example") + "/topic/msg", params,
                new TypeToken<List<TopicMsg>>() {
                }.getType());
        NetManager.newGroupManager().addRequest(request, callback).start();
    }
}
