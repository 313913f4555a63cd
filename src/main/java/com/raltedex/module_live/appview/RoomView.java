/*
 * A base room view that listens for IM messages only while attached to a window. It drops group
 * messages whose msg.a().a() value differs from LiveConfig's group id and keeps all other
 * messages. getLiveActivity returns null when the host is not an ILiveActivity.
 */
package com.raltedex.module_live.appview;

import android.content.Context;
import android.util.AttributeSet;

import core.live.room.state.LiveConfig;
import core.lib.common.im.IMManager;
import core.lib.common.im.callback.IMMsgCallback;

import com.raltedex.module_common.appview.BaseAppView;
import com.raltedex.module_live.activity.ILiveActivity;
import com.sd.lib.im.conversation.FIMConversationType;
import com.sd.lib.im.msg.b_2;

public class RoomView extends BaseAppView implements IMMsgCallback
{
    public RoomView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public ILiveActivity getLiveActivity()
    {
        if (getActivity() instanceof ILiveActivity)
        {
            return (ILiveActivity) getActivity();
        } else
        {
            return null;
        }
    }

    @Override
    public boolean ignoreMsg(b_2 msg)
    {
        if (msg.a().getType() == FIMConversationType.Group)
        {
            if (!msg.a().a().equals(LiveConfig.getInstance().getGroupId()))
            {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        // Registration and removal are paired with attach and detach.
        IMManager.getInstance().addMsgCallback(this);
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        IMManager.getInstance().removeMsgCallback(this);
    }

    @Override
    public void onReceiveMsg(b_2 msg)
    {
    }
}
