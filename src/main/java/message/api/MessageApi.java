/*
 * Static entry points for the message service. Each call builds a parameter map and wraps it in a
 * TCommonJavaC2PostRequest with a relative path and a Gson Type for the reply. It then binds the
 * request to the caller's ResponseCallback and starts it at once, so results arrive only through
 * the callback. Calls that take a Context bind through NetManager.getContextManager, and the rest
 * bind through a fresh newGroupManager. Several calls copy uid, first_id, cityId or appversion
 * from the CommonParams public params, so they send whatever those params hold at that moment.
 */
package message.api;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.api.network.CommonParams;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC2PostRequest;
import com.lorvelia.housekeeper.newmessage.entity.IMMsg;
import com.lorvelia.housekeeper.newmessage.entity.InterActionMsgUnread;
import com.lorvelia.housekeeper.newmessage.entity.MainMsgItem;
import com.lorvelia.housekeeper.newmessage.entity.TLocalSystemMsg;
import com.lorvelia.housekeeper.newmessage.entity.TMsg;
import com.lorvelia.supreme.sdk.net.NetManager;

import netcallback.ResponseCallback;

import app.util.toast.TsdkLogger;

import com.lorvelia.housekeeper.newmessage.ui.ItemModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageApi {
    /**
     * Paths are relative to the request's base address. Each is used by exactly one method below,
     * with listMsgsByType choosing among four of them.
     */
    static String mainNewMsgPath = "app/msg/main/new";
    static String msgListPath = "app/msg/list";
    static String interactiveMsgListPath = "app/interactive/msg/list";
    static String hotMsgListPath = "app/hot/msg/list";
    static String systemMsgListPath = "app/system/msg/list";
    static String readClearNewPath = "app/read/clear/new";
    static String readAllMsgPath = "set/msg/read/all";
    static String interactiveMsgCountPath = "app/interactive/msg/count";
    static String sendWelcomePath = "app/send/welcome/message";

    /**
     * AI-agent message paths; the list path also backs listMainMsgs.
     */
    static String aiAgentListPath = "app/msg/aiAgent/list";
    static String aiAgentDeleteAllPath = "app/msg/aiAgent/delete/all";
    static String aiAgentReadAllPath = "app/msg/aiAgent/read/all";

    /**
     * Sends only aiAgentId, and the reply is parsed as an untyped Object rather than a bean.
     */
    public static void deleteAllAiAgentMsgs(String aiAgentId, ResponseCallback<Object> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("aiAgentId", aiAgentId);
        NetManager.newGroupManager()
                .bind(new TCommonJavaC2PostRequest<>(params, aiAgentDeleteAllPath, new TypeToken<Object>() {
                }.getType()), callback).start();
    }

    /**
     * Same request shape as the delete call, differing only in the path.
     */
    public static void readAllAiAgentMsgs(String aiAgentId, ResponseCallback<Object> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("aiAgentId", aiAgentId);
        NetManager.newGroupManager()
                .bind(new TCommonJavaC2PostRequest<>(params, aiAgentReadAllPath, new TypeToken<Object>() {
                }.getType()), callback).start();
    }

    /**
     * When no user is logged in, reports an empty list through onSuccess without any network call,
     * skipping that report if the callback is null. Otherwise it posts with no parameters to the
     * AI-agent list path.
     */
    public static void listMainMsgs(ResponseCallback<List<MainMsgItem>> callback) {
        if (!TUserManager.getInstance().isLogined()) {
            if (callback != null) {
                callback.onSuccess(new ArrayList<>());
            }
            return;
        }

        NetManager.newGroupManager()
                .bind(new TCommonJavaC2PostRequest<>(null, aiAgentListPath,
                                new TypeToken<List<MainMsgItem>>() {
                                }.getType()),
                        callback).start();
    }

    /**
     * Sends the message type together with uid from the public params, and parses the reply as a
     * list of InterActionMsgUnread.
     */
    public static void getInteractiveUnreadCount(String msgType,
                                                 ResponseCallback<List<InterActionMsgUnread>> callback) {
        Map params = new HashMap<>();
        params.put("msgType", msgType);
        params.put("uid", CommonParams.getPublicParams().get("uid"));
        NetManager.newGroupManager()
                .bind(new TCommonJavaC2PostRequest<>(params, interactiveMsgCountPath,
                                new TypeToken<List<InterActionMsgUnread>>() {
                                }.getType()),
                        callback).start();
    }

    /**
     * Besides the first_id, uid, cityId and appversion public params, sends the fixed values appid
     * "15" and appostype "1". The request is bound to the given Context's manager.
     */
    public static void listNewMainMsgs(Context context, int page, int pageSize,
                                       ResponseCallback<List<MainMsgItem>> callback) {
        Map params = new HashMap<>();
        params.put("appid", "15");
        params.put("firstId", CommonParams.getPublicParams().get("first_id"));
        params.put("uid", CommonParams.getPublicParams().get("uid"));
        params.put("appostype", "1");
        params.put("cityId", CommonParams.getPublicParams().get("cityId"));
        params.put("appversion", CommonParams.getPublicParams().get("appversion"));

        NetManager.getContextManager(context)
                .bind(new TCommonJavaC2PostRequest<>(params, mainNewMsgPath,
                                new TypeToken<List<MainMsgItem>>() {
                                }.getType()),
                        callback).start();
    }


    /**
     * Numeric arguments are sent as strings, e.g. page 2, pageSize 20 and msgType 15 become "2",
     * "20" and "15".
     */
    public static void listMsgsByType(Context context, int page, int pageSize, int msgType,
                                      ResponseCallback<List<ItemModel>> callback) {
        Map params = new HashMap<>();
        params.put("page", page + "");
        params.put("pageSize", pageSize + "");
        params.put("msgType", msgType + "");
        // pick the list endpoint by message type
        String msgPath = msgListPath;
        // Routing example: 16 goes to the hot list, 15 to the system list, and 1, 2 or 3 to the
        // interactive list. Any other type, such as 7, falls through to the generic msgListPath.
        if (msgType == 16) {
            msgPath = hotMsgListPath;
        } else if (msgType == 15) {
            msgPath = systemMsgListPath;
        } else if (msgType == 2
                || msgType == 3
                || msgType == 1) {
            msgPath = interactiveMsgListPath;
        }

        NetManager.getContextManager(context)
                .bind(new TCommonJavaC2PostRequest<>(params, msgPath, new TypeToken<List<TMsg>>() {
                                }.getType()),
                        callback).start();
    }

    /**
     * A msgType of "-1" is rejected: an error is logged and the method returns without starting a
     * request or calling the callback. A null or any other value is sent as given.
     */
    public static void readAllMsgsByType(String msgType, ResponseCallback<Object> callback) {
        if ("-1".equals(msgType)) {
            TsdkLogger.errorTagged("TMessageApi", " readAllMsgByType msgType不能等于-1");
            return;
        }

        Map params = new HashMap<>();

        params.put("msgType", msgType);
        params.put("firstId", CommonParams.getPublicParams().get("first_id"));
        params.put("uid", CommonParams.getPublicParams().get("uid"));
        NetManager.newGroupManager()
                .bind(new TCommonJavaC2PostRequest<>(params, readAllMsgPath,
                                new TypeToken<Object>() {
                                }.getType()),
                        callback).start();
    }

    /**
     * 发送欢迎信息
     */
    public static void sendWelcomeMessage(ResponseCallback<Object> callback) {

        // Posts an empty parameter map; nothing user-specific is added here.
        HashMap<String, Object> params = new HashMap<>();
        NetManager.newGroupManager()
                .bind(new TCommonJavaC2PostRequest<>(params, sendWelcomePath, new TypeToken<Object>() {
                                }.getType()),
                        callback).start();
    }

    /**
     * readAll is sent as a string, e.g. 1 becomes "1", and the reply is parsed as a list of
     * TLocalSystemMsg.
     */
    public static void clearReadNewMsgs(Context context, String msgId, int readAll,
                                        ResponseCallback<List<TLocalSystemMsg>> callback) {
        Map params = new HashMap<>();
        params.put("msgId", msgId);
        params.put("readAll", readAll + "");
        NetManager.getContextManager(context)
                .bind(new TCommonJavaC2PostRequest<>(params, readClearNewPath,
                                new TypeToken<List<TLocalSystemMsg>>() {
                                }.getType()),
                        callback).start();
    }

    public static void checkShowImBanner(ResponseCallback<IMMsg> callback) {
        Map<String, Object> params = new HashMap<>();
        // The inner paramMap is nested as a value of the outer body under the key paramMap,
        // alongside the fixed uniqueTag. pageSource is fixed at "9".
        Map paramMap = new HashMap<>();
        paramMap.put("pageSource", "9");
        params.put("uniqueTag", "uniqueTag_e4b17db7f593");
        params.put("paramMap", paramMap);

        // This path is written inline rather than kept in the path fields above.
        NetManager.newGroupManager()
                .bind(new TCommonJavaC2PostRequest<>(params, "tls/calc/check/showImBanner",
                                new TypeToken<IMMsg>() {
                                }.getType()),
                        callback).start();
    }
}
