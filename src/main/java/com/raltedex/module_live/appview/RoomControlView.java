/*
 * Base control view for the live room that receives IM messages: it registers with IMManager while
 * attached to a window and unregisters on detach or when the activity is destroyed. Group messages
 * addressed to other rooms are filtered out, and received messages do nothing here.
 */
package com.raltedex.module_live.appview;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;

import core.lib.common.im.IMManager;
import core.lib.common.im.callback.IMMsgCallback;
import core.live.room.state.LiveConfig;

import com.raltedex.module_live.activity.ILiveActivity;
import com.sd.lib.im.conversation.FIMConversationType;
import com.sd.lib.im.msg.b_2;
import com.sd.libcore.view.FControlView;

/**
 * 直播间主控制view
 */
public class RoomControlView extends FControlView implements IMMsgCallback
{
    public RoomControlView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    /**
     * Returns null when the hosting activity does not implement ILiveActivity, so callers must
     * check the result.
     */
    public ILiveActivity getLiveActivity()
    {
        if (getActivity() instanceof ILiveActivity)
        {
            return (ILiveActivity) getActivity();
        }
        return null;
    }


    /**
     * Answers true only for a group conversation whose id differs from the group id in LiveConfig;
     * every other conversation type gets false.
     */
    @Override
    public boolean ignoreMsg(b_2 message)
    {
        final String selfRoomId = LiveConfig.getInstance().getGroupId();
        final String targetRoomId = message.a().a();
        return message.a().getType() == FIMConversationType.Group
                && !targetRoomId.equals(selfRoomId);
    }

    @Override
    public void onActivityDestroyed(Activity activity)
    {
        super.onActivityDestroyed(activity);
        IMManager.getInstance().removeMsgCallback(this);
    }

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        IMManager.getInstance().addMsgCallback(this);
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        IMManager.getInstance().removeMsgCallback(this);
    }

    @Override
    public void onReceiveMsg(b_2 message)
    {

    }
}
