package lib.live.room.business.im;

import com.sd.lib.im.msg.FIMMsgData;
import com.sd.lib.im.msg.IMMessage;

import core.lib.common.im.IMManager;
import core.live.room.state.LiveConfig;

/**
 * The room's IM on the anchor side: sends to the room's group.
 */
public class CreatorIM
{
    private final String mTag;
    private boolean mReleased;

    public CreatorIM(String tag)
    {
        mTag = tag;
    }

    public String getTag()
    {
        return mTag;
    }

    /**
     * Sends the message to the room's IM group; null once released or without a group.
     */
    public IMMessage sendGroupMsg(FIMMsgData data, IMManager.SendCallback callback)
    {
        if (mReleased || LiveConfig.getInstance().getGroupId() == null)
        {
            return null;
        }
        return IMManager.getInstance().sendGroupMsg(LiveConfig.getInstance().getGroupId(), data, callback);
    }

    public void release()
    {
        mReleased = true;
    }
}
