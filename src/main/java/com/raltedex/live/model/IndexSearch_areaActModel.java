package com.raltedex.live.model;

import java.io.Serializable;
import java.util.List;
import com.raltedex.live.module.http.model.BaseResponse;

/**
 * The cities and areas to filter the live list by.
 */
public class IndexSearch_areaActModel extends BaseResponse
{
    private static final long serialVersionUID = 0L;

    private List<SelectCityModel> list;

    public List<SelectCityModel> getList()
    {
        return list;
    }

    public void setList(List<SelectCityModel> list)
    {
        this.list = list;
    }

}
