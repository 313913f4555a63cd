/*
 * Describes one vehicle the user owns, as listed by CarMyMallListView; vehicle_id is the value
 * that view sends when the user removes the vehicle.
 */
package com.raltedex.live.module.carmall.model;

public class UserVehicleModel
{
    private String vehicle_id;
    private String name;
    private String icon;
    /**
     * Kept as a String, so this class does no date parsing or comparison.
     */
    private String expire_time;
    /**
     * An int flag that is 0 by default until set; this class only stores and returns it.
     */
    private int current_vehicle;

    public int getCurrent_vehicle()
    {
        return current_vehicle;
    }

    public String getExpire_time()
    {
        return expire_time;
    }

    public String getIcon()
    {
        return icon;
    }

    public String getName()
    {
        return name;
    }

    public String getVehicle_id()
    {
        return vehicle_id;
    }

    public void setCurrent_vehicle(int current_vehicle)
    {
        this.current_vehicle = current_vehicle;
    }

    public void setExpire_time(String expire_time)
    {
        this.expire_time = expire_time;
    }

    public void setIcon(String icon)
    {
        this.icon = icon;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public void setVehicle_id(String vehicle_id)
    {
        this.vehicle_id = vehicle_id;
    }
}
