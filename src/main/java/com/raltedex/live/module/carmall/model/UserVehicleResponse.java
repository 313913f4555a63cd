/*
 * Extends BaseResponse with the user's vehicle list, which CarMyMallListView passes to its adapter
 * only when isOk() is true.
 */
package com.raltedex.live.module.carmall.model;

import com.raltedex.live.module.http.model.BaseResponse;

import java.util.List;

public class UserVehicleResponse extends BaseResponse
{
    private List<UserVehicleModel> list;

    public List<UserVehicleModel> getList()
    {
        return list;
    }

    public void setList(List<UserVehicleModel> list)
    {
        this.list = list;
    }
}
