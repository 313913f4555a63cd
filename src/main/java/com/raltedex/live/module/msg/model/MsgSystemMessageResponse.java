package com.raltedex.live.module.msg.model;

import java.io.Serializable;
import java.util.List;
import com.raltedex.live.module.http.model.BaseResponse;

/**
 * A page of system messages.
 */
public class MsgSystemMessageResponse extends BaseResponse
{
    private static final long serialVersionUID = 0L;

    private List<SystemMessageModel> list;
    private int has_next;

    public List<SystemMessageModel> getList()
    {
        return list;
    }

    public void setList(List<SystemMessageModel> list)
    {
        this.list = list;
    }

    public int getHas_next()
    {
        return has_next;
    }

    public void setHas_next(int has_next)
    {
        this.has_next = has_next;
    }
}
