// Stand-in for the chat SDK's kit entry io.rong.imkit.RongIM (no registry here serves the SDK). It
// wraps the stand-in RongIMClient for the signed-in user: sends and inserts messages into the
// MessageStore, reads conversations and history back, and posts the kit's events so that open
// lists follow.
package io.rong.imkit;

import android.content.Context;
import android.content.Intent;

import io.rong.eventbus.EventBus;
import io.rong.imkit.model.Event;
import io.rong.imkit.model.GroupUserInfo;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.MessageStore;
import io.rong.imlib.MessageTag;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.MediaMessageContent;
import io.rong.push.notification.PushNotificationMessage;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class RongIM {
    public enum SentMessageErrorCode {
        UNKNOWN(-1), NOT_IN_DISCUSSION(21406), NOT_IN_GROUP(22406), REJECTED_BY_BLACKLIST(405);

        private final int code;

        SentMessageErrorCode(int code) {
            this.code = code;
        }

        public int getValue() {
            return code;
        }
    }

    public interface OnSendMessageListener {
        /** May change the message before it is sent; null cancels the send. */
        Message onSend(Message message);

        boolean onSent(Message message, SentMessageErrorCode code);
    }

    /** The app's answer to "who is this user"; null while it does not know yet. */
    public interface UserInfoProvider {
        UserInfo getUserInfo(String userId);
    }

    /** The app's answer to "which group is this"; null while it does not know yet. */
    public interface GroupInfoProvider {
        Group getGroupInfo(String groupId);
    }

    /** The app's answer to "who is this user in this group"; null while it does not know yet. */
    public interface GroupUserInfoProvider {
        GroupUserInfo getGroupUserInfo(String groupId, String userId);
    }

    private static final RongIM INSTANCE = new RongIM();
    private OnSendMessageListener sendMessageListener;

    public static RongIM getInstance() {
        return INSTANCE;
    }

    /** Starts the kit: its context, and delivery of received messages as kit events. */
    public static void init(Context context, String appKey) {
        RongContext.init(context);
        RongIMClient.addOnReceiveMessageListener((message, left) -> {
            MessageContent content = message.getContent();
            MessageTag tag = content == null ? null : content.getClass().getAnnotation(MessageTag.class);
            if (tag != null && (tag.flag() & MessageTag.STATUS) != 0) {
                RongContext.getInstance().getEventBus().post(new Event.OReceiveStatusMessageEvent(message));
            } else {
                RongContext.getInstance().getEventBus().post(new Event.OnReceiveMessageEvent(message, left));
            }
            return false;
        });
    }

    /** The kit asks provider for a user it has no name for; with cache, it keeps the answer. */
    public static void setUserInfoProvider(UserInfoProvider provider, boolean cache) {
        RongUserInfoManager.getInstance().setUserInfoProvider(provider, cache);
    }

    public static void setGroupInfoProvider(GroupInfoProvider provider, boolean cache) {
        RongUserInfoManager.getInstance().setGroupInfoProvider(provider, cache);
    }

    public static void setGroupUserInfoProvider(GroupUserInfoProvider provider, boolean cache) {
        RongUserInfoManager.getInstance().setGroupUserInfoProvider(provider, cache);
    }

    public static void setConnectionStatusListener(RongIMClient.ConnectionStatusListener listener) {
        RongIMClient.setConnectionStatusListener(listener);
    }

    public static void registerMessageType(Class<? extends MessageContent> type) {
        RongIMClient.registerMessageType(type);
    }

    public static void registerMessageTemplate(IContainerItemProvider.MessageProvider provider) {
        RongContext.getInstance().registerMessageTemplate(provider);
    }

    public static void registerConversationTemplate(IContainerItemProvider.ConversationProvider provider) {
        RongContext.getInstance().registerConversationTemplate(provider);
    }

    public void logout() {
        RongIMClient.getInstance().logout();
    }

    public String getCurrentUserId() {
        return RongIMClient.getInstance().getCurrentUserId();
    }

    public RongIMClient.ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        return RongIMClient.getInstance().getCurrentConnectionStatus();
    }

    private MessageStore store() {
        return RongIMClient.getInstance().getStore();
    }

    private String me() {
        return getCurrentUserId();
    }

    public void setSendMessageListener(OnSendMessageListener listener) {
        sendMessageListener = listener;
    }

    /** Sends through the send listener (which may change or cancel it) and posts the result. */
    public void sendMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        OnSendMessageListener listener = sendMessageListener;
        if (listener != null) {
            message = listener.onSend(message);
            if (message == null) return;
        }
        RongIMClient.getInstance().sendMessage(message, pushContent, pushData, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message m) {
                RongContext.getInstance().getEventBus().post(m);
                if (callback != null) callback.onAttached(m);
            }

            @Override
            public void onSuccess(Message m) {
                if (listener != null) listener.onSent(m, null);
                RongContext.getInstance().getEventBus().post(new Event.MessageSentStatusUpdateEvent(m, m.getSentStatus()));
                if (callback != null) callback.onSuccess(m);
            }

            @Override
            public void onError(Message m, RongIMClient.ErrorCode errorCode) {
                if (listener != null) listener.onSent(m, SentMessageErrorCode.UNKNOWN);
                if (callback != null) callback.onError(m, errorCode);
            }
        });
    }

    private Message insert(Conversation.ConversationType type, String targetId, String senderId, MessageContent content,
                           Message.MessageDirection direction, Message.SentStatus status, long sentTime) {
        String me = me();
        if (me == null) return null;
        return store().store(senderId, type, targetId, content, me, direction, status, sentTime);
    }

    /** Answers the caller first, then posts the inserted message, so that open lists show it once. */
    private static void inserted(RongIMClient.ResultCallback<Message> callback, Message m) {
        result(callback, m);
        if (m != null) RongContext.getInstance().getEventBus().post(m);
    }

    public void insertOutgoingMessage(Conversation.ConversationType type, String targetId, Message.SentStatus status,
                                      MessageContent content, RongIMClient.ResultCallback<Message> callback) {
        inserted(callback, insert(type, targetId, me(), content, Message.MessageDirection.SEND, status, 0));
    }

    public void insertOutgoingMessage(Conversation.ConversationType type, String targetId, Message.SentStatus status,
                                      MessageContent content, long sentTime, RongIMClient.ResultCallback<Message> callback) {
        inserted(callback, insert(type, targetId, me(), content, Message.MessageDirection.SEND, status, sentTime));
    }

    public void insertIncomingMessage(Conversation.ConversationType type, String targetId, String senderId,
                                      Message.ReceivedStatus receivedStatus, MessageContent content,
                                      RongIMClient.ResultCallback<Message> callback) {
        insertIncomingMessage(type, targetId, senderId, receivedStatus, content, 0, callback);
    }

    public void insertIncomingMessage(Conversation.ConversationType type, String targetId, String senderId,
                                      Message.ReceivedStatus receivedStatus, MessageContent content, long sentTime,
                                      RongIMClient.ResultCallback<Message> callback) {
        Message m = insert(type, targetId, senderId, content, Message.MessageDirection.RECEIVE, Message.SentStatus.RECEIVED, sentTime);
        if (m != null && receivedStatus != null && receivedStatus.isRead()) {
            store().markRead(me(), type, targetId);
        }
        inserted(callback, m);
    }

    private static <T> void result(RongIMClient.ResultCallback<T> callback, T value) {
        if (callback == null) return;
        if (value == null) callback.onError(RongIMClient.ErrorCode.IPC_DISCONNECT);
        else callback.onSuccess(value);
    }

    /** The newest count messages of a conversation, newest first. */
    public List<Message> getLatestMessages(Conversation.ConversationType type, String targetId, int count) {
        return store().history(me(), type, targetId, null, -1, count);
    }

    public void getLatestMessages(Conversation.ConversationType type, String targetId, int count,
                                  RongIMClient.ResultCallback<List<Message>> callback) {
        result(callback, me() == null ? null : getLatestMessages(type, targetId, count));
    }

    public List<Message> getHistoryMessages(Conversation.ConversationType type, String targetId, String objectName,
                                            int oldestMessageId, int count) {
        return store().history(me(), type, targetId, objectName, oldestMessageId, count);
    }

    public void getHistoryMessages(Conversation.ConversationType type, String targetId, String objectName, int oldestMessageId,
                                   int count, RongIMClient.ResultCallback<List<Message>> callback) {
        result(callback, me() == null ? null : store().history(me(), type, targetId, objectName, oldestMessageId, count));
    }

    public void getConversationList(RongIMClient.ResultCallback<List<Conversation>> callback, Conversation.ConversationType... types) {
        result(callback, me() == null ? null : store().conversations(me(), types));
    }

    public List<Conversation> getConversationList(Conversation.ConversationType... types) {
        return me() == null ? new ArrayList<>() : store().conversations(me(), types);
    }

    public void getConversation(Conversation.ConversationType type, String targetId, RongIMClient.ResultCallback<Conversation> callback) {
        if (callback == null) return;
        if (me() == null) callback.onError(RongIMClient.ErrorCode.IPC_DISCONNECT);
        else callback.onSuccess(store().conversation(me(), type, targetId));
    }

    public void getUnreadCount(Conversation.ConversationType type, String targetId, RongIMClient.ResultCallback<Integer> callback) {
        result(callback, me() == null ? null : store().unread(me(), type, targetId));
    }

    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId,
                                          RongIMClient.ResultCallback<Boolean> callback) {
        store().markRead(me(), type, targetId);
        RongContext.getInstance().getEventBus().post(new Event.ConversationUnreadEvent(type, targetId));
        result(callback, true);
    }

    public void deleteMessages(int[] messageIds) {
        deleteMessages(messageIds, null);
    }

    public void deleteMessages(int[] messageIds, RongIMClient.ResultCallback<Boolean> callback) {
        boolean deleted = store().delete(messageIds);
        RongContext.getInstance().getEventBus().post(new Event.MessageDeleteEvent(messageIds));
        result(callback, deleted);
    }

    public void deleteMessagesWithoutDeleteEvent(int[] messageIds, RongIMClient.ResultCallback<Boolean> callback) {
        result(callback, store().delete(messageIds));
    }

    public void deleteMessages(Conversation.ConversationType type, String targetId, RongIMClient.ResultCallback<Boolean> callback) {
        store().deleteAll(me(), type, targetId);
        result(callback, true);
    }

    public void deleteRemoteMessages(Conversation.ConversationType type, String targetId, Message[] messages,
                                     RongIMClient.OperationCallback callback) {
        int[] ids = new int[messages == null ? 0 : messages.length];
        for (int i = 0; i < ids.length; i++) ids[i] = messages[i].getMessageId();
        store().delete(ids);
        if (callback != null) callback.onSuccess();
    }

    public void removeConversation(Conversation.ConversationType type, String targetId, RongIMClient.ResultCallback<Boolean> callback) {
        store().hide(me(), type, targetId);
        RongContext.getInstance().getEventBus().post(new Event.ConversationRemoveEvent(type, targetId));
        result(callback, true);
    }

    public void setConversationToTop(Conversation.ConversationType type, String targetId, boolean isTop,
                                     RongIMClient.ResultCallback<Boolean> callback) {
        setConversationToTop(type, targetId, isTop, true, callback);
    }

    public void setConversationToTop(Conversation.ConversationType type, String targetId, boolean isTop, boolean needCreate,
                                     RongIMClient.ResultCallback<Boolean> callback) {
        store().setTop(me(), type, targetId, isTop);
        RongContext.getInstance().getEventBus().post(new Event.ConversationTopEvent(type, targetId, isTop));
        result(callback, true);
    }

    public void setConversationNotificationStatus(Conversation.ConversationType type, String targetId,
                                                  Conversation.ConversationNotificationStatus status,
                                                  RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus> callback) {
        store().setNotificationStatus(me(), type, targetId, status);
        result(callback, status);
    }

    public void getConversationNotificationStatus(Conversation.ConversationType type, String targetId,
                                                  RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus> callback) {
        result(callback, store().notificationStatus(me(), type, targetId));
    }

    /** Nobody is on the signed-in user's blacklist: the kit keeps none. */
    public void getBlacklistStatus(String userId, RongIMClient.ResultCallback<RongIMClient.BlacklistStatus> callback) {
        result(callback, RongIMClient.BlacklistStatus.NOT_IN_BLACK_LIST);
    }

    /** Keeps the user's name and picture and posts them, so that open lists show them. */
    public void refreshUserInfoCache(UserInfo userInfo) {
        RongUserInfoManager.getInstance().setUserInfo(userInfo);
        if (userInfo != null) EventBus.getDefault().post(userInfo);
    }

    public void refreshGroupInfoCache(Group group) {
        RongUserInfoManager.getInstance().setGroupInfo(group);
        if (group != null) EventBus.getDefault().post(group);
    }

    public void refreshGroupUserInfoCache(GroupUserInfo info) {
        RongUserInfoManager.getInstance().setGroupUserInfo(info);
    }

    /**
     * The screen that a click handler set on the kit opens for a tapped push; the app sets none, so
     * null, and the caller builds its own.
     */
    public Intent handleReceiveMessageClickHandle(PushNotificationMessage message) {
        return null;
    }

    /** The content of the registered type of this object name, from a mini-program's JSON bytes; null if none is. */
    public static MessageContent newMessageContentByUni(String objectName, byte[] data) {
        return MessageStore.get().decode(objectName, data);
    }

    private static boolean readable(Uri uri) {
        return uri != null && ("file".equals(uri.getScheme()) || uri.getScheme() == null)
                && uri.getPath() != null && new File(uri.getPath()).canRead();
    }

    /**
     * Sends a message with a file: the store is the file server, so the file's local uri is its media
     * url. A file that can't be read fails the send.
     */
    public void sendMediaMessage(Message message, String pushContent, String pushData,
                                 IRongCallback.ISendMediaMessageCallback callback) {
        MessageContent content = message.getContent();
        if (content instanceof MediaMessageContent && ((MediaMessageContent) content).getMediaUrl() == null) {
            MediaMessageContent media = (MediaMessageContent) content;
            if (!readable(media.getLocalPath())) {
                message.setSentStatus(Message.SentStatus.FAILED);
                if (callback != null) callback.onError(message, RongIMClient.ErrorCode.RC_MSG_SEND_FAILED);
                return;
            }
            media.setMediaUrl(media.getLocalPath());
        }
        sendMessage(message, pushContent, pushData, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message m) {
                if (callback != null) callback.onAttached(m);
            }

            @Override
            public void onSuccess(Message m) {
                if (callback != null) {
                    callback.onProgress(m, 100);
                    callback.onSuccess(m);
                }
            }

            @Override
            public void onError(Message m, RongIMClient.ErrorCode errorCode) {
                if (callback != null) callback.onError(m, errorCode);
            }
        });
    }

    /** A send that is still going is cancelled; the stand-in's sends end at once, so only a stored SENDING one. */
    public void cancelSendMediaMessage(Message message, RongIMClient.OperationCallback callback) {
        Message stored = message == null ? null : store().find(me(), message.getMessageId());
        if (stored != null && stored.getSentStatus() == Message.SentStatus.SENDING) {
            store().update(stored.getMessageId(), Message.SentStatus.CANCELED, null);
            if (callback != null) callback.onSuccess();
        } else if (callback != null) {
            callback.onError(RongIMClient.ErrorCode.PARAMETER_ERROR);
        }
    }

    /**
     * Fetches a media message's file into the app's cache (a local media url is used where it is) and
     * keeps its local path on the stored message; answers on the main thread.
     */
    public void downloadMediaMessage(Message message, IRongCallback.IDownloadMediaMessageCallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        MessageContent content = message.getContent();
        Uri url = content instanceof MediaMessageContent ? ((MediaMessageContent) content).getMediaUrl() : null;
        if (url == null) {
            callback.onError(message, RongIMClient.ErrorCode.PARAMETER_ERROR);
            return;
        }
        MediaMessageContent media = (MediaMessageContent) content;
        if (readable(url)) {
            media.setLocalPath(url);
            store().replace(message.getMessageId(), media);
            callback.onSuccess(message);
            return;
        }
        new Thread(() -> {
            File file = new File(RongContext.getInstance().getCacheDir(), "rong_media_" + message.getMessageId()
                    + "_" + url.getLastPathSegment());
            try (InputStream in = new URL(url.toString()).openStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            } catch (Exception e) {
                main.post(() -> callback.onError(message, RongIMClient.ErrorCode.UNKNOWN));
                return;
            }
            main.post(() -> {
                media.setLocalPath(Uri.fromFile(file));
                store().replace(message.getMessageId(), media);
                callback.onProgress(message, 100);
                callback.onSuccess(message);
            });
        }).start();
    }
}
