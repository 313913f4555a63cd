package com.raltedex.live.module.im.model;

import java.io.Serializable;
import java.util.List;

/**
 * The number of unread IM messages.
 */
public class IMTotalUnreadModel implements Serializable
{
    private static final long serialVersionUID = 0L;

    private int count;
    private String countFormat;

    public int getCount()
    {
        return count;
    }

    public void setCount(int count)
    {
        this.count = count;
    }

    public String getCountFormat()
    {
        return countFormat;
    }

    public void setCountFormat(String countFormat)
    {
        this.countFormat = countFormat;
    }

}
