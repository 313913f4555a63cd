/*
 * Extends BaseResponse with the list of shop vehicles, which CarMallView passes to its adapter
 * when isOk() is true.
 */
package com.raltedex.live.module.carmall.model;

import com.raltedex.live.module.http.model.BaseResponse;

import java.util.List;

public class CarVehicleResponse extends BaseResponse
{
    private List<CarVehicleItemModel> list;

    public List<CarVehicleItemModel> getList()
    {
        return list;
    }

    public void setList(List<CarVehicleItemModel> list)
    {
        this.list = list;
    }
}
