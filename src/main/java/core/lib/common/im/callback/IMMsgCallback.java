package core.lib.common.im.callback;

import com.sd.lib.im.msg.b_2;

/**
 * Told of each IM message that arrives, unless it asks to ignore it.
 */
public interface IMMsgCallback
{
    boolean ignoreMsg(b_2 msg);

    void onReceiveMsg(b_2 msg);
}
