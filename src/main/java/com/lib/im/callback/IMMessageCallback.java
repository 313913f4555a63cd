package com.lib.im.callback;

import com.sd.lib.im.msg.IMMessage;
import com.sd.lib.im.msg.b_2;

import core.lib.common.im.callback.IMMsgCallback;

/**
 * An IMMsgCallback told of the messages as IMMessage (what IMManager builds); any other message is ignored.
 */
public interface IMMessageCallback extends IMMsgCallback
{
    boolean ignoreMsg(IMMessage message);

    void onReceiveMsg(IMMessage message);

    @Override
    default boolean ignoreMsg(b_2 msg)
    {
        return !(msg instanceof IMMessage) || ignoreMsg((IMMessage) msg);
    }

    @Override
    default void onReceiveMsg(b_2 msg)
    {
        onReceiveMsg((IMMessage) msg);
    }
}
