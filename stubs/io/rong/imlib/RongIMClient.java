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

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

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

    /** Stores the message as sent by the current user and reports each step to the callback. */
    public Message sendMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        message.setSenderUserId(currentUserId);
        message.setMessageDirection(Message.MessageDirection.SEND);
        if (currentUserId == null || message.getContent() == null || TextUtils.isEmpty(message.getTargetId())) {
            message.setSentStatus(Message.SentStatus.FAILED);
            if (callback != null) callback.onError(message, currentUserId == null ? ErrorCode.IPC_DISCONNECT : ErrorCode.PARAMETER_ERROR);
            return message;
        }
        Message stored = store.store(currentUserId, message.getConversationType(), message.getTargetId(), message.getContent(),
                null, null, Message.SentStatus.SENDING, 0);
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
}
