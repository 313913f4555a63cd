package lib.common.im.event.listener;

import com.sd.lib.im.msg.IMMessage;

/**
 * Told of each IM message the event center passes on.
 */
public interface EventListener
{
    void onReceiveMsg(IMMessage msg);
}
