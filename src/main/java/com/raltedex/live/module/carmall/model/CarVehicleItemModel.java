/*
 * Holds one entry of the vehicle shop list, as delivered in CarVehicleResponse and shown by
 * CarMallView's adapter. All four fields are plain Strings with getters and setters, and each
 * stays null until set.
 */
package com.raltedex.live.module.carmall.model;

public class CarVehicleItemModel
{
    private String vehicle_id;
    private String icon;
    private String name;
    private String money;

    public String getIcon()
    {
        return icon;
    }

    public String getMoney()
    {
        return money;
    }

    public String getName()
    {
        return name;
    }

    public String getVehicle_id()
    {
        return vehicle_id;
    }

    public void setIcon(String icon)
    {
        this.icon = icon;
    }

    public void setMoney(String money)
    {
        this.money = money;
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
