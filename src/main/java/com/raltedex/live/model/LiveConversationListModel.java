package com.raltedex.live.model;

import java.io.Serializable;
import java.util.List;

/**
 * A conversation of the message list.
 */
public class LiveConversationListModel implements Serializable
{
    private static final long serialVersionUID = 0L;

    private String head_image;
    private String nick_name;
    private String peer;
    private int sex;
    private String text;
    private String timeFormat;
    private int unreadNum;
    private int user_level;
    private String v_icon;

    public String getHead_image()
    {
        return head_image;
    }

    public void setHead_image(String head_image)
    {
        this.head_image = head_image;
    }

    public String getNick_name()
    {
        return nick_name;
    }

    public void setNick_name(String nick_name)
    {
        this.nick_name = nick_name;
    }

    public String getPeer()
    {
        return peer;
    }

    public void setPeer(String peer)
    {
        this.peer = peer;
    }

    public int getSex()
    {
        return sex;
    }

    public void setSex(int sex)
    {
        this.sex = sex;
    }

    public String getText()
    {
        return text;
    }

    public void setText(String text)
    {
        this.text = text;
    }

    public String getTimeFormat()
    {
        return timeFormat;
    }

    public void setTimeFormat(String timeFormat)
    {
        this.timeFormat = timeFormat;
    }

    public int getUnreadNum()
    {
        return unreadNum;
    }

    public void setUnreadNum(int unreadNum)
    {
        this.unreadNum = unreadNum;
    }

    public int getUser_level()
    {
        return user_level;
    }

    public void setUser_level(int user_level)
    {
        this.user_level = user_level;
    }

    public String getV_icon()
    {
        return v_icon;
    }

    public void setV_icon(String v_icon)
    {
        this.v_icon = v_icon;
    }

}
