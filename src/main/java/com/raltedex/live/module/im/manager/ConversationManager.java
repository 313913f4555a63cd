package com.raltedex.live.module.im.manager;

import com.raltedex.live.module.http.callback.HttpCallback;
import com.raltedex.live.module.msg.api.MsgApi;
import com.raltedex.live.module.msg.model.ConversationListModel;
import com.raltedex.live.module.msg.model.UnreadStateModel;
import com.raltedex.live.module.msg.model.UserMessageHomeResponse;
import com.sd.lib.im.conversation.FIMConversationType;
import com.sd.lib.im.msg.IMMessage;
import com.sd.lib.im.msg.b_2;
import com.sd.lib.reqdata.RequestDataTask;

import com.raltedex.live.module.im.model.IMTotalUnreadModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import c.k.a.g.d_2;
import core.kit.lib.listener.BaseListener;
import core.lib.common.im.IMManager;
import core.lib.common.im.callback.IMMsgCallback;

/**
 * The private conversations (the last message with each peer: those sent through IMManager and those it delivers)
 * and the message centre's home (menu and system message, from the server). Views hear it through the listeners
 * they register with PlaySDKRegistry.
 */
public final class ConversationManager implements IMMsgCallback
{
    private static ConversationManager sInstance;

    private final Map<String, IMMessage> mLastMessages = new HashMap<>();
    private final Map<String, Long> mUnread = new HashMap<>();
    private final Map<String, ConversationListModel> mRows = new HashMap<>();
    private UserMessageHomeResponse mHome;

    private ConversationManager()
    {
        IMManager.getInstance().addMsgCallback(this);
    }

    public static synchronized ConversationManager getInstance()
    {
        if (sInstance == null)
        {
            sInstance = new ConversationManager();
        }
        return sInstance;
    }

    public interface HomeListener
    {
        void onHomeData(UserMessageHomeResponse response);

        Object getTagForStream(Class<? extends BaseListener> clazz);
    }

    public interface ConversationListListener
    {
        /**
         * The system message (when the home has one) and then the conversations, newest first.
         */
        void onConversationList(List<Object> list);

        Object getTagForStream(Class<? extends BaseListener> clazz);
    }

    public interface ConversationStateListener
    {
        void onStateChanged(boolean isRefreshing);

        Object getTagForStream(Class<? extends BaseListener> clazz);
    }

    public interface UnreadListener
    {
        void onUnreadStateChanged(UnreadStateModel data);

        Object getTagForStream(Class<? extends BaseListener> clazz);
    }

    @Override
    public boolean ignoreMsg(b_2 msg)
    {
        return !(msg instanceof IMMessage) || msg.a() == null || msg.a().getType() != FIMConversationType.C2C;
    }

    @Override
    public void onReceiveMsg(b_2 msg)
    {
        final String peer = msg.a().getPeer();
        synchronized (this)
        {
            mLastMessages.put(peer, (IMMessage) msg);
            if (!msg.b())
            {
                mUnread.put(peer, getUnreadNumber(peer) + 1);
            }
        }
        notifyList();
    }

    /**
     * The unread private messages of all conversations together.
     */
    public static IMTotalUnreadModel getTotalUnreadModel()
    {
        final ConversationManager manager = getInstance();
        long total = 0;
        synchronized (manager)
        {
            for (Long count : manager.mUnread.values())
            {
                total += count;
            }
        }
        final IMTotalUnreadModel model = new IMTotalUnreadModel();
        model.setCount((int) total);
        model.setCountFormat(String.valueOf(total));
        return model;
    }

    public synchronized long getUnreadNumber(String peer)
    {
        final Long count = mUnread.get(peer);
        return count == null ? 0 : count;
    }

    /**
     * Reads the conversations again and asks the server for the home; the list goes out at once and again with the
     * home's system message.
     */
    public void loadConversations()
    {
        synchronized (this)
        {
            for (IMMessage msg : IMManager.getInstance().getOutbox())
            {
                if (!ignoreMsg(msg))
                {
                    final IMMessage last = mLastMessages.get(msg.getConversation().getPeer());
                    if (last == null || last.getTimestamp() <= msg.getTimestamp())
                    {
                        mLastMessages.put(msg.getConversation().getPeer(), msg);
                    }
                }
            }
        }
        notifyState(true);
        notifyList();
        MsgApi.getUserMessageHome(new HttpCallback<UserMessageHomeResponse>()
        {
            @Override
            public void onSuccess()
            {
                if (getActModel().isOk())
                {
                    mHome = getActModel();
                    for (HomeListener item : d_2.b().get(HomeListener.class))
                    {
                        item.onHomeData(mHome);
                    }
                    notifyList();
                }
            }

            @Override
            public void onFinish()
            {
                notifyState(false);
            }
        });
    }

    /**
     * Fills the peer's row again from its last message; false when there is no conversation with the peer.
     */
    public boolean updateConversation(String peer)
    {
        final IMMessage msg;
        final ConversationListModel row;
        synchronized (this)
        {
            msg = mLastMessages.get(peer);
            row = mRows.get(peer);
        }
        if (msg == null || row == null)
        {
            return false;
        }
        row.fillMsg(msg);
        row.updateUnreadNumber();
        return true;
    }

    private void notifyState(boolean refreshing)
    {
        for (ConversationStateListener item : d_2.b().get(ConversationStateListener.class))
        {
            item.onStateChanged(refreshing);
        }
    }

    private void notifyList()
    {
        final List<Object> list = new ArrayList<>();
        if (mHome != null && mHome.getSystem_message() != null)
        {
            list.add(mHome.getSystem_message());
        }
        final List<ConversationListModel> rows = new ArrayList<>();
        synchronized (this)
        {
            for (IMMessage msg : mLastMessages.values())
            {
                final String peer = msg.getConversation().getPeer();
                ConversationListModel row = mRows.get(peer);
                if (row == null)
                {
                    mRows.put(peer, row = new ConversationListModel());
                }
                row.fillMsg(msg);
                row.updateUnreadNumber();
                rows.add(row);
            }
        }
        Collections.sort(rows, (a, b) -> Long.compare(b.getTime(), a.getTime()));
        list.addAll(rows);
        for (ConversationListListener item : d_2.b().get(ConversationListListener.class))
        {
            item.onConversationList(list);
        }
        for (ConversationListModel row : rows)
        {
            final RequestDataTask<ConversationListModel> task = row.getRequestDataTask();
            if (task != null && task.getState() == RequestDataTask.State.None)
            {
                task.execute(new RequestDataTask.ExecuteCallback<ConversationListModel>()
                {
                    @Override
                    public void onSuccess(ConversationListModel data)
                    {
                        notifyList();
                    }

                    @Override
                    public void onError(int code, String desc)
                    {
                    }
                });
            }
        }
    }
}
