package com.raltedex.module_live.model;

import java.io.Serializable;
import java.util.List;

/**
 * Where and how large a gift animation is shown.
 */
public class GifConfigModel implements Serializable
{
    private static final long serialVersionUID = 0L;

    private String animation_type;
    private int play_count;
    private String type;

    public String getAnimation_type()
    {
        return animation_type;
    }

    public void setAnimation_type(String animation_type)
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

    public String getType()
    {
        return type;
    }

    public void setType(String type)
    {
        this.type = type;
    }

}
