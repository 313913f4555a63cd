package com.raltedex.live.module.msg.model;

import java.io.Serializable;
import java.util.List;

/**
 * A message from the helper account.
 */
public class MsgHelperModel implements Serializable
{
    private static final long serialVersionUID = 0L;

    private String nick_name;
    private String text;
    private String time;
    private int type;

    public String getNick_name()
    {
        return nick_name;
    }

    public void setNick_name(String nick_name)
    {
        this.nick_name = nick_name;
    }

    public String getText()
    {
        return text;
    }

    public void setText(String text)
    {
        this.text = text;
    }

    public String getTime()
    {
        return time;
    }

    public void setTime(String time)
    {
        this.time = time;
    }

    public int getType()
    {
        return type;
    }

    public void setType(int type)
    {
        this.type = type;
    }

}
