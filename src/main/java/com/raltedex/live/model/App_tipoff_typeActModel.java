package com.raltedex.live.model;

import java.util.List;

import java.io.Serializable;
import java.util.List;
import com.raltedex.live.module.http.model.BaseResponse;

/**
 * The reasons a user can be reported for.
 */
public class App_tipoff_typeActModel extends BaseResponse
{
    private static final long serialVersionUID = 0L;

    private List<App_tipoff_typeModel> list;

    public List<App_tipoff_typeModel> getList()
    {
        return list;
    }

    public void setList(List<App_tipoff_typeModel> list)
    {
        this.list = list;
    }


}
