/*
 * Carries a single vehicle's details in a BaseResponse: the same id, icon, name and money Strings
 * as CarVehicleItemModel, plus a list of OpenTimeModel entries. The fields are only set and read
 * through plain accessors, so each one is null until assigned.
 */
package com.raltedex.live.module.carmall.model;

import com.raltedex.live.module.http.model.BaseResponse;

import java.util.List;

public class CarVehicleShowResponse extends BaseResponse
{
    private String vehicle_id;
    private String icon;
    private String name;
    private String money;

    /**
     * Unlike the other fields this is a list, and it stays null unless setOpen_time is called or
     * it is otherwise filled in.
     */
    private List<OpenTimeModel> open_time;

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

    public List<OpenTimeModel> getOpen_time()
    {
        return open_time;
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

    public void setOpen_time(List<OpenTimeModel> open_time)
    {
        this.open_time = open_time;
    }

    public void setVehicle_id(String vehicle_id)
    {
        this.vehicle_id = vehicle_id;
    }
}
