package com.raltedex.live.model;

import java.io.Serializable;
import java.util.List;

import com.sd.lib.cache.e_2;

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
    private int sex;

    /**
     * The filter kept on the device, a new one (all, no city) until one is saved.
     */
    public static LiveFilterModel get()
    {
        final LiveFilterModel stored = e_2.o().m().a(LiveFilterModel.class);
        return stored != null ? stored : new LiveFilterModel();
    }

    public void save()
    {
        e_2.o().m().put(this);
    }

    public String getCity()
    {
        return city;
    }

    public LiveFilterModel setCity(String city)
    {
        this.city = city;
        return this;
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

    public int getSex()
    {
        return sex;
    }

    public void setSex(int sex)
    {
        this.sex = sex;
    }

}
