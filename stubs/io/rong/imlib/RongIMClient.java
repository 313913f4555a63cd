// Stand-in for the chat SDK's client io.rong.imlib.RongIMClient, which no registry here serves.
// It connects one user at a time and sends, keeps and reads messages through the stand-in's
// MessageStore; a message stored for the connected user by anyone else is delivered to the
// receive listener. A token names its user: the user id is the token up to its first '@'. When the
// store signs the user in on another client, this one is kicked offline.
package io.rong.imlib;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.RecallNotificationMessage;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

public class RongIMClient {
    public enum ErrorCode {
        UNKNOWN(-1, "unknown"), PARAMETER_ERROR(33003, "parameter error"),
        IPC_DISCONNECT(-2, "not connected"), RC_MSG_SEND_FAILED(-3, "send failed");

        private final int code;
        private final String msg;

        ErrorCode(int code, String msg) {
            this.code = code;
            this.msg = msg;
        }

        public int getValue() {
            return code;
        }

        public String getMessage() {
            return msg;
        }
    }

    public enum ConnectionErrorCode {
        RC_CONN_TOKEN_INCORRECT(31004), RC_CONN_USER_BLOCKED(31009);

        private final int code;

        ConnectionErrorCode(int code) {
            this.code = code;
        }

        public int getValue() {
            return code;
        }
    }

    public enum DatabaseOpenStatus {
        DATABASE_OPEN_SUCCESS(0), DATABASE_OPEN_ERROR(33002);

        private final int code;

        DatabaseOpenStatus(int code) {
            this.code = code;
        }

        public int getValue() {
            return code;
        }
    }

    public enum BlacklistStatus {
        IN_BLACK_LIST(0), NOT_IN_BLACK_LIST(1);

        private final int value;

        BlacklistStatus(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public interface ConnectionStatusListener {
        enum ConnectionStatus {
            NETWORK_UNAVAILABLE(-1, "Network is unavailable."), CONNECTED(0, "Connect Success."),
            CONNECTING(1, "Connecting"), UNCONNECTED(2, "Unconnected"),
            KICKED_OFFLINE_BY_OTHER_CLIENT(3, "Login on the other device, and be kicked offline."),
            TOKEN_INCORRECT(4, "Token incorrect."), SIGN_OUT(12, "Sign out"), SUSPEND(13, "Suspend");

            private final int code;
            private final String msg;

            ConnectionStatus(int code, String msg) {
                this.code = code;
                this.msg = msg;
            }

            public int getValue() {
                return code;
            }

            public String getMessage() {
                return msg;
            }
        }

        void onChanged(ConnectionStatus status);
    }

    public static abstract class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    public static abstract class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(ErrorCode errorCode);
    }

    public static abstract class ConnectCallback {
        public abstract void onDatabaseOpened(DatabaseOpenStatus code);

        public abstract void onSuccess(String userId);

        public abstract void onError(ConnectionErrorCode errorCode);
    }

    public interface OnReceiveMessageListener {
        boolean onReceived(Message message, int left);
    }

    public interface TypingStatusListener {
        void onTypingStatusChanged(Conversation.ConversationType type, String targetId, Collection<Object> typingStatusSet);
    }

    private static final RongIMClient INSTANCE = new RongIMClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final MessageStore store = MessageStore.get();
    private final List<OnReceiveMessageListener> receiveListeners = new ArrayList<>();
    private final List<ConnectionStatusListener> statusListeners = new ArrayList<>();
    private String currentUserId;
    /** The local message database, which callers reach by this field's name. */
    private final IHandler mLibHandler = id -> store.find(currentUserId, id);
    private ConnectionStatusListener.ConnectionStatus status = ConnectionStatusListener.ConnectionStatus.UNCONNECTED;

