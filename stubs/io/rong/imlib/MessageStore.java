// Part of the stand-in for the chat SDK (io.rong.imlib), which no registry here serves: the message
// store that the SDK's server and local database would be. It keeps every message in memory, as
// its encoded bytes under its object name, and answers each user's view of it: the messages of a
// conversation in order, the conversation list and the unread counts, all computed from what is
// stored. One-to-one messages (private, system, ...) are seen by sender and receiver; group,
// discussion and chat-room ones by everyone who opens them. A user is signed in on one client at a
// time: a second client signing the same user in kicks the first. Messages other users sent while a
// user was away wait in a file (the system property "chat.messages") and are stored at the user's
// sign-in.
package io.rong.imlib;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MessageStore {
    /** Told of each stored message, so it can be delivered to a connected receiver. */
    public interface Listener {
        void onStored(Record record);
    }

    public static final class Record {
        int id;
        String objectName;
        byte[] data;
        MessageContent unregistered;
        String sender;
        Conversation.ConversationType type;
        String target;
        /** Set for a message inserted locally: only this user sees it, in the given direction. */
        String owner;
        Message.MessageDirection ownerDirection;
        long sentTime;
        Message.SentStatus sentStatus;
        String extra;
        boolean counted;
        final Set<String> readBy = new HashSet<>();
    }

    private static final MessageStore INSTANCE = new MessageStore();

    private final Map<String, Class<? extends MessageContent>> types = new HashMap<>();
    private final List<Record> records = new ArrayList<>();
    private final Map<String, Boolean> top = new HashMap<>();
    private final Map<String, Conversation.ConversationNotificationStatus> notify = new HashMap<>();
    private final Set<String> hidden = new HashSet<>();
    private final List<Listener> listeners = new ArrayList<>();
    private final Map<String, Object> clients = new HashMap<>();
    private final Map<Object, Runnable> kicks = new HashMap<>();
    /** The waiting messages of the "chat.messages" file already stored, by file and place. */
    private final Set<String> stored = new HashSet<>();
    private int nextId = 1;
    private long lastTime;

    public static MessageStore get() {
        return INSTANCE;
    }

    public synchronized void registerType(Class<? extends MessageContent> type) {
        MessageTag tag = type.getAnnotation(MessageTag.class);
        if (tag != null) types.put(tag.value(), type);
    }

    public synchronized void addListener(Listener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    /**
     * Signs userId in on client (which leaves the user it had); another client that had userId is
     * signed out and told through its onKicked.
     */
    public void signIn(String userId, Object client, Runnable onKicked) {
        Runnable kick = null;
        synchronized (this) {
            clients.values().remove(client);
            Object previous = clients.put(userId, client);
            kicks.put(client, onKicked);
            if (previous != null && previous != client) kick = kicks.remove(previous);
        }
        if (kick != null) kick.run();
        storeWaiting(userId);
    }

    /**
     * Stores, once each, the messages that wait for userId in the file that the system property
     * "chat.messages" names (a JSON array, as other users sent them while userId was away): each from
     * its senderUserId to its targetId (a user for the one-to-one types, a group's, discussion's or
     * chat room's id for the others; without one, to userId), of its conversationType (PRIVATE by
     * default), objectName (RC:TxtMsg by default) and content (as that type encodes it), at its
     * sentTime (else now).
     */
    private void storeWaiting(String userId) {
        String file = System.getProperty("chat.messages");
        if (file == null || !new File(file).isFile()) return;
        JSONArray waiting;
        try {
            waiting = new JSONArray(new String(Files.readAllBytes(new File(file).toPath()), StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            return;
        }
        for (int i = 0; i < waiting.length(); i++) {
            JSONObject m = waiting.optJSONObject(i);
            if (m == null) continue;
            Conversation.ConversationType type = Conversation.ConversationType.valueOf(m.optString("conversationType", "PRIVATE"));
            String target = m.optString("targetId", shared(type) ? "" : userId);
            JSONObject body = m.optJSONObject("content");
            MessageContent content = decode(m.optString("objectName", "RC:TxtMsg"),
                    body == null ? null : body.toString().getBytes(StandardCharsets.UTF_8));
            if (content == null || target.isEmpty() || !(shared(type) || target.equals(userId))) continue;
            synchronized (this) {
                if (!stored.add(new File(file).getAbsolutePath() + "#" + i)) continue;
            }
            store(m.optString("senderUserId"), type, target, content, null, null, Message.SentStatus.SENT, m.optLong("sentTime"));
        }
    }

    public synchronized void signOut(Object client) {
        clients.values().remove(client);
        kicks.remove(client);
    }

    /**
     * Stores a message from sender; returns it as the sender (or owner) sees it, or, for a type whose
     * tag does not ask to persist it, the unstored message.
     */
    public Message store(String sender, Conversation.ConversationType type, String target, MessageContent content,
                         String owner, Message.MessageDirection ownerDirection, Message.SentStatus status, long sentTime) {
        Record r = new Record();
        MessageTag tag = content.getClass().getAnnotation(MessageTag.class);
        r.objectName = tag != null ? tag.value() : content.getClass().getName();
        r.data = content.encode();
        if (!types.containsKey(r.objectName)) r.unregistered = content;
        r.sender = sender;
        r.type = type;
        r.target = target;
        r.owner = owner;
        r.ownerDirection = ownerDirection;
        r.sentStatus = status;
        r.counted = tag != null && (tag.flag() & MessageTag.ISCOUNTED) != 0;
        boolean persisted = tag == null || (tag.flag() & MessageTag.ISPERSISTED) != 0;
        List<Listener> toTell;
        synchronized (this) {
            long now = sentTime > 0 ? sentTime : Math.max(System.currentTimeMillis(), lastTime + 1);
            lastTime = Math.max(lastTime, now);
            r.sentTime = now;
            if (persisted) {
                r.id = nextId++;
                records.add(r);
            }
            unhide(r);
            toTell = new ArrayList<>(listeners);
        }
        for (Listener l : toTell) l.onStored(r);
        return view(r, owner != null ? owner : sender);
    }

    /** The conversation of r shows again for whoever sees r. */
    private void unhide(Record r) {
        String viewer = r.owner != null ? r.owner : r.sender;
        hidden.remove(key(viewer, r.type, conversationTarget(r, viewer)));
        if (r.owner == null && !shared(r.type)) hidden.remove(key(r.target, r.type, r.sender));
        if (r.owner == null && shared(r.type)) hidden.removeIf(k -> k.endsWith("|" + r.type + "|" + r.target));
    }

    /**
     * Sends sender's stored message of this id (one inserted while it waited, or one that failed): it
     * takes this content and status and reaches the listeners as a sent message; null when sender has
     * no message of this id.
     */
    public Message send(int id, String sender, MessageContent content, Message.SentStatus status) {
        Record found = null;
        List<Listener> toTell;
        synchronized (this) {
            for (Record r : records) {
                if (r.id == id && sender.equals(r.owner != null ? r.owner : r.sender)
                        && (r.owner == null || r.ownerDirection == Message.MessageDirection.SEND)) found = r;
            }
            if (found == null) return null;
            replace(id, content);
            found.sender = sender;
            found.owner = null;
            found.ownerDirection = null;
            found.sentStatus = status;
            unhide(found);
            toTell = new ArrayList<>(listeners);
        }
        for (Listener l : toTell) l.onStored(found);
        return view(found, sender);
    }

    /** The conversation target of r as user me sees it, or null when me does not see r. */
    static String conversationTarget(Record r, String me) {
        if (r.owner != null) return r.owner.equals(me) ? r.target : null;
        if (!shared(r.type)) {
            if (me.equals(r.sender)) return r.target;
            if (me.equals(r.target)) return r.sender;
            return null;
        }
        return r.target;
    }

    /** Groups, discussions and chat rooms are one conversation for all; the other types are one-to-one. */
    private static boolean shared(Conversation.ConversationType type) {
        return type == Conversation.ConversationType.GROUP || type == Conversation.ConversationType.DISCUSSION
                || type == Conversation.ConversationType.CHATROOM;
    }

    private static Message.MessageDirection direction(Record r, String me) {
        if (r.owner != null) return r.ownerDirection;
        return me.equals(r.sender) ? Message.MessageDirection.SEND : Message.MessageDirection.RECEIVE;
    }

    /** Message r as user me sees it, with its content decoded from the stored bytes. */
    public synchronized Message view(Record r, String me) {
        Message m = new Message();
        m.setMessageId(r.id);
        m.setUId(r.id > 0 ? "msg-" + r.id : null);
        m.setConversationType(r.type);
        m.setTargetId(conversationTarget(r, me));
        m.setSenderUserId(r.sender);
        m.setMessageDirection(direction(r, me));
        m.setSentTime(r.sentTime);
        m.setReceivedTime(r.sentTime);
        m.setSentStatus(r.sentStatus);
        m.setExtra(r.extra);
        m.setContent(decode(r));
        m.setObjectName(r.objectName);
        m.setReceivedStatus(new Message.ReceivedStatus(r.readBy.contains(me) ? 1 : 0));
        return m;
    }

    private MessageContent decode(Record r) {
        MessageContent content = decode(r.objectName, r.data);
        return content != null ? content : r.unregistered;
    }

    /** The content of the registered type of this object name, from its bytes; null if none is. */
    public synchronized MessageContent decode(String objectName, byte[] data) {
        Class<? extends MessageContent> type = types.get(objectName);
        if (type == null || data == null) return null;
        try {
            return type.getConstructor(byte[].class).newInstance((Object) data);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    public boolean sees(Record r, String me, Conversation.ConversationType type, String target) {
        return me != null && r.type == type && target != null && target.equals(conversationTarget(r, me));
    }

    /**
     * Up to count messages older than message oldestId (-1: from the newest), of the given object
     * name when it isn't empty, newest first.
     */
    public synchronized List<Message> history(String me, Conversation.ConversationType type, String target,
                                              String objectName, int oldestId, int count) {
        List<Message> list = new ArrayList<>();
        for (int i = records.size() - 1; i >= 0 && list.size() < count; i--) {
            Record r = records.get(i);
            if (oldestId > 0 && r.id >= oldestId) continue;
            if (objectName != null && !objectName.isEmpty() && !objectName.equals(r.objectName)) continue;
            if (sees(r, me, type, target)) list.add(view(r, me));
        }
        return list;
    }

    /** Every message of the conversation that me sees, oldest first. */
    public synchronized List<Message> messages(String me, Conversation.ConversationType type, String target) {
        List<Message> list = new ArrayList<>();
        for (Record r : records) {
            if (sees(r, me, type, target)) list.add(view(r, me));
        }
        Collections.sort(list, (a, b) -> Long.compare(a.getSentTime(), b.getSentTime()));
        return list;
    }

    /** The stored message of this id as me sees it, or null when there is none. */
    public synchronized Message find(String me, int id) {
        for (Record r : records) {
            if (r.id == id && me != null && conversationTarget(r, me) != null) return view(r, me);
        }
        return null;
    }

    /** Marks the messages of these ids, or those sent up to upTo (ids null), read by me. */
    public synchronized void markRead(String me, Conversation.ConversationType type, String target, Set<Integer> ids, long upTo) {
        for (Record r : records) {
            if (sees(r, me, type, target) && (ids != null ? ids.contains(r.id) : r.sentTime <= upTo)) r.readBy.add(me);
        }
    }

    /** Puts new content in place of a stored message's (a recall's notice). */
    public synchronized void replace(int id, MessageContent content) {
        for (Record r : records) {
            if (r.id != id) continue;
            MessageTag tag = content.getClass().getAnnotation(MessageTag.class);
            r.objectName = tag != null ? tag.value() : content.getClass().getName();
            r.data = content.encode();
            r.unregistered = types.containsKey(r.objectName) ? null : content;
        }
    }

    public synchronized int unread(String me, Conversation.ConversationType type, String target) {
        int n = 0;
        for (Record r : records) {
            if (r.counted && sees(r, me, type, target) && direction(r, me) == Message.MessageDirection.RECEIVE
                    && !r.readBy.contains(me)) n++;
        }
        return n;
    }

    public synchronized void markRead(String me, Conversation.ConversationType type, String target) {
        for (Record r : records) {
            if (sees(r, me, type, target)) r.readBy.add(me);
        }
    }

    /** The conversations of user me: pinned ones first, then by latest message, newest first. */
    public synchronized List<Conversation> conversations(String me, Conversation.ConversationType... types) {
        Map<String, Conversation> byKey = new LinkedHashMap<>();
        for (Record r : records) {
            String target = me == null ? null : conversationTarget(r, me);
            if (target == null || !accepts(types, r.type)) continue;
            String k = key(me, r.type, target);
            if (hidden.contains(k)) continue;
            Conversation c = byKey.get(k);
            if (c == null) {
                c = new Conversation();
                c.setConversationType(r.type);
                c.setTargetId(target);
                c.setTop(Boolean.TRUE.equals(top.get(k)));
                c.setNotificationStatus(notificationStatus(me, r.type, target));
                byKey.put(k, c);
            }
            c.setLatestMessage(view(r, me));
            if (r.counted && direction(r, me) == Message.MessageDirection.RECEIVE && !r.readBy.contains(me)) {
                c.setUnreadMessageCount(c.getUnreadMessageCount() + 1);
            }
        }
        List<Conversation> list = new ArrayList<>(byKey.values());
        Collections.sort(list, (a, b) -> a.isTop() != b.isTop() ? (a.isTop() ? -1 : 1)
                : Long.compare(b.getSentTime(), a.getSentTime()));
        return list;
    }

    public synchronized Conversation conversation(String me, Conversation.ConversationType type, String target) {
        for (Conversation c : conversations(me, type)) {
            if (c.getTargetId().equals(target)) return c;
        }
        return null;
    }

    private static boolean accepts(Conversation.ConversationType[] types, Conversation.ConversationType type) {
        if (types == null || types.length == 0) return true;
        for (Conversation.ConversationType t : types) if (t == type) return true;
        return false;
    }

    public synchronized void setTop(String me, Conversation.ConversationType type, String target, boolean isTop) {
        top.put(key(me, type, target), isTop);
    }

    public synchronized void setNotificationStatus(String me, Conversation.ConversationType type, String target,
                                                   Conversation.ConversationNotificationStatus status) {
        notify.put(key(me, type, target), status);
    }

    public synchronized Conversation.ConversationNotificationStatus notificationStatus(String me, Conversation.ConversationType type, String target) {
        Conversation.ConversationNotificationStatus s = notify.get(key(me, type, target));
        return s == null ? Conversation.ConversationNotificationStatus.NOTIFY : s;
    }

    /** Takes the conversation off me's list until a new message comes; its messages stay. */
    public synchronized void hide(String me, Conversation.ConversationType type, String target) {
        hidden.add(key(me, type, target));
    }

    public synchronized boolean delete(int[] ids) {
        boolean any = false;
        for (Iterator<Record> it = records.iterator(); it.hasNext(); ) {
            Record r = it.next();
            for (int id : ids) {
                if (r.id == id) {
                    it.remove();
                    any = true;
                }
            }
        }
        return any;
    }

    public synchronized void deleteAll(String me, Conversation.ConversationType type, String target) {
        for (Iterator<Record> it = records.iterator(); it.hasNext(); ) {
            if (sees(it.next(), me, type, target)) it.remove();
        }
    }

    public synchronized void update(int id, Message.SentStatus status, String extra) {
        for (Record r : records) {
            if (r.id != id) continue;
            if (status != null) r.sentStatus = status;
            if (extra != null) r.extra = extra;
        }
    }

    private static String key(String me, Conversation.ConversationType type, String target) {
        return me + "|" + type + "|" + target;
    }
}
