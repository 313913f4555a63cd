package com.raltedex.live.model;

import java.io.Serializable;
import java.util.List;

/**
 * A recorded room.
 */
public class LivePlaybackModel implements Serializable
{
    private static final long serialVersionUID = 0L;

    private String city;
    private String head_image;
    private String live_fee;
    private String live_state;
    private int room_id;
    private String title;
    private String watch_number_format;

    public String getCity()
    {
        return city;
    }

    public void setCity(String city)
    {
        this.city = city;
    }

    public String getHead_image()
    {
        return head_image;
    }

    public void setHead_image(String head_image)
    {
        this.head_image = head_image;
    }

    public String getLive_fee()
    {
        return live_fee;
    }

    public void setLive_fee(String live_fee)
    {
        this.live_fee = live_fee;
    }

    public String getLive_state()
    {
        return live_state;
    }

    public void setLive_state(String live_state)
    {
        this.live_state = live_state;
    }

    public int getRoom_id()
    {
        return room_id;
    }

    public void setRoom_id(int room_id)
    {
        this.room_id = room_id;
    }

    public String getTitle()
    {
        return title;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public String getWatch_number_format()
    {
        return watch_number_format;
    }

    public void setWatch_number_format(String watch_number_format)
    {
        this.watch_number_format = watch_number_format;
    }

    private String nick_name;

    public String getNick_name()
    {
        return nick_name;
    }

    public void setNick_name(String nick_name)
    {
        this.nick_name = nick_name;
    }
}