    private RongIMClient() {
        store.addListener(record -> {
            String me = currentUserId;
            if (me == null || me.equals(record.sender) || record.owner != null
                    || MessageStore.conversationTarget(record, me) == null) return;
            Message message = store.view(record, me);
            MAIN.post(() -> {
                for (OnReceiveMessageListener l : new ArrayList<>(receiveListeners)) l.onReceived(message, 0);
            });
        });
    }

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    /** Signs in the user that the token names; an empty token is refused. */
    public static RongIMClient connect(String token, ConnectCallback callback) {
        INSTANCE.setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTING);
        if (TextUtils.isEmpty(token) || token.startsWith("@")) {
            INSTANCE.setStatus(ConnectionStatusListener.ConnectionStatus.TOKEN_INCORRECT);
            if (callback != null) callback.onError(ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT);
            return INSTANCE;
        }
        int at = token.indexOf('@');
        INSTANCE.currentUserId = at < 0 ? token : token.substring(0, at);
        INSTANCE.store.signIn(INSTANCE.currentUserId, INSTANCE, INSTANCE::kicked);
        if (callback != null) callback.onDatabaseOpened(DatabaseOpenStatus.DATABASE_OPEN_SUCCESS);
        INSTANCE.setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTED);
        if (callback != null) callback.onSuccess(INSTANCE.currentUserId);
        return INSTANCE;
    }

    private void kicked() {
        currentUserId = null;
        setStatus(ConnectionStatusListener.ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT);
    }

    public void disconnect() {
        store.signOut(this);
        currentUserId = null;
        setStatus(ConnectionStatusListener.ConnectionStatus.SIGN_OUT);
    }

    public void logout() {
        disconnect();
    }

    private void setStatus(ConnectionStatusListener.ConnectionStatus status) {
        this.status = status;
        for (ConnectionStatusListener l : new ArrayList<>(statusListeners)) l.onChanged(status);
    }

    public static void setConnectionStatusListener(ConnectionStatusListener listener) {
        if (listener != null && !INSTANCE.statusListeners.contains(listener)) INSTANCE.statusListeners.add(listener);
    }

    public ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        return status;
    }

    public static void addOnReceiveMessageListener(OnReceiveMessageListener listener) {
        if (!INSTANCE.receiveListeners.contains(listener)) INSTANCE.receiveListeners.add(listener);
    }

    /** Typing state goes to other devices; with one user signed in here there is none to tell. */
    public static void setTypingStatusListener(TypingStatusListener listener) {
    }

    public void sendTypingStatus(Conversation.ConversationType type, String targetId, String typingContentType) {
    }

    public String getCurrentUserId() {
        return currentUserId;
    }

    public static void registerMessageType(Class<? extends MessageContent> type) {
        INSTANCE.store.registerType(type);
    }

    public MessageStore getStore() {
        return store;
    }

    /**
     * Stores the message as sent by the current user (a message that has an id is the stored one, sent
     * in its place) and reports each step to the callback.
     */
    public Message sendMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        message.setSenderUserId(currentUserId);
        message.setMessageDirection(Message.MessageDirection.SEND);
        if (currentUserId == null || message.getContent() == null || TextUtils.isEmpty(message.getTargetId())) {
            message.setSentStatus(Message.SentStatus.FAILED);
            if (callback != null) callback.onError(message, currentUserId == null ? ErrorCode.IPC_DISCONNECT : ErrorCode.PARAMETER_ERROR);
            return message;
        }
        Message stored = message.getMessageId() > 0
                ? store.send(message.getMessageId(), currentUserId, message.getContent(), Message.SentStatus.SENDING) : null;
        if (stored == null) {
            stored = store.store(currentUserId, message.getConversationType(), message.getTargetId(), message.getContent(),
                    null, null, Message.SentStatus.SENDING, 0);
        }
        if (callback != null) callback.onAttached(stored);
        store.update(stored.getMessageId(), Message.SentStatus.SENT, null);
        stored.setSentStatus(Message.SentStatus.SENT);
        if (callback != null) callback.onSuccess(stored);
        return stored;
    }

    public void setMessageSentStatus(Message message, ResultCallback<Boolean> callback) {
        store.update(message.getMessageId(), message.getSentStatus(), null);
        if (callback != null) callback.onSuccess(true);
    }

    /** Asks the members of a group to acknowledge reading; the message is marked as asking. */
    public void sendReadReceiptRequest(Message message, OperationCallback callback) {
        if (currentUserId == null) {
            if (callback != null) callback.onError(ErrorCode.IPC_DISCONNECT);
        } else if (callback != null) {
            callback.onSuccess();
        }
    }
    private static <T> void answer(ResultCallback<T> callback, T value, ErrorCode error) {
        if (callback == null) return;
        if (value == null) callback.onError(error);
        else callback.onSuccess(value);
    }

    private static void answer(OperationCallback callback, boolean done) {
        if (callback == null) return;
        if (done) callback.onSuccess();
        else callback.onError(ErrorCode.IPC_DISCONNECT);
    }

    /**
     * Up to count messages of the conversation that pass the test, nearest to the base first: newest
     * first when older ones are asked for, else oldest first. Null when nobody is connected.
     */
    private List<Message> pick(Conversation.ConversationType type, String targetId, Predicate<Message> test, int count,
                               boolean older) {
        if (currentUserId == null) return null;
        List<Message> all = store.messages(currentUserId, type, targetId);
        if (older) Collections.reverse(all);
        List<Message> list = new ArrayList<>();
        for (Message m : all) {
            if (list.size() < count && test.test(m)) list.add(m);
        }
        return list;
    }

    /** Marks the conversation's messages sent up to timestamp read by the current user. */
    public void syncConversationReadStatus(Conversation.ConversationType type, String targetId, long timestamp,
                                           OperationCallback callback) {
        if (currentUserId != null) store.markRead(currentUserId, type, targetId, null, timestamp);
        answer(callback, currentUserId != null);
    }

    /** Tells the other side that its messages up to timestamp are read; the receipt is not stored. */
    public void sendReadReceiptMessage(Conversation.ConversationType type, String targetId, long timestamp,
                                       IRongCallback.ISendMessageCallback callback) {
        Message receipt = new Message();
        receipt.setConversationType(type);
        receipt.setTargetId(targetId);
        receipt.setSenderUserId(currentUserId);
        receipt.setMessageDirection(Message.MessageDirection.SEND);
        receipt.setSentTime(timestamp);
        receipt.setObjectName("RC:ReadNtf");
        if (currentUserId == null) {
            receipt.setSentStatus(Message.SentStatus.FAILED);
            if (callback != null) callback.onError(receipt, ErrorCode.IPC_DISCONNECT);
            return;
        }
        store.markRead(currentUserId, type, targetId, null, timestamp);
        receipt.setSentStatus(Message.SentStatus.SENT);
        if (callback != null) {
            callback.onAttached(receipt);
            callback.onSuccess(receipt);
        }
    }

    /** The unread messages that mention the current user; the stored messages carry no mentions, so none. */
    public void getUnreadMentionedMessages(Conversation.ConversationType type, String targetId,
                                           ResultCallback<List<Message>> callback) {
        answer(callback, pick(type, targetId, m -> false, 0, true), ErrorCode.IPC_DISCONNECT);
    }

    /** Messages of these object names (any when empty) sent before (FRONT) or after (BEHIND) sentTime (0: the newest). */
    public void getHistoryMessages(Conversation.ConversationType type, String targetId, List<String> objectNames,
                                   long sentTime, int count, RongCommonDefine.GetMessageDirection direction,
                                   ResultCallback<List<Message>> callback) {
        boolean older = direction == RongCommonDefine.GetMessageDirection.FRONT;
        answer(callback, pick(type, targetId, m -> (objectNames == null || objectNames.isEmpty()
                || objectNames.contains(m.getObjectName())) && (older ? sentTime <= 0 || m.getSentTime() < sentTime
                : m.getSentTime() > sentTime), count, older), ErrorCode.IPC_DISCONNECT);
    }

    /** Up to before messages sent before timestamp and up to after sent after it, newest first. */
    public void getHistoryMessages(Conversation.ConversationType type, String targetId, long timestamp, int before,
                                   int after, ResultCallback<List<Message>> callback) {
        List<Message> older = pick(type, targetId, m -> m.getSentTime() < timestamp, before, true);
        List<Message> newer = pick(type, targetId, m -> m.getSentTime() > timestamp, after, false);
        if (older != null && newer != null) {
            Collections.reverse(newer);
            newer.addAll(older);
        }
        answer(callback, older == null ? null : newer, ErrorCode.IPC_DISCONNECT);
    }

    /** Up to count messages older than message oldestMessageId (-1: from the newest), newest first. */
    public void getHistoryMessages(Conversation.ConversationType type, String targetId, int oldestMessageId, int count,
                                   ResultCallback<List<Message>> callback) {
        getHistoryMessages(type, targetId, (String) null, oldestMessageId, count, RongCommonDefine.GetMessageDirection.FRONT, callback);
    }

    /** Messages of the object name (any when empty) older (FRONT) or newer (BEHIND) than message baseMessageId. */
    public void getHistoryMessages(Conversation.ConversationType type, String targetId, String objectName,
                                   int baseMessageId, int count, RongCommonDefine.GetMessageDirection direction,
                                   ResultCallback<List<Message>> callback) {
        boolean older = direction == RongCommonDefine.GetMessageDirection.FRONT;
        answer(callback, pick(type, targetId, m -> (objectName == null || objectName.isEmpty()
                || objectName.equals(m.getObjectName())) && (older ? baseMessageId <= 0 || m.getMessageId() < baseMessageId
                : m.getMessageId() > baseMessageId), count, older), ErrorCode.IPC_DISCONNECT);
    }

    public void getLatestMessages(Conversation.ConversationType type, String targetId, int count,
                                  ResultCallback<List<Message>> callback) {
        getHistoryMessages(type, targetId, -1, count, callback);
    }

    /** The server's messages sent before dateTime (0: the newest); the store is the server. */
    public void getRemoteHistoryMessages(Conversation.ConversationType type, String targetId, long dateTime, int count,
                                         ResultCallback<List<Message>> callback) {
        getHistoryMessages(type, targetId, (List<String>) null, dateTime, count, RongCommonDefine.GetMessageDirection.FRONT, callback);
    }

    public void getUnreadCount(Conversation.ConversationType type, String targetId, ResultCallback<Integer> callback) {
        answer(callback, currentUserId == null ? null : store.unread(currentUserId, type, targetId), ErrorCode.IPC_DISCONNECT);
    }

    /** Acknowledges reading these messages of a group: they are read by the current user. */
    public void sendReadReceiptResponse(Conversation.ConversationType type, String targetId, List<Message> messages,
                                        OperationCallback callback) {
        Set<Integer> ids = new HashSet<>();
        for (Message m : messages) if (m != null) ids.add(m.getMessageId());
        if (currentUserId != null) store.markRead(currentUserId, type, targetId, ids, 0);
        answer(callback, currentUserId != null);
    }

    public void getMessageByUid(String uid, ResultCallback<Message> callback) {
        int id = -1;
        if (uid != null && uid.startsWith("msg-")) {
            try {
                id = Integer.parseInt(uid.substring(4));
            } catch (NumberFormatException ignored) {
            }
        }
        getMessage(id, callback);
    }

    public void getMessage(int messageId, ResultCallback<Message> callback) {
        answer(callback, mLibHandler.getMessage(messageId), ErrorCode.PARAMETER_ERROR);
    }

    public void getTheFirstUnreadMessage(Conversation.ConversationType type, String targetId, ResultCallback<Message> callback) {
        List<Message> first = pick(type, targetId, m -> m.getMessageDirection() == Message.MessageDirection.RECEIVE
                && !m.getReceivedStatus().isRead(), 1, false);
        answer(callback, first == null || first.isEmpty() ? null : first.get(0), ErrorCode.PARAMETER_ERROR);
    }

    /** Only the read flag is kept: a status with it marks the message read by the current user. */
    public void setMessageReceivedStatus(int messageId, Message.ReceivedStatus status, ResultCallback<Boolean> callback) {
        Message m = mLibHandler.getMessage(messageId);
        if (m != null && status != null && status.isRead()) {
            store.markRead(currentUserId, m.getConversationType(), m.getTargetId(), Collections.singleton(messageId), 0);
        }
        answer(callback, m == null ? null : true, ErrorCode.PARAMETER_ERROR);
    }

    public void deleteRemoteMessages(Conversation.ConversationType type, String targetId, Message[] messages,
                                     OperationCallback callback) {
        int[] ids = new int[messages == null ? 0 : messages.length];
        for (int i = 0; i < ids.length; i++) ids[i] = messages[i].getMessageId();
        answer(callback, currentUserId != null && store.delete(ids));
    }

    public void deleteMessages(int[] messageIds, ResultCallback<Boolean> callback) {
        answer(callback, store.delete(messageIds), ErrorCode.UNKNOWN);
    }

    /** Replaces the current user's sent message by a recall notice, for everyone who sees it. */
    public void recallMessage(Message message, String pushContent, ResultCallback<RecallNotificationMessage> callback) {
        if (currentUserId == null || message == null || !currentUserId.equals(message.getSenderUserId())
                || mLibHandler.getMessage(message.getMessageId()) == null) {
            answer(callback, null, currentUserId == null ? ErrorCode.IPC_DISCONNECT : ErrorCode.PARAMETER_ERROR);
            return;
        }
        JSONObject json = new JSONObject();
        try {
            json.put("operatorId", currentUserId);
            json.put("recallTime", String.valueOf(System.currentTimeMillis()));
            json.putOpt("originalObjectName", message.getObjectName());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        RecallNotificationMessage notice = new RecallNotificationMessage(json.toString().getBytes(StandardCharsets.UTF_8));
        store.replace(message.getMessageId(), notice);
        answer(callback, notice, ErrorCode.UNKNOWN);
    }

    /** The server clock's lead over this one; the store runs on this clock. */
    public long getDeltaTime() {
        return 0;
    }

    public void getConversation(Conversation.ConversationType type, String targetId, ResultCallback<Conversation> callback) {
        Conversation c = currentUserId == null ? null : store.conversation(currentUserId, type, targetId);
        answer(callback, c, currentUserId == null ? ErrorCode.IPC_DISCONNECT : ErrorCode.PARAMETER_ERROR);
    }

    /** Up to count conversations whose latest message is older than timestamp (0: from the newest), in list order. */
    public void getConversationListByPage(ResultCallback<List<Conversation>> callback, long timestamp, int count,
                                          Conversation.ConversationType... types) {
        List<Conversation> page = null;
        if (currentUserId != null) {
            page = new ArrayList<>();
            for (Conversation c : store.conversations(currentUserId, types)) {
                if (page.size() < count && (timestamp <= 0 || c.getSentTime() < timestamp)) page.add(c);
            }
        }
        answer(callback, page, ErrorCode.IPC_DISCONNECT);
    }

    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        if (currentUserId != null) store.markRead(currentUserId, type, targetId);
        answer(callback, currentUserId == null ? null : true, ErrorCode.IPC_DISCONNECT);
    }
}
