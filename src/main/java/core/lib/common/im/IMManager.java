package core.lib.common.im;

import com.raltedex.live.module.im.msg.CustomMsg;
import com.sd.lib.im.FIMManager;
import com.sd.lib.im.conversation.FIMConversation;
import com.sd.lib.im.conversation.FIMConversationType;
import com.sd.lib.im.msg.FIMMsgData;
import com.sd.lib.im.msg.IMMessage;
import com.sd.lib.im.msg.b_2;

import java.util.ArrayList;
import java.util.List;

import core.lib.common.im.callback.IMMsgCallback;
import core.live.room.info.UserManager;

/**
 * The live part's IM: hands each arriving message to the registered callbacks (those that don't
 * ignore it) and sends messages through the IM service, signing a custom message with the login
 * user. A group message that the service takes is delivered back to this device's callbacks, as are a group's
 * messages when the login user joins it.
 */
public final class IMManager
{
    private static final IMManager INSTANCE = new IMManager();

    private final List<IMMsgCallback> mCallbacks = new ArrayList<>();
    private final List<IMMessage> mOutbox = new ArrayList<>();

    /**
     * Told whether a send went out.
     */
    public interface SendCallback
    {
        void onSuccess(IMMessage msg);

        void onError(int code, String desc);
    }

    private IMManager()
    {
        FIMManager.getInstance().setMsgListener(new FIMManager.MsgListener()
        {
            @Override
            public void onReceiveMsg(IMMessage msg)
            {
                notifyReceiveMsg(msg);
            }
        });
    }

    /**
     * The login user joins the group: the group's messages so far arrive.
     */
    public void joinGroup(String groupId)
    {
        FIMManager.getInstance().joinGroup(groupId, UserManager.getUserId());
    }

    public void quitGroup(String groupId)
    {
        FIMManager.getInstance().quitGroup(groupId, UserManager.getUserId());
    }

    public static IMManager getInstance()
    {
        return INSTANCE;
    }

    public synchronized void addMsgCallback(IMMsgCallback callback)
    {
        if (callback != null && !mCallbacks.contains(callback))
        {
            mCallbacks.add(callback);
        }
    }

    public synchronized void removeMsgCallback(IMMsgCallback callback)
    {
        mCallbacks.remove(callback);
    }

    /**
     * A message arrived: every callback that doesn't ignore it receives it, oldest callback first.
     */
    public void notifyReceiveMsg(b_2 msg)
    {
        final List<IMMsgCallback> list;
        synchronized (this)
        {
            list = new ArrayList<>(mCallbacks);
        }
        for (IMMsgCallback callback : list)
        {
            if (!callback.ignoreMsg(msg))
            {
                callback.onReceiveMsg(msg);
            }
        }
    }

    public IMMessage sendPrivateMsg(String userId, FIMMsgData data, SendCallback callback)
    {
        return send(new FIMConversation(userId, FIMConversationType.C2C), data, callback);
    }

    public IMMessage sendGroupMsg(String groupId, FIMMsgData data, SendCallback callback)
    {
        return send(new FIMConversation(groupId, FIMConversationType.Group), data, callback);
    }

    private IMMessage send(final FIMConversation conversation, FIMMsgData data, final SendCallback callback)
    {
        if (conversation.getId() == null || data == null)
        {
            if (callback != null)
            {
                callback.onError(-1, "no peer or no message");
            }
            return null;
        }
        if (data instanceof CustomMsg && ((CustomMsg) data).getSender() == null)
        {
            ((CustomMsg) data).setSender(UserManager.getUser());
        }
        final IMMessage msg = new IMMessage(conversation, data, UserManager.getUserId(), System.currentTimeMillis());
        synchronized (this)
        {
            mOutbox.add(msg);
        }
        FIMManager.getInstance().sendMsg(msg, new FIMManager.SendCallback()
        {
            @Override
            public void onSuccess(IMMessage sent)
            {
                if (callback != null)
                {
                    callback.onSuccess(sent);
                }
                if (conversation.getType() == FIMConversationType.Group)
                {
                    notifyReceiveMsg(sent);
                }
            }

            @Override
            public void onError(IMMessage sent, int code, String desc)
            {
                if (callback != null)
                {
                    callback.onError(code, desc);
                }
            }
        });
        return msg;
    }

    /**
     * The messages handed to the IM service since start, oldest first.
     */
    public synchronized List<IMMessage> getOutbox()
    {
        return new ArrayList<>(mOutbox);
    }
}
