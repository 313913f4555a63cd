package com.lorvelia.housekeeper.newmessage.entity;

/**
 * One row of the message centre's own messages (a message type or an AI agent): its type and name,
 * icon, latest text, time in seconds and unread count.
 */
public class MainMsgItem {
    private int type;
    private String typeName;
    private String iconUrl;
    private String message;
    private String time;
    private int count;
    private String aiAgentId;
    private String route;

    public int getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getMessage() {
        return message;
    }

    public String getTime() {
        return time;
    }

    public int getCount() {
        return count;
    }

    public String getAiAgentId() {
        return aiAgentId;
    }

    public String getRoute() {
        return route;
    }
}
