package com.raltedex.live.model;

import java.io.Serializable;
import java.util.List;

/**
 * The live list filter: sex and city.
 */
public class LiveFilterModel implements Serializable
{
    private static final long serialVersionUID = 0L;

    private String city;
    private String list;
    private boolean ok;
    private String room_id;
    private String sex;

    public String getCity()
    {
        return city;
    }

    public void setCity(String city)
    {
        this.city = city;
    }

    public String getList()
    {
        return list;
    }

    public void setList(String list)
    {
        this.list = list;
    }

    public boolean isOk()
    {
        return ok;
    }

    public void setOk(boolean ok)
    {
        this.ok = ok;
    }

    public String getRoom_id()
    {
        return room_id;
    }

    public void setRoom_id(String room_id)
    {
        this.room_id = room_id;
    }

    public String getSex()
    {
        return sex;
    }

    public void setSex(String sex)
    {
        this.sex = sex;
    }

}
