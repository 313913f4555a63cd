package com.raltedex.live.module.chat.appview;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raltedex.live.module.chat.R;
import com.raltedex.live.module.chat.adapter.IMChatAdapter;
import com.raltedex.live.module.chat.msg.CustomMsgPrivateText;
import com.sd.lib.im.conversation.FIMConversationType;
import com.sd.lib.im.msg.IMMessage;
import com.sd.lib.im.msg.b_2;
import com.sd.lib.player.FMediaPlayer;
import com.sd.libcore.view.FAppView;

import core.lib.common.im.IMManager;
import core.lib.common.im.callback.IMMsgCallback;

/**
 * The private chat with one peer: its title, the messages (those sent to the peer so far and those
 * that arrive from it) and the send bar; a text sent goes out through the IM and joins the list.
 * The voice player is the one that voice messages play through (the rows animate while it plays
 * their file).
 */
public class ChatAppView extends FAppView implements ChatSendBarView.SendBarCallback, IMMsgCallback
{
    public static final FMediaPlayer VOICE_PLAYER = FMediaPlayer.t();

    private final String mUserId;
    private final IMChatAdapter mAdapter = new IMChatAdapter();
    private final RecyclerView mRecyclerView;
    private final ChatSendBarView mSendBarView;
    private ClickListener mClickListener;
    private ViewGroup mContainer;

    public ChatAppView(Activity activity, String userId)
    {
        super(activity);
        mUserId = userId;
        setContentView(R.layout.chat_view_chat);
        findViewById(R.id.iv_back).setOnClickListener(this);
        ((TextView) findViewById(R.id.tv_title)).setText(userId);

        mRecyclerView = findViewById(R.id.rv_content);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mRecyclerView.setAdapter(mAdapter);
        mSendBarView = findViewById(R.id.view_send_bar);
        mSendBarView.setCallback(this);

        for (IMMessage msg : IMManager.getInstance().getOutbox())
        {
            if (!ignoreMsg(msg))
                mAdapter.getDataHolder().appendData(msg);
        }
    }

    public interface ClickListener
    {
        void onClickBack();
    }

    public void setClickListener(ClickListener clickListener)
    {
        mClickListener = clickListener;
    }

    public void setContainer(View container)
    {
        mContainer = (ViewGroup) container;
    }

    /**
     * Puts the view into its container and listens for the peer's messages, or leaves both.
     */
    public void attach(boolean attach)
    {
        if (attach)
        {
            attach(mContainer);
            IMManager.getInstance().addMsgCallback(this);
        } else
        {
            detach();
            IMManager.getInstance().removeMsgCallback(this);
        }
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        IMManager.getInstance().removeMsgCallback(this);
    }

    @Override
    public void onClick(View v)
    {
        super.onClick(v);
        if (v.getId() == R.id.iv_back && mClickListener != null)
            mClickListener.onClickBack();
    }

    private void addMessage(b_2 msg)
    {
        mAdapter.getDataHolder().appendData(msg);
        mRecyclerView.scrollToPosition(mAdapter.getItemCount() - 1);
    }

    @Override
    public boolean ignoreMsg(b_2 msg)
    {
        return msg.a() == null || msg.a().getType() != FIMConversationType.C2C || !mUserId.equals(msg.a().a());
    }

    @Override
    public void onReceiveMsg(b_2 msg)
    {
        addMessage(msg);
    }

    @Override
    public void onSend(String content)
    {
        if (TextUtils.isEmpty(content))
            return;
        final CustomMsgPrivateText text = new CustomMsgPrivateText();
        text.setText(content);
        IMManager.getInstance().sendPrivateMsg(mUserId, text, new IMManager.SendCallback()
        {
            @Override
            public void onSuccess(IMMessage msg)
            {
                addMessage(msg);
                mSendBarView.inputEdit.setText("");
            }

            @Override
            public void onError(int code, String desc)
            {
            }
        });
    }

    @Override
    public void onKeyboardClick()
    {
    }

    @Override
    public void onMoreClick()
    {
    }

    @Override
    public void onHideExpressionClick()
    {
    }

    @Override
    public boolean onInputTouch()
    {
        return false;
    }

    @Override
    public void onVoiceStart()
    {
    }

    @Override
    public void onShowExpressionClick()
    {
    }
}
