/*
 * Static holder for one IChat; getIChat returns null until setIChat has been called.
 */
package com.lorvelia.im.ui.chat;

public class IChatProvider {

    private static IChat iChat;

    public static IChat getIChat(){
        return iChat;
    }

    public static void setIChat(IChat iChat1) {
        iChat = iChat1;
    }
}
