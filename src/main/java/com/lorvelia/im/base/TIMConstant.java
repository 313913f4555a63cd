package com.lorvelia.im.base;

/**
 * Constants of the IM module.
 */
public interface TIMConstant {

    interface Message {
        /** Broadcast with the total unread count in the extra "unReadNumber". */
        String ACTION_MESSAGE_UNREAD_NUM = "com.lorvelia.im.action.MESSAGE_UNREAD_NUM";
    }
}
