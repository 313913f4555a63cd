package com.raltedex.live.model.custommsg;

/**
 * A message shown in the live room's message list; the type picks its row.
 */
public interface LiveMsg
{
    int getLiveMsgType();
}
