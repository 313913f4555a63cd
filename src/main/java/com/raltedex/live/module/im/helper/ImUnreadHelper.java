package com.raltedex.live.module.im.helper;

import com.raltedex.live.module.im.manager.ConversationManager;

/**
 * Unread private messages, as the conversation list keeps them.
 */
public final class ImUnreadHelper
{
    private ImUnreadHelper()
    {
    }

    /**
     * The messages from the peer not read yet.
     */
    public static long getUnreadNumber(String peer)
    {
        return ConversationManager.getInstance().getUnreadNumber(peer);
    }
}
