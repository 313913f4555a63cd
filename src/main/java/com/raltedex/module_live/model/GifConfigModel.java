package com.raltedex.module_live.model;

import java.io.Serializable;

/**
 * Where and how large a gift animation (GIF or SVGA) is shown, and how long it plays.
 */
public class GifConfigModel implements Serializable
{
    private static final long serialVersionUID = 0L;

    private int animation_type; // 0 plays a GIF, 1 an SVGA
    private int play_count; // loops to play; 0: play for duration
    private int type; // where: 1 top, 2 centre, 3 bottom
    private int show_user; // 1: the sender's line shows above
    private long duration; // milliseconds to play when play_count is 0
    private long delay_time; // milliseconds before the animation starts
    private String url; // the animation file
    private int animation_width; // the size when the file tells none
    private int animation_height;
    private int gif_gift_show_style; // 0: shrink to fit, 1: fill, 2: scale to fit

    public int getAnimation_type()
    {
        return animation_type;
    }

    public void setAnimation_type(int animation_type)
    {
        this.animation_type = animation_type;
    }

    public int getPlay_count()
    {
        return play_count;
    }

    public void setPlay_count(int play_count)
    {
        this.play_count = play_count;
    }

    public int getType()
    {
        return type;
    }

    public void setType(int type)
    {
        this.type = type;
    }

    public int getShow_user()
    {
        return show_user;
    }

    public void setShow_user(int show_user)
    {
        this.show_user = show_user;
    }

    public long getDuration()
    {
        return duration;
    }

    public void setDuration(long duration)
    {
        this.duration = duration;
    }

    public long getDelay_time()
    {
        return delay_time;
    }

    public void setDelay_time(long delay_time)
    {
        this.delay_time = delay_time;
    }

    public String getUrl()
    {
        return url;
    }

    public void setUrl(String url)
    {
        this.url = url;
    }

    public int getAnimation_width()
    {
        return animation_width;
    }

    public void setAnimation_width(int animation_width)
    {
        this.animation_width = animation_width;
    }

    public int getAnimation_height()
    {
        return animation_height;
    }

    public void setAnimation_height(int animation_height)
    {
        this.animation_height = animation_height;
    }

    public int getGif_gift_show_style()
    {
        return gif_gift_show_style;
    }

    public void setGif_gift_show_style(int gif_gift_show_style)
    {
        this.gif_gift_show_style = gif_gift_show_style;
    }
}
