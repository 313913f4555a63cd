package com.raltedex.live.module.carmall.model;

import java.io.Serializable;
import java.util.List;

/**
 * A rental period of a car and its price.
 */
public class OpenTimeModel implements Serializable
{
    private static final long serialVersionUID = 0L;

    private String money;
    private String time;

    public String getMoney()
    {
        return money;
    }

    public void setMoney(String money)
    {
        this.money = money;
    }

    public String getTime()
    {
        return time;
    }

    public void setTime(String time)
    {
        this.time = time;
    }

}
