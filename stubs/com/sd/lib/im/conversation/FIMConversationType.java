// Stand-in for com.sd.lib.im.conversation.FIMConversationType (the com.sd.lib IM wrapper): kinds of conversation.
package com.sd.lib.im.conversation;

public enum FIMConversationType
{
    C2C,
    Group,
    System
}
