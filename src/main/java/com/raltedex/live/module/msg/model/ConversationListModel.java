/*
 * Represents one conversation row: the peer, last message text, unread count and time, plus the
 * peer's profile fields inherited from UserModel. fillMsg copies these from an IM message and then
 * fills the profile from UserCache. If the nickname is still empty, getRequestDataTask hands out a
 * lazily created task that fetches the profile through MsgApi, stores it in UserCache and fills
 * this model. cancelTask stops and drops that task, so a later call builds a new one.
 */
package com.raltedex.live.module.msg.model;

import android.text.TextUtils;

import common.kit.app.http.HttpRequest;
import core.kit.app.http.RequestManager;

import com.raltedex.live.module.common.cache.UserCache;
import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.live.module.im.helper.ImUnreadHelper;
import com.raltedex.live.module.msg.api.MsgApi;
import com.raltedex.live.module.http.callback.HttpCallback;
import com.sd.lib.im.msg.IMMessage;
import com.sd.lib.reqdata.RequestDataTask;
import com.sd.lib.reqdata.SimpleRequestDataTask;
import com.sd.lib.utils.CollectionUtil;
import com.sd.lib.utils.TimeFormatUtil;

public class ConversationListModel extends UserModel
{
    private String peer;
    private String text;
    private long unreadNum;
    private long time;
    private String timeFormat;

    /**
     * Created on demand by getRequestDataTask, reused across calls, and cleared by cancelTask.
     */
    private RequestDataTask<ConversationListModel> mRequestDataTask;

    /**
     * Copies profile fields only from a model whose non-empty user id matches this row's, so cache
     * entries for another user are ignored.
     */
    private void fillUser(UserModel model)
    {
        if (model == null)
            return;

        final String userId = model.getUser_id();
        if (TextUtils.isEmpty(userId))
            return;

        if (!userId.equals(getUser_id()))
            return;

        setHead_image(model.getHead_image());
        setNick_name(model.getNick_name());
        setSex(model.getSex());
        setV_icon(model.getV_icon());
        setUser_level(model.getUser_level());
    }

    /**
     * An empty nickname alone decides that the profile still has to be fetched.
     */
    private boolean isMissingData()
    {
        return TextUtils.isEmpty(getNick_name());
    }

    public void cancelTask()
    {
        if (mRequestDataTask != null)
        {
            mRequestDataTask.cancel();
            mRequestDataTask = null;
        }
    }

    public void fillMsg(IMMessage msg)
    {
        // A null message leaves the model unchanged.
        if (msg == null)
            return;

        setPeer(msg.getConversation().getPeer());
        setText(msg.getData().getConversationDescription());
        setUnreadNum(msg.getConversation().getUnreadCount());
        setTime(msg.getTimestamp());
        setTimeFormat(TimeFormatUtil.formatTime(msg.getTimestamp()));
        // The peer doubles as the user id; this is what lets fillUser accept cache entries keyed
        // by peer.
        setUser_id(msg.getConversation().getPeer());
        // Has to run after setUser_id, because fillUser compares against the id set just above.
        updateUserFromCache();
    }

    public String getPeer()
    {
        return peer;
    }

    /**
     * Returns null once a nickname is present, so callers only get a task while data is missing;
     * repeated calls return the same task.
     */
    public RequestDataTask<ConversationListModel> getRequestDataTask()
    {
        if (!isMissingData())
            return null;

        if (mRequestDataTask == null)
            mRequestDataTask = new FillDataTask();

        return mRequestDataTask;
    }

    public String getText()
    {
        return text;
    }

    public long getTime()
    {
        return time;
    }

    public String getTimeFormat()
    {
        return timeFormat;
    }

    public long getUnreadNum()
    {
        return unreadNum;
    }

    public void setPeer(String peer)
    {
        this.peer = peer;
    }

    public void setText(String text)
    {
        this.text = text;
    }

    public void setTime(long time)
    {
        this.time = time;
    }

    public void setTimeFormat(String timeFormat)
    {
        this.timeFormat = timeFormat;
    }

    public void setUnreadNum(long unreadNum)
    {
        this.unreadNum = unreadNum;
    }

    public void updateUnreadNumber()
    {
        // Takes the count from ImUnreadHelper by peer instead of from the last message.
        setUnreadNum(ImUnreadHelper.getUnreadNumber(peer));
    }

    public void updateUserFromCache()
    {
        // Looks the cache up by peer; if it returns null, fillUser leaves the profile unchanged.
        fillUser(UserCache.getInstance().get(peer));
    }

    /**
     * Fetches the peer's base info; the state checks below keep it from requesting again while a
     * request is running or after one has succeeded.
     */
    private final class FillDataTask extends SimpleRequestDataTask<ConversationListModel>
    {
        @Override
        protected void executeImpl(final RequestDataTask.ExecuteCallback<ConversationListModel> task)
        {
            final State state = getState();
            if (state == State.Executing || state == State.Success)
                return;

            // The state is set before the request starts, so a second execute during the call
            // returns early.
            setState(State.Executing);
            MsgApi.requestUserBaseInfo(getPeer(), new HttpCallback<UserBaseInfoResponse>()
            {
                @Override
                public void onPrepare(HttpRequest params)
                {
                    super.onPrepare(params);
                    // tag the request with the task so cancelImpl can cancel it
                    params.setTag(FillDataTask.this.toString());
                }

                @Override
                public void onSuccess()
                {
                    // Only the first user in the list is used; an ok response with an empty list
                    // is treated as an error.
                    if (getActModel().isOk())
                    {
                        final UserModel item = CollectionUtil.get(getActModel().getList(), 0);
                        if (item != null)
                        {
                            // The profile is cached first so other rows for the same peer can fill
                            // from UserCache without a request.
                            UserCache.getInstance().put(item.getUser_id(), item);
                            ConversationListModel.this.fillUser(item);
                            // Success is set before the execute callback is notified, so the task
                            // already counts as finished when the listener runs.
                            FillDataTask.this.setState(State.Success);
                            getExecuteCallback().onSuccess(ConversationListModel.this);
                        } else
                        {
                            setState(State.Error);
                        }
                    } else
                    {
                        setState(State.Error);
                    }
                }

                @Override
                public void onError(Exception e)
                {
                    super.onError(e);
                    setState(State.Error);
                }

                @Override
                public void onCancel()
                {
                    super.onCancel();
                    // Cancelling resets to None only from Executing, so the task can run again; a
                    // finished state is kept.
                    if (getState() == State.Executing)
                        setState(State.None);
                }
            });
        }

        @Override
        protected void onStateChanged(State oldState, State newState)
        {
            super.onStateChanged(oldState, newState);
            // Every Error transition reports here with code -1 and an empty message, which is why
            // the success and error handlers only set the state.
            if (newState == State.Error)
                getExecuteCallback().onError(-1, "");
        }

        @Override
        public void cancelImpl()
        {
            // Cancels by this task's toString, the same tag set on the request in onPrepare.
            RequestManager.getInstance().cancelTag(toString());
        }
    }
}
