package com.raltedex.module_live.activity;

import android.os.Bundle;

import com.sd.lib.im.msg.IMMessage;

/**
 * A room screen's side of the IM: which messages it drops, and the chat input it opens.
 */
public interface LiveMsgListener
{
    boolean ignoreMsg(IMMessage msg);

    void openSendMsg(String msg);

    Bundle onLifeBundle();
}
