package com.lorvelia.housekeeper.message.stream;

/**
 * Posted when a system message row is tapped: the message type and, for live messages (type 8),
 * the group id, else the row's title.
 */
public class MsgClickEvent {
    public final int type;
    public final String value;

    public MsgClickEvent(int type, String value) {
        this.type = type;
        this.value = value;
    }
}
