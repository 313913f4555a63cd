// Stand-in for the manager of com.sd.lib.im (the com.sd.lib IM wrapper over an IM service that can't be had here):
// it keeps who is signed in and carries a group's messages between its members: a member's send to a group it joined
// is kept in the group (any other send ends in the callback's onError, since there is no IM server to take it), and a
// user joining a group gets the group's messages so far through the message listener, first those that the file of
// the system property "im.messages" holds for the group (a JSON array, as other members sent them: each of its
// "group", from its "sender", its payload "data" of the FIMMsgData class that "dataClass" names). A message that the
// service's server side posts to a group (as the live server posts a room's gifts) is kept in the group and reaches the
// signed-in user, when a member, on the main thread, as the service's messages arrive.
package com.sd.lib.im;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sd.lib.im.conversation.FIMConversation;
import com.sd.lib.im.conversation.FIMConversationType;
import com.sd.lib.im.msg.FIMMsgData;
import com.sd.lib.im.msg.IMMessage;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class FIMManager
{
    /** The error code of every send: no IM service is reachable. */
    public static final int ERROR_NO_SERVICE = -1;

    private static final FIMManager INSTANCE = new FIMManager();

    private String mLoginUserId;
    private MsgListener mMsgListener;
    /** Each group's messages, oldest first, and the users who joined it. */
    private final Map<String, List<IMMessage>> mGroupMsgs = new HashMap<>();
    private final Map<String, Set<String>> mGroupMembers = new HashMap<>();

    public interface SendCallback
    {
        void onSuccess(IMMessage msg);

        void onError(IMMessage msg, int code, String desc);
    }

    /**
     * Told of each message that reaches the signed-in user.
     */
    public interface MsgListener
    {
        void onReceiveMsg(IMMessage msg);
    }

    private FIMManager()
    {
    }

    public static FIMManager getInstance()
    {
        return INSTANCE;
    }

    public synchronized void setLoginUserId(String userId)
    {
        mLoginUserId = userId;
    }

    public synchronized String getLoginUserId()
    {
        return mLoginUserId;
    }

    public synchronized void setMsgListener(MsgListener listener)
    {
        mMsgListener = listener;
    }

    /**
     * The user joins the group and gets its messages so far.
     */
    public void joinGroup(String groupId, String userId)
    {
        final List<IMMessage> msgs;
        final MsgListener listener;
        synchronized (this)
        {
            members(groupId).add(userId);
            msgs = new ArrayList<>(groupMsgs(groupId));
            listener = mMsgListener;
        }
        for (IMMessage msg : msgs)
        {
            if (listener != null)
            {
                listener.onReceiveMsg(msg);
            }
        }
    }

    public synchronized void quitGroup(String groupId, String userId)
    {
        members(groupId).remove(userId);
    }

    /**
     * The server side posts a message from the sender to the group.
     */
    public void postGroupMsg(String groupId, String sender, FIMMsgData data)
    {
        final IMMessage msg = new IMMessage(new FIMConversation(groupId, FIMConversationType.Group), data, sender,
                System.currentTimeMillis());
        final MsgListener listener;
        synchronized (this)
        {
            groupMsgs(groupId).add(msg);
            listener = members(groupId).contains(mLoginUserId) ? mMsgListener : null;
        }
        if (listener != null)
        {
            new Handler(Looper.getMainLooper()).post(new Runnable()
            {
                @Override
                public void run()
                {
                    listener.onReceiveMsg(msg);
                }
            });
        }
    }

    public void sendMsg(IMMessage msg, SendCallback callback)
    {
        final FIMConversation conversation = msg.getConversation();
        final boolean taken;
        synchronized (this)
        {
            taken = conversation.getType() == FIMConversationType.Group && members(conversation.getId()).contains(msg.getSender());
            if (taken)
            {
                groupMsgs(conversation.getId()).add(msg);
            }
        }
        if (!taken)
        {
            callback.onError(msg, ERROR_NO_SERVICE, "IM service unreachable");
        } else
        {
            callback.onSuccess(msg);
        }
    }

    private Set<String> members(String groupId)
    {
        Set<String> members = mGroupMembers.get(groupId);
        if (members == null)
        {
            mGroupMembers.put(groupId, members = new HashSet<>());
        }
        return members;
    }

    /** The group's messages, at first those of the "im.messages" file. */
    private List<IMMessage> groupMsgs(String groupId)
    {
        List<IMMessage> msgs = mGroupMsgs.get(groupId);
        if (msgs == null)
        {
            mGroupMsgs.put(groupId, msgs = new ArrayList<>());
            final String file = System.getProperty("im.messages");
            if (file == null || !new File(file).isFile())
            {
                return msgs;
            }
            try
            {
                final JsonArray stored = JsonParser.parseString(
                        new String(Files.readAllBytes(new File(file).toPath()), StandardCharsets.UTF_8)).getAsJsonArray();
                for (JsonElement element : stored)
                {
                    final JsonObject m = element.getAsJsonObject();
                    if (groupId.equals(m.get("group").getAsString()))
                    {
                        final FIMMsgData data = (FIMMsgData) new Gson().fromJson(m.get("data"), Class.forName(m.get("dataClass").getAsString()));
                        msgs.add(new IMMessage(new FIMConversation(groupId, FIMConversationType.Group), data,
                                m.get("sender").getAsString(), 0));
                    }
                }
            } catch (Exception e)
            {
                // an unreadable file holds no message
            }
        }
        return msgs;
    }
}
