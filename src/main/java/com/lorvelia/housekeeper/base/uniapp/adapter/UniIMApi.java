/*
 * Bridges JS events from a uni-app mini program to the Rong IM SDK: onEventReceive reads an
 * "action" name and a "data" object, then calls the public method of that exact name by reflection
 * with the data and the JS callback. Each action handler pulls its fields out of the JSON, starts
 * a RongIMClient or RongIM call, and answers through callback.invokeAndKeepAlive, so one callback
 * may receive several responses such as attach, progress and success. Messages going back to JS
 * are turned into JSON by convertMsg and convertConversation, and the message payload is shaped
 * per type through the contentMethods map. Outgoing message content is built from JSON through the
 * msgMethods map, with the SDK's generic factory as the fallback. The conversation type is fixed
 * to GROUP whatever the caller sends, except for the conversation list, which takes its types from
 * the request.
 */
package com.lorvelia.housekeeper.base.uniapp.adapter;

import app.util.toast.TsdkLogger;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.uniapp.UniJsBridgeHandler;
import com.lorvelia.housekeeper.base.uniapp.UniJsResponse;
import com.lorvelia.im.custom.message.TCardInfoAddWxMsg;
import com.lorvelia.im.custom.message.TDesignerPicMsg;
import com.lorvelia.im.custom.message.design.TQuickTextMsg;

import io.dcloud.feature.unimp.DCUniMPJSCallback;
import io.rong.common.FileUtils;
import io.rong.imkit.RongContext;
import io.rong.imkit.RongIM;
import io.rong.imkit.UniIM;
import io.rong.imkit.model.Event;
import io.rong.imkit.utilities.RongUtils;
import io.rong.imlib.IHandler;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongCommonDefine;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.FileMessage;
import io.rong.message.HQVoiceMessage;
import io.rong.message.LocationMessage;
import io.rong.message.MediaMessageContent;
import io.rong.message.RecallNotificationMessage;
import io.rong.message.RichContentMessage;
import io.rong.message.SightMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import common.CollectionUtils;
import app.toolkit.Base64Utils;

/**
 * UniApp IM 能力性接口
 */
@Keep
public class UniIMApi implements UniJsBridgeHandler {

    public UniIMApi() {
    }

    /**
     * Object-name strings for message types. They are compared with the objectName in JS payloads
     * and with Message.getObjectName(), and they are the keys of msgMethods and contentMethods.
     */
    public static final String DESIGNER_PIC_MSG = "T:DesignerPicMsg";  // 手绘图
    public static final String IMG_TEXT_MSG = "RC:ImgTextMsg";         // 图文信息
    public static final String VC_MSG = "RC:VcMsg";                     // 语音
    public static final String HQVC_MSG = "RC:HQVCMsg";                 // 高音质语音
    public static final String SIGHT_MSG = "RC:SightMsg";               // 小视频
    public static final String FILE_MSG = "RC:FileMsg";                 // 文件
    public static final String TXT_MSG = "RC:TxtMsg";                   // 文本
    public static final String LBS_MSG = "RC:LBSMsg";                   // 定位
    /**
     * Appears only in contentMethods, so incoming quick-text messages are shaped for JS, while
     * outgoing ones go through the SDK's generic newMessageContentByUni path.
     */
    public static final String QUICK_TEXT_MSG = "T:QuickTextMsg";       // 询单
    /**
     * In neither map, so image messages are built by the generic factory when sent and handed to
     * JS as the raw SDK content object when read.
     */
    public static final String IMG_MSG = "RC:ImgMsg";                   // 图片

    private static final int TIME = 1000;

    /**
     * objectName to the name of a public method taking (JSONObject content, JSONObject whole
     * request) and returning MessageContent; interceptHandleMsg consults it when building outgoing
     * content.
     */
    private final static Map<String, String> msgMethods = new ArrayMap<>();
    /**
     * objectName to the name of a public method taking MessageContent and returning its JSON form;
     * parseContent consults it when messages or conversations are converted for JS. Both maps are
     * filled once in the static initializer and only read afterwards.
     */
    private final static Map<String, String> contentMethods = new ArrayMap<>();

    /**
     * Lazily cached value of the client's private mLibHandler field, read by reflection in
     * getRongApiInstance; it stays null, and the read is retried, until one read succeeds.
     */
    private Object libHandlerInstance;

    static {
        // Filled at class load, so both lookup tables exist before any instance handles its first
        // event.
        initMsgMethods();
        initContentMethods();
    }

    /**
     * getMethod is called with exactly (JSONObject, JSONObject), so each value here must name a
     * public method with that signature. A misspelt or mismatched name makes the reflective call
     * return null, and messageContent then quietly falls back to the generic SDK factory instead
     * of failing.
     */
    private static void initMsgMethods() {
        msgMethods.put(DESIGNER_PIC_MSG, "sendDesignerPicMsgMessage");
        msgMethods.put(LBS_MSG, "sendLocationMessage");
        msgMethods.put(SIGHT_MSG, "sendSightMsgMessage");
        msgMethods.put(FILE_MSG, "sendFileMsgMessage");
        msgMethods.put(VC_MSG, "sendVcMsgMessage");
        msgMethods.put(HQVC_MSG, "sendHQVCMsgMessage");
        msgMethods.put(TXT_MSG, "sendTxtMsgMessage");
        msgMethods.put(IMG_TEXT_MSG, "sendImgTextMsgMessage");
    }


    /**
     * Each value must name a public method taking exactly MessageContent. If lookup fails, or the
     * method throws (for example a ClassCastException when the content is not the expected class),
     * parseContent yields null, so the "content" field sent to JS is null rather than the raw
     * object.
     */
    private static void initContentMethods() {
        contentMethods.put(DESIGNER_PIC_MSG, "parseDesignerPicContent");
        contentMethods.put(QUICK_TEXT_MSG, "parseQuickTextMsgContent");
        contentMethods.put(LBS_MSG, "parseLocationContent");
        contentMethods.put(SIGHT_MSG, "parseSightMsgContent");
        contentMethods.put(FILE_MSG, "parseFileMsgContent");
        contentMethods.put(VC_MSG, "parseVcMsgContent");
        contentMethods.put(HQVC_MSG, "parseHQVCMsgContent");
        contentMethods.put(TXT_MSG, "parseTxtMsgContent");
    }


    /**
     * 事件监听回调
     * 按 action 名称通过反射调用对应的接口方法。
     *
     * @param event
     * @param type
     * @param data
     * @param callBack
     */
    @Override
    public void onEventReceive(String event, String type, Object data, DCUniMPJSCallback callBack) {
        // Data that is not a JSONObject is dropped with no response. For
        // {"action":"getUnreadCount","data":{"targetId":"g1"}} the getUnreadCount(Object,
        // DCUniMPJSCallback) method is called with the inner data; an unknown action name fails in
        // invoke and the callback receives an UNKNOWN error. A missing "data" passes null, which
        // every handler's instanceof check rejects without answering.
        if (data instanceof JSONObject) {

            JSONObject allDataJson = (JSONObject) data;

            String action = allDataJson.getString("action");
            JSONObject dataJson = allDataJson.getJSONObject("data");
            invoke(action, dataJson, callBack);

            // Runs even when the handler threw, because invoke catches every exception from the
            // reflective call and turns it into an error response.
            Log.d("UniIM", "onEventReceive: UniIMApi - " + action);
            TsdkLogger.debugTagged("UniIM", String.valueOf(dataJson));
        }
    }

