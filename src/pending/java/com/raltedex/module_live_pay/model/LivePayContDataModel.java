package com.raltedex.module_live_pay.model;

import java.io.Serializable;
import java.util.List;

/**
 * A paid-room record.
 */
public class LivePayContDataModel implements Serializable
{
    private static final long serialVersionUID = 0L;

    private String user_id;

    public String getUser_id()
    {
        return user_id;
    }

    public void setUser_id(String user_id)
    {
        this.user_id = user_id;
    }

}
