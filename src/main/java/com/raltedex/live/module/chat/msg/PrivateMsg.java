package com.raltedex.live.module.chat.msg;

/**
 * Marks the custom messages sent in a private chat.
 */
public interface PrivateMsg
{
}