    /**
     * 同步会话阅读状态
     *
     * @param obj
     * @param callback
     */
    public void syncConversationReadStatus(Object obj, DCUniMPJSCallback callback) {

        // Same rule as in the other handlers: non-JSON input returns at once and the JS callback
        // is never answered.
        if (!(obj instanceof JSONObject)) {
            return;
        }

        JSONObject jsonObject = (JSONObject) obj;

        // conversationType ignores the request and gives GROUP, so every per-conversation call in
        // this class works on group conversations.
        Conversation.ConversationType conversationType = conversationType(jsonObject);
        String targetId = targetId(jsonObject);
        // sentTime is required: getLong returns a boxed Long, and unboxing a missing value throws
        // inside the reflective call, which invoke reports as an UNKNOWN error before any SDK call
        // starts.
        long timestamp = sentTime(jsonObject);

        // Success carries an empty JSON object; failure carries only the SDK error code through
        // errorResponse.
        RongIMClient.getInstance().syncConversationReadStatus(conversationType, targetId, timestamp, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
                createCallBackMessage(callback);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                createCallBackError(errorCode.getValue(), callback);
            }
        });

    }

    /**
     * Sends a read receipt for the conversation up to the given time. Both onAttached and
     * onSuccess send a "message" response, so on a normal send the JS callback fires twice;
     * invokeAndKeepAlive keeps it usable for the second call.
     */
    public void sendPrivateReadReceiptMessage(Object obj, DCUniMPJSCallback callback) {

        if (!(obj instanceof JSONObject)) {
            return;
        }

        JSONObject jsonObject = (JSONObject) obj;

        Conversation.ConversationType conversationType = conversationType(jsonObject);
        String targetId = targetId(jsonObject);
        long timestamp = sentTime(jsonObject);

        RongIMClient.getInstance().sendReadReceiptMessage(conversationType, targetId, timestamp, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {
                createCallBackMessage("message", convertMsg(message), callback);
            }

            @Override
            public void onSuccess(Message message) {
                createCallBackMessage("message", convertMsg(message), callback);
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                // This failure form carries the message id next to the error code and reaches JS
                // through successResponseWithMessage (see createCallBackError with a key).
                createCallBackError("messageId", message.getMessageId(), errorCode.getValue(), callback);
            }
        });
    }

    /**
     * 获取当前连接的状态。
     *
     * @param obj
     * @param callback
     */
    public void getConnectionStatus(Object obj, DCUniMPJSCallback callback) {

        // Does not read the request; the answer is the numeric value of the SDK's current
        // connection status.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("status", RongIM.getInstance().getCurrentConnectionStatus().getValue());
        callback.invokeAndKeepAlive(UniJsResponse.successResponse(jsonObject));
    }



    /**
     * 获取当前网络状态（返回当前连接状态）。
     *
     * @param obj
     * @param callback
     */
    public void getCurrentNetworkStatus(Object obj, DCUniMPJSCallback callback) {

        // Returns the same connection-status value as getConnectionStatus; no separate network
        // check is made here.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("status", RongIM.getInstance().getCurrentConnectionStatus().getValue());
        callback.invokeAndKeepAlive(UniJsResponse.successResponse(jsonObject));
    }


    /**
     * 获取指定会话的所有"@我"的未读消息
     *
     * @param obj
     * @param callback
     */
    public void getUnreadMentionedMessages(Object obj, DCUniMPJSCallback callback) {
        // The mentioned messages are converted one by one with convertMsg; a null or empty result
        // becomes an empty "messageList".
        if (!(obj instanceof JSONObject)) {
            return;
        }

        JSONObject jsonObject = (JSONObject) obj;
        Conversation.ConversationType conversationType = conversationType(jsonObject);
        String targetId = targetId(jsonObject);

        RongIMClient.getInstance().getUnreadMentionedMessages(conversationType, targetId, new RongIMClient.ResultCallback<List<Message>>() {
            @Override
            public void onSuccess(List<Message> messages) {
                createCallBackMessage("messageList", convertMsg(messages), callback);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                createCallBackError(errorCode.getValue(), callback);
            }
        });

    }

    /**
     * 根据发送时间查询指定消息类型的历史消息记录。
     *
     * @param obj
     * @param callback
     */
    public void getHistoryMessagesBySentTime(Object obj, DCUniMPJSCallback callback) {

        // Picks one of three SDK queries. Note that sentTime and isForward are both read before
        // the branch, so both must be present even on paths that do not use them.
        if (!(obj instanceof JSONObject)) {
            return;
        }

        JSONObject jsonObject = (JSONObject) obj;

        Conversation.ConversationType conversationType = conversationType(jsonObject);
        String targetId = targetId(jsonObject);
        List<String> objectNames = objectNames(jsonObject);
        long sentTime = sentTime(jsonObject);
        RongCommonDefine.GetMessageDirection direction = getMessageDirection(jsonObject);

        int count = count(jsonObject);

        // A missing or empty objectNames array selects the untyped queries. Example:
        // {isForward:true, lastMessageId:0, count:20} goes to getHistoryMessagesUp with base id -1
        // and count 20; {isForward:false, sentTime:T, count:20} goes to getHistoryMessagesDown
        // with 0 messages before T and 20 after. With type names present, the typed query uses
        // FRONT or BEHIND from isForward.
        if (CollectionUtils.isEmpty(objectNames)) {

            if (isForward(jsonObject)) {
                getHistoryMessagesUp(conversationType, targetId, lastMessageId(jsonObject), count, callback);
            } else {
                getHistoryMessagesDown(conversationType, targetId, sentTime, 0, count, callback);
            }
        } else {
            RongIMClient.getInstance().getHistoryMessages(conversationType, targetId, objectNames, sentTime, count, direction, new RongIMClient.ResultCallback<List<Message>>() {
                @Override
                public void onSuccess(List<Message> messages) {
                    createCallBackMessage("messageList", convertMsg(messages), callback);
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                    createCallBackError(errorCode.getValue(), callback);
                }
            });
        }

        // 标记群聊通知为已读
        handleConversationRead(targetId);
    }

    /**
     * 标记群聊通知为已读
     *
     * @param targetId
     */
    private void handleConversationRead(String targetId) {

        // 标记群聊通知为已读
        Event.UniConversationNotificationEvent event = new Event.UniConversationNotificationEvent(targetId, Conversation.ConversationType.GROUP);
        // Both events carry the GROUP type, matching conversationType(), and are posted on the
        // RongContext event bus in this order: notification first, then unread.
        RongContext.getInstance().getEventBus().post(event);

        // Second event on the same bus, keyed by type and target instead of target and type, as
        // its constructor takes them.
        Event.ConversationUnreadEvent unreadEvent = new Event.ConversationUnreadEvent(Conversation.ConversationType.GROUP, targetId);
        RongContext.getInstance().getEventBus().post(unreadEvent);
    }

    /**
     * 根据时间戳获取该时间点前后的历史消息记录。
     *
     * @param conversationType 会话类型
     * @param targetId         会话 id
     * @param timestamp        参考时间戳
     * @param before           获取该时间之前的消息数量
     * @param after            获取该时间之后的消息数量
     * @param callback
     */
    public void getHistoryMessagesDown(Conversation.ConversationType conversationType, String targetId, long timestamp, int before, int after, final DCUniMPJSCallback callback) {
        // before and after are message counts around timestamp; getHistoryMessagesBySentTime
        // passes before as 0, so only messages after the reference time are requested.
        RongIMClient.getInstance().getHistoryMessages(conversationType, targetId, timestamp, before, after, new RongIMClient.ResultCallback<List<Message>>() {
            @Override
            public void onSuccess(List<Message> messages) {
                createCallBackMessage("messageList", convertMsg(messages), callback);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                createCallBackError(errorCode.getValue(), callback);
            }
        });
    }

    /**
     * 根据参考消息 id 获取历史消息记录。
     *
     * @param conversationType 会话类型
     * @param targetId         会话 id
     * @param baseMessageId    参考消息的 id
     * @param count            要获取的消息数量
     * @param callback
     */
    public void getHistoryMessagesUp(Conversation.ConversationType conversationType, String targetId, int baseMessageId, int count, final DCUniMPJSCallback callback) {
        // Fetches count messages relative to baseMessageId; getHistoryMessagesBySentTime supplies
        // -1 when the request's lastMessageId was 0 or absent.
        RongIMClient.getInstance().getHistoryMessages(conversationType, targetId, baseMessageId, count, new RongIMClient.ResultCallback<List<Message>>() {
            @Override
            public void onSuccess(List<Message> messages) {
                createCallBackMessage("messageList", convertMsg(messages), callback);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                createCallBackError(errorCode.getValue(), callback);
            }
        });
    }

    /**
     * 根据会话类型、会话 ID、消息类型和参考消息 id 获取历史消息记录
     *
     * @param obj
     * @param callback
     */
    public void getHistoryMessagesByBaseMessageId(Object obj, DCUniMPJSCallback callback) {
        // Unlike getHistoryMessagesBySentTime, this takes a single objectName and the reference
        // messageId; a missing messageId reads as 0 via getIntValue, and a missing isForward
        // throws when the direction is computed.
        if (!(obj instanceof JSONObject)) {
            return;
        }

        JSONObject jsonObject = (JSONObject) obj;

        Conversation.ConversationType conversationType = conversationType(jsonObject);
        int messageId = messageId(jsonObject);
        String targetId = targetId(jsonObject);
        String objectName = objectName(jsonObject);
        int count = count(jsonObject);
        RongCommonDefine.GetMessageDirection direction = getMessageDirection(jsonObject);

        RongIMClient.getInstance().getHistoryMessages(conversationType, targetId, objectName, messageId, count, direction, new RongIMClient.ResultCallback<List<Message>>() {
            @Override
            public void onSuccess(List<Message> messages) {
                createCallBackMessage("messageList", convertMsg(messages), callback);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                createCallBackError(errorCode.getValue(), callback);
            }
        });
    }

    /**
     * Required key: getBoolean returns a boxed Boolean, so an absent value throws on unboxing and
     * the action ends with an UNKNOWN error.
     */
    private boolean isForward(JSONObject jsonObject) {
        return jsonObject.getBoolean("isForward");
    }

    /**
     * true maps to FRONT and false to BEHIND; the direction is passed on to the typed history
     * queries unchanged.
     */
    private RongCommonDefine.GetMessageDirection getMessageDirection(JSONObject jsonObject) {

//        FRONT 向前增加 BEHIND 向后增加
        if (isForward(jsonObject)) {
            return RongCommonDefine.GetMessageDirection.FRONT;
        } else {
            return RongCommonDefine.GetMessageDirection.BEHIND;
        }
    }

    /**
     * 根据会话类型和会话 ID 查询当前会话中最新的消息记录
     *
     * @param obj
     * @param callback
     */
    public void getLatestMessages(Object obj, DCUniMPJSCallback callback) {
        // A missing count reads as 0 through getIntValue and is passed to the SDK as is.
        if (!(obj instanceof JSONObject)) {
            return;
        }

        JSONObject jsonObject = (JSONObject) obj;

        Conversation.ConversationType conversationType = conversationType(jsonObject);
        String targetId = targetId(jsonObject);
        int count = count(jsonObject);

        RongIMClient.getInstance().getLatestMessages(conversationType, targetId, count, new RongIMClient.ResultCallback<List<Message>>() {
            @Override
            public void onSuccess(List<Message> messages) {
                createCallBackMessage("messageList", convertMsg(messages), callback);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                createCallBackError(errorCode.getValue(), callback);
            }
        });

    }

    /**
     * 获取远端服务器上指定会话中某一时间之前的历史消息记录
     *
     * @param obj
     * @param callback
     */
    public void getRemoteHistoryMessages(Object obj, DCUniMPJSCallback callback) {
        // Asks the server, not the local store, for count messages sent before the given
        // timestamp.
        if (!(obj instanceof JSONObject)) {
            return;
        }

        JSONObject jsonObject = (JSONObject) obj;

        Conversation.ConversationType conversationType = conversationType(jsonObject);
        String targetId = targetId(jsonObject);
        long timestamp = sentTime(jsonObject);
        int count = count(jsonObject);

        // 获取远端服务器上指定会话中某一时间之前的历史消息记录
        RongIMClient.getInstance().getRemoteHistoryMessages(conversationType, targetId, timestamp, count, new RongIMClient.ResultCallback<List<Message>>() {
            @Override
            public void onSuccess(List<Message> messages) {
                createCallBackMessage("messageList", convertMsg(messages), callback);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                createCallBackError(errorCode.getValue(), callback);
            }
        });
    }


    /**
     * 获取指定会话的未读消息数
     *
     * @param obj
     * @param callback
     */
    public void getUnreadCount(Object obj, DCUniMPJSCallback callback) {
        // The unread number goes back under "count" as the Integer the SDK reports.
        if (!(obj instanceof JSONObject)) {
            return;
        }

        JSONObject jsonObject = (JSONObject) obj;

        Conversation.ConversationType conversationType = conversationType(jsonObject);
        String targetId = targetId(jsonObject);

        RongIMClient.getInstance().getUnreadCount(conversationType, targetId, new RongIMClient.ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer integer) {
                createCallBackMessage("count", integer, callback);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                createCallBackError(errorCode.getValue(), callback);
            }
        });
    }

    /**
     * 发送已读回执响应
     *
     * @param obj
     * @param callback
     */
    public void sendReadReceiptResponse(Object obj, DCUniMPJSCallback callback) {
        // Ids that cannot be resolved locally are dropped by messageList, so the SDK may be handed
        // fewer messages than requested, or none.
        if (!(obj instanceof JSONObject)) {
            return;
        }
        JSONObject jsonObject = (JSONObject) obj;

        Conversation.ConversationType conversationType = conversationType(jsonObject);
        String targetId = targetId(jsonObject);
        List<Message> messages = messageList(messageIds(jsonObject));

        RongIMClient.getInstance().sendReadReceiptResponse(conversationType, targetId, messages, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
                createCallBackMessage(callback);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                createCallBackError(errorCode.getValue(), callback);
            }
        });

    }

    /**
     * 根据消息id列表获取消息对象
     *
     * @param messageIds
     * @return
     */
    private List<Message> messageList(List<Integer> messageIds) {
        // Resolves each id synchronously through the handler from getRongApiInstance, keeping
        // input order. A null result or any exception skips that id only; if the handler could not
        // be obtained, every lookup throws and the list comes back empty.
        List<Message> messages = new ArrayList<>();
        for (Integer messageId : messageIds) {
            try {
                Message message = getRongApiInstance().getMessage(messageId);
                if (message != null) {
                    messages.add(message);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return messages;
    }

    /**
     * 发送已读回执请求，每条消息单独发送。
     *
     * @param obj
     * @param callback
     */
    public void sendReadReceiptRequest(Object obj, DCUniMPJSCallback callback) {
        // Sends one request per resolved message, and each message's outcome answers the same
        // callback, so JS receives one response per message; if no id resolves, no response is
        // sent at all.
        if (!(obj instanceof JSONObject)) {
            return;
        }
        JSONObject jsonObject = (JSONObject) obj;
        List<Message> messages = messageList(messageIds(jsonObject));

        for (Message message : messages) {
            // 发送已读回执请求
            RongIMClient.getInstance().sendReadReceiptRequest(message, new RongIMClient.OperationCallback() {
                @Override
                public void onSuccess() {
                    createCallBackMessage(callback);
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                    createCallBackError(errorCode.getValue(), callback);
                }
            });
        }
    }

    /**
     * 通过 uId 获取消息
     *
     * @param obj
     * @param callback
     */
    public void getMessageByUId(Object obj, DCUniMPJSCallback callback) {

        // Looks a message up by its server-side uId string rather than the local integer id.
        if (!(obj instanceof JSONObject)) {
            return;
        }

        JSONObject jsonObject = (JSONObject) obj;

        String messageUId = messageUId(jsonObject);

        RongIMClient.getInstance().getMessageByUid(messageUId, new RongIMClient.ResultCallback<Message>() {
            @Override
            public void onSuccess(Message message) {
                createCallBackMessage("message", convertMsg(message), callback);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                createCallBackError(errorCode.getValue(), callback);
            }
        });
    }

    /**
     * 通过 messageId 获取消息
     *
     * @param obj
     * @param callback
     */
    public void getMessageById(Object obj, DCUniMPJSCallback callback) {

        // Uses the SDK's asynchronous lookup; the private getMessage helper further down looks up
        // synchronously through the handler instead.
        if (!(obj instanceof JSONObject)) {
            return;
        }

        JSONObject jsonObject = (JSONObject) obj;

        int messageId = messageId(jsonObject);

        RongIMClient.getInstance().getMessage(messageId, new RongIMClient.ResultCallback<Message>() {
            @Override
            public void onSuccess(Message message) {
                createCallBackMessage("message", convertMsg(message), callback);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                createCallBackError(errorCode.getValue(), callback);
            }
        });
    }

    /**
     * 获取指定会话中的第一条未读消息。
     *
     * @param obj
     * @param callback
     */
    public void getFirstUnreadMessage(Object obj, DCUniMPJSCallback callback) {
        if (!(obj instanceof JSONObject)) {
            return;
        }

        JSONObject jsonObject = (JSONObject) obj;

        Conversation.ConversationType conversationType = conversationType(jsonObject);
        String targetId = targetId(jsonObject);

        RongIMClient.getInstance().getTheFirstUnreadMessage(conversationType, targetId, new RongIMClient.ResultCallback<Message>() {
            @Override
            public void onSuccess(Message message) {
                createCallBackMessage("message", convertMsg(message), callback);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                createCallBackError(errorCode.getValue(), callback);
            }
        });
    }

    // [UniAPP] 设置消息的接收状态
    public void setMessageReceivedStatus(Object obj, DCUniMPJSCallback callback) {

        // The received status is rebuilt from an integer flag, which reads as 0 when
        // "receivedStatus" is absent.
        if (!(obj instanceof JSONObject)) {
            return;
        }

        JSONObject jsonObject = (JSONObject) obj;

        int messageId = messageId(jsonObject);
        Message.ReceivedStatus receivedStatus = receivedStatus(jsonObject);

        RongIMClient.getInstance().setMessageReceivedStatus(messageId, receivedStatus, new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                createCallBackMessage(callback);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                createCallBackError(errorCode.getValue(), callback);
            }
        });
    }

    /**
     * [UniAPP] 设置消息的发送状态
     *
     * @param obj
     * @param callback
     */
    public void setMessageSentStatus(Object obj, DCUniMPJSCallback callback) {

        // The message is fetched synchronously, its sent status is changed on that object, and the
        // whole object is handed to the SDK; an id that does not resolve ends with an UNKNOWN
        // error before any SDK call.
        if (!(obj instanceof JSONObject)) {
            return;
        }

        JSONObject jsonObject = (JSONObject) obj;

        int messageId = messageId(jsonObject);
        Message.SentStatus sentStatus = sentStatus(jsonObject);

        Message message = getMessage(messageId);
        if (message == null) {
            createCallBackError(RongIMClient.ErrorCode.UNKNOWN.getValue(), callback);
            return;
        }
        message.setSentStatus(sentStatus);

        RongIMClient.getInstance().setMessageSentStatus(message, new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                createCallBackMessage(callback);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                createCallBackError(errorCode.getValue(), callback);
            }
        });
    }

    // [UniAPP] 在本地插入一条接收的消息。
    public void insertIncomingMessage(Object obj, DCUniMPJSCallback callback) {

        // messageContent needs a "messageContent" object whose objectName decides how the content
        // is built; senderUserId and sentTime are taken from the top level of the request.
        if (!(obj instanceof JSONObject)) {
            return;
        }

        JSONObject jsonObject = (JSONObject) obj;

        Conversation.ConversationType conversationType = conversationType(jsonObject);
        String targetId = targetId(jsonObject);
        MessageContent content = messageContent(jsonObject);
        String senderUserId = senderUserId(jsonObject);
        Message.ReceivedStatus receivedStatus = receivedStatus(jsonObject);
        long sentTime = sentTime(jsonObject);

        // 在本地插入一条接收的消息
        RongIM.getInstance().insertIncomingMessage(conversationType, targetId, senderUserId, receivedStatus, content, sentTime, new RongIMClient.ResultCallback<Message>() {
            @Override
            public void onSuccess(Message message) {
                createCallBackMessage("message", convertMsg(message), callback);

            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                createCallBackError(errorCode.getValue(), callback);

            }
        });
    }

    // [UniAPP] 在本地插入一条发送的消息。
    public void insertOutgoingMessage(Object obj, DCUniMPJSCallback callback) {

        // Same content building as insertIncomingMessage, but with a sent status in place of
        // sender and received status.
        if (!(obj instanceof JSONObject)) {
            return;
        }

        JSONObject jsonObject = (JSONObject) obj;

        Conversation.ConversationType conversationType = conversationType(jsonObject);
        String targetId = targetId(jsonObject);
        MessageContent content = messageContent(jsonObject);
        Message.SentStatus sentStatus = sentStatus(jsonObject);
        long sentTime = sentTime(jsonObject);

        // 在本地插入一条发送的消息
        RongIM.getInstance().insertOutgoingMessage(conversationType, targetId, sentStatus, content, sentTime, new RongIMClient.ResultCallback<Message>() {
            @Override
            public void onSuccess(Message message) {
                createCallBackMessage("message", convertMsg(message), callback);

            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                createCallBackError(errorCode.getValue(), callback);
            }
        });
    }

    /**
     * 删除远端服务器的消息记录
     *
     * @param obj
     * @param callback
     */
    public void deleteRemoteMessage(Object obj, DCUniMPJSCallback callback) {

        // Type and target id are taken from the first resolved message, not from the request, so
        // all listed messages are treated as one conversation. If none resolve, the callback gets
        // an UNKNOWN error and nothing is deleted.
        if (!(obj instanceof JSONObject)) {
            return;
        }

        JSONObject jsonObject = (JSONObject) obj;

        List<Message> messages = messageList(messageIds(jsonObject));
        if (messages.isEmpty()) {
            createCallBackError(RongIMClient.ErrorCode.UNKNOWN.getValue(), callback);
            return;
        }
        Message message = messages.get(0);
        // The SDK call takes an array; toArray with an empty prototype allocates one of the right
        // size, keeping the resolved order.
        Message[] destMessages = messages.toArray(new Message[]{});

        RongIMClient.getInstance().deleteRemoteMessages(message.getConversationType(), message.getTargetId(), destMessages, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
                createCallBackMessage(callback);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                createCallBackError(errorCode.getValue(), callback);
            }
        });

    }


    /**
     * 删除指定的消息
     *
     * @param obj
     * @param callback
     */
    public void deleteMessages(Object obj, DCUniMPJSCallback callback) {

        // Ids go to the SDK without a local lookup; each Integer is unboxed into the array, so [5,
        // 9] becomes {5, 9}, and a null entry would throw and end as an UNKNOWN error.
        if (!(obj instanceof JSONObject)) {
            return;
        }

        JSONObject jsonObject = (JSONObject) obj;

        List<Integer> messageIds = messageIds(jsonObject);

        int[] arrayId = new int[messageIds.size()];

        for (int i = 0; i < messageIds.size(); i++) {
            arrayId[i] = messageIds.get(i);
        }

        RongIMClient.getInstance().deleteMessages(arrayId, new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                createCallBackMessage(callback);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                createCallBackError(errorCode.getValue(), callback);
            }
        });
    }


    /**
     * 撤回一条消息
     *
     * @param obj
     * @param callback
     */
    public void recallMessage(Object obj, DCUniMPJSCallback callback) {

        // pushContent is passed as read and may be null when the request omits it; a missing
        // message ends with an UNKNOWN error.
        if (!(obj instanceof JSONObject)) {
            return;
        }

        JSONObject jsonObject = (JSONObject) obj;
        int messageId = messageId(jsonObject);
        String pushContent = pushContent(jsonObject);

        Message message = getMessage(messageId);
        if (message == null) {
            createCallBackError(RongIMClient.ErrorCode.UNKNOWN.getValue(), callback);
            return;
        }

        RongIMClient.getInstance().recallMessage(message, pushContent, new RongIMClient.ResultCallback<RecallNotificationMessage>() {
            @Override
            public void onSuccess(RecallNotificationMessage recallNotificationMessage) {
                createCallBackMessage(callback);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                createCallBackError(errorCode.getValue(), callback);
            }
        });

    }

    /**
     * 发送 “正在输入” 状态。
     *
     * @param obj
     * @param callback
     */
    public void sendTypingStatus(Object obj, DCUniMPJSCallback callback) {

        // Fire and forget: no response is sent to the JS callback on success or failure.
        // objectName names the message type being typed.
        if (!(obj instanceof JSONObject)) {
            return;
        }

        JSONObject jsonObject = (JSONObject) obj;

        Conversation.ConversationType conversationType = conversationType(jsonObject);
        String targetId = targetId(jsonObject);
        String objectName = objectName(jsonObject);

        RongIMClient.getInstance().sendTypingStatus(conversationType, targetId, objectName);
    }

    private String objectName(JSONObject jsonObject) {
        return jsonObject.getString("objectName");
    }

    private JSONObject bizObject(JSONObject jsonObject) {
        return jsonObject.getJSONObject("bizObj");
    }

    private String targetId(JSONObject jsonObject) {
        return jsonObject.getString("targetId");
    }

    /**
     * An absent array gives an empty list instead of null, which getHistoryMessagesBySentTime
     * reads as "no type filter".
     */
    private List<String> objectNames(JSONObject jsonObject) {

        JSONArray array = jsonObject.getJSONArray("objectNames");

        if (array == null) {
            return new ArrayList<>();
        }

        return array.toJavaList(String.class);
    }

    /**
     * getIntValue yields 0 when the key is absent, so callers get a zero count rather than an
     * exception.
     */
    private int count(JSONObject jsonObject) {
        return jsonObject.getIntValue("count");
    }

    private long sentTime(JSONObject jsonObject) {
        return jsonObject.getLong("sentTime");
    }

    /**
     * 0 when absent; sendMessage treats any value not above 0 as "build a new message".
     */
    private int messageId(JSONObject jsonObject) {
        return jsonObject.getIntValue("messageId");
    }

    private String pushContent(JSONObject jsonObject) {
        return jsonObject.getString("pushContent");
    }

    private String pushData(JSONObject jsonObject) {
        return jsonObject.getString("pushData");
    }

    /**
     * Converts the integer sent status through the SDK enum's setValue; an absent key gives the
     * value for 0.
     */
    private Message.SentStatus sentStatus(JSONObject jsonObject) {
        return Message.SentStatus.setValue(jsonObject.getIntValue("sentStatus"));
    }

    /**
     * Synchronous lookup through the reflected handler; any failure, including a null handler, is
     * logged and reported as null, which callers turn into an UNKNOWN error.
     */
    private Message getMessage(int messageId) {
        try {
            return getRongApiInstance().getMessage(messageId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Wraps the raw integer flag in the SDK's ReceivedStatus; absent means flag 0.
     */
    private Message.ReceivedStatus receivedStatus(JSONObject jsonObject) {
        int value = jsonObject.getIntValue("receivedStatus");
        return new Message.ReceivedStatus(value);
    }

    private String messageUId(JSONObject jsonObject) {
        return jsonObject.getString("messageUId");
    }

    /**
     * Required key: an absent "messageIds" array makes getJSONArray return null and the following
     * call throw.
     */
    private List<Integer> messageIds(JSONObject jsonObject) {
        return jsonObject.getJSONArray("messageIds").toJavaList(Integer.class);
    }

    /**
     * Absent or 0 both become -1 through convertLastMessageId.
     */
    private int lastMessageId(JSONObject jsonObject) {
        return convertLastMessageId(jsonObject.getIntValue("lastMessageId"));
    }

    /**
     * messageId 为 0 时转换为 -1
     *
     * @param messageId
     * @return
     */
    private int convertLastMessageId(int messageId) {
        // Example: lastMessageId 0 becomes -1, while 42 stays 42; only 0 is rewritten.
        return messageId == 0 ? -1 : messageId;
    }

    /**
     * Ignores its argument: every caller gets GROUP regardless of any type in the request.
     */
    private Conversation.ConversationType conversationType(JSONObject jsonObject) {
        // 会话类型固定为群聊
        return Conversation.ConversationType.GROUP;
    }

    /**
     * Unlike conversationType, this honours the request: [3, 1] becomes two types, each mapped by
     * the SDK enum's setValue. The array is required; an absent key throws.
     */
    private Conversation.ConversationType[] conversationTypeList(JSONObject jsonObject) {

        List<Integer> rawTypeList = jsonObject.getJSONArray("conversationTypeList").toJavaList(Integer.class);

        Conversation.ConversationType[] conversationTypes = new Conversation.ConversationType[rawTypeList.size()];

        for (int i = 0; i < rawTypeList.size(); i++) {
            conversationTypes[i] = Conversation.ConversationType.setValue(rawTypeList.get(i));
        }
        return conversationTypes;
    }


    /**
     * 发送消息
     * messageId 大于 0 时先查询已存在的消息，查询失败则按内容新建消息发送。
     *
     * @param obj
     * @param callback
     */
    public void sendMessage(Object obj, final DCUniMPJSCallback callback) {

        // The content is parsed before the branch, so "messageContent" must be valid even when an
        // existing message is resent. With messageId above 0, the stored message is fetched and
        // resent as stored, and the freshly built content is used only if that lookup fails; with
        // 0 or less, a new message is built from the request.
        if (!(obj instanceof JSONObject)) {
            return;
        }

        JSONObject jsonObject = (JSONObject) obj;

        final Conversation.ConversationType conversationType = conversationType(jsonObject);
        final String targetId = targetId(jsonObject);
        final MessageContent messageContent = messageContent(jsonObject);
        int messageId = messageId(jsonObject);
        final String pushContent = pushContent(jsonObject);
        final String pushData = pushData(jsonObject);

        if (messageId > 0) {
            RongIMClient.getInstance().getMessage(messageId, new RongIMClient.ResultCallback<Message>() {
                @Override
                public void onSuccess(Message message) {
                    sendMessage(message, pushContent, pushData, callback);
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                    sendMessage(Message.obtain(targetId, conversationType, messageContent), pushContent, pushData, callback);

                }
            });
        } else {
            sendMessage(Message.obtain(targetId, conversationType, messageContent), pushContent, pushData, callback);
        }
    }

    /**
     * Answers the callback up to twice: the full converted message on attach, then only the id on
     * success, or the id plus error code on failure.
     */
    private void sendMessage(Message message, String pushContent, String pushData, final DCUniMPJSCallback callback) {
        RongIM.getInstance().sendMessage(message, pushContent, pushData, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {
                createCallBackMessage("message", convertMsg(message), callback);
            }

            @Override
            public void onSuccess(Message message) {
                createCallBackMessage("messageId", message.getMessageId(), callback);
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                createCallBackError("messageId", message.getMessageId(), errorCode.getValue(), callback);
            }
        });
    }

    /**
     * Example: objectName "RC:TxtMsg" with content {content:"hi"} is built by sendTxtMsgMessage
     * into a TextMessage "hi"; "RC:ImgMsg" has no builder and goes to newMessageContentByUni as
     * the content JSON's text bytes. An absent "messageContent" or "content" object throws here.
     */
    private MessageContent messageContent(JSONObject jsonObject) {

        JSONObject messageContentJson = jsonObject.getJSONObject("messageContent");

        String objectName = messageContentJson.getString("objectName");
        JSONObject contentJson = messageContentJson.getJSONObject("content");

        MessageContent interceptMessageContent = interceptHandleMsg(jsonObject, objectName, contentJson);

        if (interceptMessageContent != null) {
            return interceptMessageContent;
        }

        // The generic factory receives the content JSON serialized to text and encoded with the
        // platform default charset.
        return RongIM.newMessageContentByUni(objectName, contentJson.toString().getBytes());
    }

    // 对特殊类型的 Message 按 objectName 构建消息内容
    private MessageContent interceptHandleMsg(JSONObject jsonObject, String objectName, JSONObject contentJson) {

        // Only objectNames present in msgMethods are intercepted; a null return from here or from
        // the builder makes messageContent use the generic factory.
        String methodName = msgMethods.get(objectName);
        if (!TextUtils.isEmpty(methodName)) {
            return invoke(methodName, contentJson, jsonObject);
        }
        return null;
    }

    /**
     * getMethod finds only public methods declared with exactly (Object, DCUniMPJSCallback), so
     * private overloads such as sendMessage(Message, ...) cannot be reached as actions. An
     * exception thrown inside the handler also arrives here, wrapped, and yields an UNKNOWN error
     * response.
     */
    private void invoke(String methodName, Object data, DCUniMPJSCallback callback) {
        try {
            Method method = getClass().getMethod(methodName, Object.class, DCUniMPJSCallback.class);
            method.invoke(UniIMApi.this, data, callback);
        } catch (Exception e) {
            e.printStackTrace();
            createCallBackError(RongIMClient.ErrorCode.UNKNOWN.getValue(), callback);
        }
    }

    /**
     * Builder overload: looks for (JSONObject, JSONObject) and swallows every failure into null,
     * leaving the fallback decision to messageContent.
     */
    private MessageContent invoke(String methodName, JSONObject contentJson, final JSONObject jsonObject) {
        try {
            Method method = getClass().getMethod(methodName, JSONObject.class, JSONObject.class);
            return (MessageContent) method.invoke(UniIMApi.this, contentJson, jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Reads the SDK client's private mLibHandler field by reflection and caches it on success. Any
     * reflective failure is logged and null is returned, so callers must cope with null; the next
     * call tries again because the cache is still empty.
     */
    public IHandler getRongApiInstance() {
        try {
            if (libHandlerInstance == null) {
                RongIMClient mRongIMClient = RongIMClient.getInstance();
                Field declaredField = mRongIMClient.getClass().getDeclaredField("mLibHandler");
                declaredField.setAccessible(true);
                libHandlerInstance = declaredField.get(mRongIMClient);
            }

            if (libHandlerInstance != null) {
                return (IHandler) libHandlerInstance;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }


        return null;
    }

    /**
     * Failure reply that also carries a value such as the message id; it is delivered through
     * successResponseWithMessage with the error code as text, so a code 5 becomes message "5" next
     * to {"messageId": ..., "errorCode": 5}.
     */
    private <T> void createCallBackError(String key, T value, int errorCode, DCUniMPJSCallback callback) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put(key, value);
        jsonObject.put("errorCode", errorCode);
        callback.invokeAndKeepAlive(UniJsResponse.successResponseWithMessage(jsonObject, errorCode + ""));
    }

    /**
     * Success reply holding one key and value, for example {"count": 3} from getUnreadCount.
     */
    private <T> void createCallBackMessage(String key, T value, DCUniMPJSCallback callback) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put(key, value);
        callback.invokeAndKeepAlive(UniJsResponse.successResponse(jsonObject));
    }

    /**
     * Plain failure reply carrying only the SDK error code, through errorResponse rather than a
     * success response.
     */
    private void createCallBackError(int errorCode, DCUniMPJSCallback callback) {
        callback.invokeAndKeepAlive(UniJsResponse.errorResponse(errorCode));
    }

    /**
     * Success reply with an empty JSON object, used by operations that have no result to return.
     */
    private <T> void createCallBackMessage(DCUniMPJSCallback callback) {
        callback.invokeAndKeepAlive(UniJsResponse.successResponse(new JSONObject()));
    }

    /**
     * A null or empty list gives an empty result list; otherwise each conversation is converted in
     * order.
     */
    private List<Object> convertConversation(List<Conversation> conversations) {

        ArrayList<Object> result = new ArrayList<>();

        if (CollectionUtils.isEmpty(conversations)) {
            return result;
        }

        for (Conversation message : conversations) {
            result.add(convertConversation(message));
        }

        return result;
    }

    /**
     * The latest message's content is shaped through the same contentMethods table, keyed by the
     * conversation's objectName, so a conversation whose last message is text carries the parsed
     * {content, extra} object.
     */
    public Object convertConversation(Conversation conversation) {
        JSONObject object = new JSONObject();
        object.put("latestMessage", parseContent(conversation.getLatestMessageContent(), conversation.getObjectName()));
        object.put("conversationType", conversation.getConversationType().getValue());
        object.put("objectName", conversation.getObjectName());
        object.put("receivedStatus", conversation.getReceivedStatus().getFlag());
        object.put("senderUserId", conversation.getSenderUserId());
        object.put("sentStatus", conversation.getSentStatus().getValue());
        object.put("sentTime", conversation.getSentTime());
        object.put("targetId", conversation.getTargetId());
        object.put("latestMessageId", conversation.getLatestMessageId());
        object.put("conversationTitle", conversation.getConversationTitle());
        object.put("portraitUrl", conversation.getPortraitUrl());
        object.put("unreadMessageCount", conversation.getUnreadMessageCount());
        object.put("isTop", conversation.isTop());
        object.put("senderUserName", conversation.getSenderUserName());
        object.put("draft", conversation.getDraft());
        object.put("mentionedCount", conversation.getMentionedCount());
        return object;
    }


    /**
     * Same null-or-empty rule as the conversation list: JS always gets a list, possibly empty.
     */
    private List<Object> convertMsg(List<Message> messages) {

        ArrayList<Object> result = new ArrayList<>();

        if (CollectionUtils.isEmpty(messages)) {
            return result;
        }

        for (Message message : messages) {
            result.add(convertMsg(message));
        }

        return result;
    }

    /**
     * Flattens an SDK Message into the field names the JS side reads; statuses go out as their
     * integer values, and the content goes through parseContent.
     */
    public Object convertMsg(Message message) {
        JSONObject object = new JSONObject();
        object.put("content", parseContent(message.getContent(), message.getObjectName()));
        object.put("conversationType", message.getConversationType().getValue());
        object.put("extra", message.getExtra());
        object.put("messageDirection", message.getMessageDirection().getValue());
        object.put("messageId", message.getMessageId());
        object.put("objectName", message.getObjectName());
        object.put("receivedStatus", message.getReceivedStatus().getFlag());
        object.put("senderUserId", message.getSenderUserId());
        object.put("sentStatus", message.getSentStatus().getValue());
//        没有发送时间戳时使用当前时间
        long sendTime = message.getSentTime() > 0 ? message.getSentTime() : System.currentTimeMillis();
        object.put("sentTime", sendTime);
        object.put("targetId", message.getTargetId());
        object.put("uId", message.getUId());
        return object;
    }

    /**
     * Mapped types are converted by their parse method; others go back as the SDK content object
     * itself. A failing parse method yields null, not the raw content.
     */
    private Object parseContent(MessageContent content, String objectName) {

        String methodName = contentMethods.get(objectName);

        if (!TextUtils.isEmpty(methodName)) {
            return invoke(methodName, content);
        }

        return content;
    }

    /**
     * Looks for a public method taking exactly MessageContent; checked exceptions from methods
     * such as parseLocationContent are caught here and become null.
     */
    private Object invoke(String methodName, MessageContent content) {
        try {
            Method method = getClass().getMethod(methodName, MessageContent.class);
            return method.invoke(UniIMApi.this, content);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Wraps the fields under "bizObj", the same wrapper sendDesignerPicMsgMessage reads when
     * building this type. thumbUrl is filled from getImageUrl as well, so both keys hold the same
     * value.
     */
    public JSONObject parseDesignerPicContent(MessageContent content) {

        TDesignerPicMsg msg = (TDesignerPicMsg) content;

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("localPath", msg.getPath());
        jsonObject.put("picPath", msg.getPicPath());
        jsonObject.put("imageUrl", msg.getImageUrl());
        jsonObject.put("thumbUrl", msg.getImageUrl());
        jsonObject.put("width", msg.getWidth());
        jsonObject.put("height", msg.getHeight());
        jsonObject.put("messageId", msg.getMessageId());

        JSONObject objResult = new JSONObject();
        objResult.put("bizObj", jsonObject);
        return objResult;
    }

    /**
     * Fields are wrapped under "bizObj". The raw "askAnswerExtParam" entry is cast to HashMap and
     * handed to the static TQuickTextMsg.setAskAnswerExtParam on every parse; a value of another
     * map class throws, and the whole content becomes null.
     */
    public JSONObject parseQuickTextMsgContent(MessageContent content) {

        TQuickTextMsg quickTextMsg = (TQuickTextMsg) content;

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("disappearTime", quickTextMsg.getDisappearTime());
        jsonObject.put("defaultReplySubtitle", quickTextMsg.getDefaultReplySubtitle());
        jsonObject.put("trip", quickTextMsg.getTrip());
        jsonObject.put("label", quickTextMsg.getLabel());
        jsonObject.put("title", quickTextMsg.getTitle());
        jsonObject.put("questionList", quickTextMsg.getQuickList());
        jsonObject.put("hasResidence", quickTextMsg.hasResidence());
        Object extParam = quickTextMsg.bizObj.get("askAnswerExtParam");
        TQuickTextMsg.setAskAnswerExtParam((HashMap) extParam);
        jsonObject.put("askAnswerExtParam", extParam);

        JSONObject objResult = new JSONObject();
        objResult.put("bizObj", jsonObject);
        return objResult;
    }


    /**
     * Reads the map image bytes from the message URI and Base64-encodes them; when that gives an
     * empty string, the bundled default location drawable is encoded as PNG instead. PNG
     * compression ignores the quality argument of 90.
     */
    public JSONObject parseLocationContent(MessageContent content) throws Exception {
        LocationMessage locationMessage = (LocationMessage) content;
//            将位置图片的字节编码为字符串，读取失败时使用默认图片
        byte[] bytes = FileUtils.getByteFromUri(locationMessage.getImgUri());

        String str = Base64Utils.encodeBase64(bytes);
        if (TextUtils.isEmpty(str)) {
            Bitmap tempBitmap = BitmapFactory.decodeResource(TBaseModuleApplication.getContext().getResources(), R.drawable.rc_ic_location_item_default);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            tempBitmap.compress(Bitmap.CompressFormat.PNG, 90, baos);
            byte[] byes = baos.toByteArray();
            str = Base64Utils.encodeBase64(byes);
            baos.close();
        }

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("content", str);
        jsonObject.put("latitude", locationMessage.getLat());
        jsonObject.put("longitude", locationMessage.getLng());
        jsonObject.put("poi", locationMessage.getPoi());
        jsonObject.put("extra", locationMessage.getExtra());
        return jsonObject;
    }

    /**
     * type is derived from the file name via fileSuffix. Each URI is read in its own try block, so
     * a missing remote URL or local path only drops that key instead of failing the whole object.
     */
    public JSONObject parseFileMsgContent(MessageContent content) {
        FileMessage fileMessage = (FileMessage) content;

        JSONObject jsonObject = new JSONObject();

        jsonObject.put("type", fileSuffix(fileMessage.getName()));
        jsonObject.put("name", fileMessage.getName());
        jsonObject.put("size", fileMessage.getSize());
        try {
            jsonObject.put("remoteUrl", fileMessage.getFileUrl().toString());
        } catch (Exception ignored) {
        }
        try {
            jsonObject.put("localPath", fileMessage.getLocalPath().getPath());
        } catch (Exception ignored) {
        }

        return jsonObject;
    }

    /**
     * localPath is optional, but remoteUrl is not guarded: a message without a file URL throws,
     * and parseContent then hands JS a null content.
     */
    public JSONObject parseHQVCMsgContent(MessageContent content) {
        HQVoiceMessage hqvcMsg = (HQVoiceMessage) content;

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("duration", hqvcMsg.getDuration());
        if (hqvcMsg.getLocalPath() != null) {
            jsonObject.put("localPath", hqvcMsg.getLocalPath().getPath());
        }
        jsonObject.put("remoteUrl", hqvcMsg.getFileUrl().toString());
        return jsonObject;
    }

    /**
     * The local path comes from getUri; a message without a URI throws and ends as null content.
     */
    public JSONObject parseVcMsgContent(MessageContent content) {
        VoiceMessage voiceMessage = (VoiceMessage) content;

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("duration", voiceMessage.getDuration());
        jsonObject.put("localPath", voiceMessage.getUri().getPath());
        return jsonObject;
    }

    /**
     * Measures the local video, stores the duration in seconds back on the message, and adds a
     * Base64 thumbnail with its width and height. Example: a 15500 ms clip gives 15. Any failure
     * stops filling but still returns the partial object rather than null.
     */
    public JSONObject parseSightMsgContent(MessageContent content) {
        JSONObject jsonObject = new JSONObject();
        try {
            SightMessage message = (SightMessage) content;
            Uri uri = message.getLocalPath();

            message.setDuration(RongUtils.getVideoDuration(RongContext.getInstance(), uri.getPath()) / 1000);
            int duration = message.getDuration();
            byte[] bytes = UniIM.getVideoBitmap(uri.getPath());
            int[] size = UniIM.getBitmapSize(bytes);
            jsonObject.put("duration", duration);
            jsonObject.put("localPath", uri.getPath());

            jsonObject.put("content", Base64Utils.encodeBase64(bytes));
            jsonObject.put("width", size[0]);
            jsonObject.put("height", size[1]);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Returns just the text and extra; other TextMessage fields are not copied.
     */
    public JSONObject parseTxtMsgContent(MessageContent content) {
        TextMessage textMessage = (TextMessage) content;

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("content", textMessage.getContent());
        jsonObject.put("extra", textMessage.getExtra());
        return jsonObject;
    }

    /**
     * Only the content object is read; the whole-request argument is part of the reflective
     * signature.
     */
    public MessageContent sendTxtMsgMessage(JSONObject jsonObject, JSONObject allJson) {
        String content = content(jsonObject);
        String extra = extra(jsonObject);
        TextMessage of = TextMessage.obtain(content);
        of.setExtra(extra);
        return of;
    }

    /**
     * The description comes from "digest" and the image from "imageURL" with capital letters, a
     * different key from the "imageUrl" read by the location and designer builders.
     */
    public MessageContent sendImgTextMsgMessage(JSONObject jsonObject, JSONObject allJson) {
        String extra = extra(jsonObject);
        String title = title(jsonObject);
        String description = digest(jsonObject);
        String imageUri = imageURL(jsonObject);
        String url = url(jsonObject);
        RichContentMessage richContentMessage = RichContentMessage.obtain(title, description, imageUri, url);
        richContentMessage.setExtra(extra);
        return richContentMessage;
    }

    /**
     * Reads everything from the nested "bizObj". Without an imageUrl the local path constructor is
     * used; with one, the URL is passed for both the first two arguments. The request's messageId,
     * 0 when absent, is put into the message's bizObj.
     */
    public MessageContent sendDesignerPicMsgMessage(JSONObject jsonObject, JSONObject allJson) {

        JSONObject bizJson = bizObject(jsonObject);

        String picPath = localPath(bizJson);
        String imageUrl = imageUrl(bizJson);

        int width = width(bizJson);
        int height = height(bizJson);

        TDesignerPicMsg msg;
        if (TextUtils.isEmpty(imageUrl)) {
            msg = new TDesignerPicMsg(picPath, width, height);

        } else {
            msg = new TDesignerPicMsg(imageUrl, imageUrl, width, height);
        }

        int messageId = messageId(bizJson);
        msg.bizObj.put("messageId", messageId);

        return msg;

    }

    /**
     * A missing "imageUrl" makes Uri.parse throw, so the reflective build returns null and
     * messageContent falls back to the generic factory with the same JSON.
     */
    public MessageContent sendLocationMessage(JSONObject jsonObject, JSONObject allJson) {
        double latitude = latitude(jsonObject);
        double longitude = longitude(jsonObject);
        String poi = poi(jsonObject);
        String imageUri = imageUrl(jsonObject);
        String extra = extra(jsonObject);
        LocationMessage locationMessage = LocationMessage.obtain(latitude, longitude, poi, Uri.parse(imageUri));
        locationMessage.setExtra(extra);
        return locationMessage;
    }

    /**
     * duration arrives in milliseconds and is cut to whole seconds by integer division: 15500
     * becomes 15. The path is parsed as given, without the file: prefix that getFileStr adds for
     * file and voice messages.
     */
    public MessageContent sendSightMsgMessage(JSONObject jsonObject, JSONObject allJson) {
        String localPath = localPath(jsonObject);
        int duration = duration(jsonObject);
        return SightMessage.obtain(Uri.parse(localPath), duration / 1000);
    }

    /**
     * The local path gets a file scheme if it lacks one, and "suffix" from the request becomes the
     * file type.
     */
    public MessageContent sendFileMsgMessage(JSONObject jsonObject, JSONObject allJson) {
        String path = localPath(jsonObject);
        String localPath = getFileStr(path);
        String type = suffix(jsonObject);
        Uri uri = Uri.parse(localPath);
        FileMessage fileMessage = FileMessage.obtain(uri);
        fileMessage.setType(type);
        return fileMessage;
    }

    @NonNull
    private String getFileStr(String path) {
        String localPath;
        if (path.startsWith("file:")) {
            localPath = path;
        } else {
            // 没有 scheme 时补上 “file://”
            localPath = "file://" + path;
        }
        return localPath;
    }

    /**
     * duration is passed through as given, with no division, unlike the sight builder.
     */
    public MessageContent sendVcMsgMessage(JSONObject jsonObject, JSONObject allJson) {
        String localPath = localPath(jsonObject);
        int duration = duration(jsonObject);
        return VoiceMessage.obtain(Uri.parse(getFileStr(localPath)), duration);
    }

    /**
     * Same path handling and duration rule as the normal voice builder.
     */
    public MessageContent sendHQVCMsgMessage(JSONObject jsonObject, JSONObject allJson) {
        String localPath = localPath(jsonObject);
        int duration = duration(jsonObject);
        return HQVoiceMessage.obtain(Uri.parse(getFileStr(localPath)), duration);
    }


    /**
     * Checks the name against the suffix list in the rc_image_file_suffix string-array resource.
     */
    public String fileSuffix(String path) {
        return fileSuffix(path, RongContext.getInstance().getResources().getStringArray(R.array.rc_image_file_suffix));
    }

    /**
     * The first entry that the lower-cased path ends with wins, and its first character is
     * dropped, so an entry ".png" would give "png". With no match the result is ".bin", dot
     * included. A null path throws on toLowerCase.
     */
    private String fileSuffix(String path, String[] mArrays) {

        for (String tag : mArrays) {
            if (path.toLowerCase().endsWith(tag)) {
                return tag.substring(1);
            }
        }

        return ".bin";
    }

    /**
     * getIntValue and getDoubleValue in these readers give 0 for absent keys, while the string
     * readers give null.
     */
    private int duration(JSONObject jsonObject) {
        return jsonObject.getIntValue("duration");
    }

    private double latitude(JSONObject jsonObject) {
        return jsonObject.getDoubleValue("latitude");
    }

    private String url(JSONObject jsonObject) {
        return jsonObject.getString("url");
    }

    private String localPath(JSONObject jsonObject) {
        return jsonObject.getString("localPath");
    }

    private String digest(JSONObject jsonObject) {
        return jsonObject.getString("digest");
    }

    private String extra(JSONObject jsonObject) {
        return jsonObject.getString("extra");
    }

    private double longitude(JSONObject jsonObject) {
        return jsonObject.getDoubleValue("longitude");
    }

    private String title(JSONObject jsonObject) {
        return jsonObject.getString("title");
    }

    private String suffix(JSONObject jsonObject) {
        return jsonObject.getString("suffix");
    }

    private String content(JSONObject jsonObject) {
        return jsonObject.getString("content");
    }

    private String poi(JSONObject jsonObject) {
        return jsonObject.getString("poi");
    }

    private String imageUrl(JSONObject jsonObject) {
        return jsonObject.getString("imageUrl");
    }

    /**
     * Case-sensitive key, distinct from "imageUrl" above; only the rich-content builder uses it.
     */
    private String imageURL(JSONObject jsonObject) {
        return jsonObject.getString("imageURL");
    }


    private int height(JSONObject jsonObject) {
        return jsonObject.getIntValue("height");
    }


    private int width(JSONObject jsonObject) {
        return jsonObject.getIntValue("width");
    }

    private String senderUserId(JSONObject jsonObject) {
        return jsonObject.getString("senderUserId");
    }


    /**
     * 获取微信展示状态
     *
     * @param obj
     * @param callback
     */
    public void getWechatShowState(Object obj, DCUniMPJSCallback callback) {

        // The state is looked up per targetId through TCardInfoAddWxMsg.gutWechatShow and returned
        // as a boolean under "isWechatShow".
        if (obj instanceof JSONObject) {
            JSONObject object = (JSONObject) obj;
            String targetId = targetId(object);

            boolean wechatShow = TCardInfoAddWxMsg.gutWechatShow(targetId);
            createCallBackMessage("isWechatShow", wechatShow, callback);
        }
    }

    /**
     * 设置微信是否展示
     *
     * @param obj
     * @param callback
     */
    public void setWechatShowState(Object obj, DCUniMPJSCallback callback) {

        // Records the state for targetId through putWechatShow, which takes no value argument,
        // then answers with an empty success.
        if (obj instanceof JSONObject) {
            JSONObject object = (JSONObject) obj;
            String targetId = targetId(object);
            TCardInfoAddWxMsg.putWechatShow(targetId);
            createCallBackMessage(callback);
        }
    }

    /**
     * Push content and push data are passed as null. The callback can fire many times: once on
     * attach, once per progress step with {messageId, progress}, then once on success, error or
     * cancel; a cancel is reported as an error with the UNKNOWN code.
     */
    public void sendMediaMessage(Object obj, final DCUniMPJSCallback callback) {
        if (obj instanceof JSONObject) {
            JSONObject jsonObject = (JSONObject) obj;

            final Conversation.ConversationType conversationType = conversationType(jsonObject);
            final String targetId = targetId(jsonObject);
            final MessageContent messageContent = messageContent(jsonObject);

            Message message = Message.obtain(targetId, conversationType, messageContent);

            RongIM.getInstance().sendMediaMessage(message, null, null, new IRongCallback.ISendMediaMessageCallback() {
                @Override
                public void onSuccess(Message message) {
                    createCallBackMessage("messageId", message.getMessageId(), callback);
                }

                @Override
                public void onProgress(Message message, int i) {
                    JSONObject object = new JSONObject();
                    object.put("messageId", message.getMessageId());
                    object.put("progress", i);
                    callback.invokeAndKeepAlive(UniJsResponse.successResponse(object));
                }

                @Override
                public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                    createCallBackError("messageId", message.getMessageId(), errorCode.getValue(), callback);
                }

                @Override
                public void onCanceled(Message message) {
                    createCallBackError("messageId", message.getMessageId(), RongIMClient.ErrorCode.UNKNOWN.getValue(), callback);
                }

                @Override
                public void onAttached(Message message) {
                    createCallBackMessage("message", convertMsg(message), callback);
                }
            });
        }
    }

    /**
     * Two steps: an asynchronous lookup by id, then the download; a failed lookup answers with the
     * SDK error and no download starts.
     */
    public void downloadMediaMessage(Object obj, final DCUniMPJSCallback callback) {
        if (obj instanceof JSONObject) {
            JSONObject object = (JSONObject) obj;

            int messageId = messageId(object);
            RongIMClient.getInstance().getMessage(messageId, new RongIMClient.ResultCallback<Message>() {
                @Override
                public void onSuccess(Message message) {
                    downloadMediaMessage(message, callback);
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                    createCallBackError(errorCode.getValue(), callback);
                }
            });
        }
    }

    /**
     * Success is answered only when the content is media content, with its local path and the path
     * part of the media URL; other content types are reported as an UNKNOWN error tied to the
     * message id. Progress updates arrive on the same callback.
     */
    private void downloadMediaMessage(Message msg, final DCUniMPJSCallback callback) {
        RongIM.getInstance().downloadMediaMessage(msg, new IRongCallback.IDownloadMediaMessageCallback() {
            @Override
            public void onSuccess(Message message) {
                MessageContent messageContent = message.getContent();
                if (messageContent instanceof MediaMessageContent) {
                    MediaMessageContent mediaMessageContent = (MediaMessageContent) messageContent;
                    String locPath = mediaMessageContent.getLocalPath().getPath();
                    String mediaPath = mediaMessageContent.getMediaUrl().getPath();

                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("messageId", message.getMessageId());
                    jsonObject.put("localPath", locPath);
                    jsonObject.put("mediaPath", mediaPath);

                    callback.invokeAndKeepAlive(UniJsResponse.successResponse(jsonObject));
                } else {
                    createCallBackError("messageId", message.getMessageId(), RongIMClient.ErrorCode.UNKNOWN.getValue(), callback);
                }
            }

            @Override
            public void onProgress(Message message, int i) {
                JSONObject object = new JSONObject();
                object.put("messageId", message.getMessageId());
                object.put("progress", i);
                callback.invokeAndKeepAlive(UniJsResponse.successResponse(object));
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                createCallBackError("messageId", message.getMessageId(), errorCode.getValue(), callback);
            }

            @Override
            public void onCanceled(Message message) {
                createCallBackError("messageId", message.getMessageId(), RongIMClient.ErrorCode.UNKNOWN.getValue(), callback);
            }
        });
    }


    /**
     * 清空消息未读数
     *
     * @param obj
     * @param callback
     */
    public void clearMessagesUnreadStatus(Object obj, DCUniMPJSCallback callback) {

        // Clears the unread count of the group conversation and answers with an empty success.
        if (obj instanceof JSONObject) {

            JSONObject jsonObject = (JSONObject) obj;

            Conversation.ConversationType conversationType = conversationType(jsonObject);
            String targetId = targetId(jsonObject);

            RongIMClient.getInstance().clearMessagesUnreadStatus(conversationType, targetId, new RongIMClient.ResultCallback<Boolean>() {
                @Override
                public void onSuccess(Boolean aBoolean) {
                    createCallBackMessage(callback);
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                    createCallBackError(errorCode.getValue(), callback);
                }
            });
        }
    }

    /**
     * Like downloadMediaMessage, the message is fetched by id first; a failed lookup answers with
     * the SDK error and nothing is cancelled.
     */
    public void cancelSendingMediaMessage(Object obj, final DCUniMPJSCallback callback) {

        if (obj instanceof JSONObject) {
            JSONObject object = (JSONObject) obj;

            final int messageId = messageId(object);
            RongIMClient.getInstance().getMessage(messageId, new RongIMClient.ResultCallback<Message>() {
                @Override
                public void onSuccess(Message message) {
                    cancelSendingMediaMessage(message, callback);
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                    createCallBackError(errorCode.getValue(), callback);
                }
            });
        }
    }

    /**
     * On success answers an empty object directly, the same shape createCallBackMessage(callback)
     * sends.
     */
    private void cancelSendingMediaMessage(Message message, final DCUniMPJSCallback callback) {
        RongIM.getInstance().cancelSendMediaMessage(message, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
                callback.invokeAndKeepAlive(UniJsResponse.successResponse(new JSONObject()));
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                createCallBackError(errorCode.getValue(), callback);
            }
        });
    }

    /**
     * Does not read the request; returns the client's delta time value under "time".
     */
    public void getDeltaTime(Object obj, DCUniMPJSCallback callback) {
        createCallBackMessage("time", RongIMClient.getInstance().getDeltaTime(), callback);
    }

    /**
     * The single conversation is flattened by convertConversation, including its parsed latest
     * message content.
     */
    public void getConversation(Object obj, DCUniMPJSCallback callback) {

        if (obj instanceof JSONObject) {
            JSONObject json = (JSONObject) obj;
            Conversation.ConversationType conversationType = conversationType(json);
            String targetId = targetId(json);

            RongIMClient.getInstance().getConversation(conversationType, targetId, new RongIMClient.ResultCallback<Conversation>() {
                @Override
                public void onSuccess(Conversation conversation) {
                    createCallBackMessage("conversation", convertConversation(conversation), callback);
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                    createCallBackError(errorCode.getValue(), callback);
                }
            });
        }
    }

    /**
     * The types come from the request's conversationTypeList, not from the GROUP rule. sentTime is
     * the paging timestamp and count the page size, both passed after the callback as that SDK
     * overload takes them; sentTime and the type array are required.
     */
    public void getConversationList(Object obj, DCUniMPJSCallback callback) {

        if (obj instanceof JSONObject) {

            JSONObject jsonObject = (JSONObject) obj;
            Conversation.ConversationType[] types = conversationTypeList(jsonObject);
            int count = count(jsonObject);
            long sentTime = sentTime(jsonObject);

            RongIMClient.getInstance().getConversationListByPage(new RongIMClient.ResultCallback<List<Conversation>>() {
                @Override
                public void onSuccess(List<Conversation> message) {
                    createCallBackMessage("conversationList", convertConversation(message), callback);
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                    createCallBackError(errorCode.getValue(), callback);
                }
            }, sentTime, count, types);
        }
    }

}
