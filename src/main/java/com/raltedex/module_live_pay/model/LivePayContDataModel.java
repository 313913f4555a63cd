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

    private String nick_name;
    private String start_time;
    private String total_diamonds;
    private String total_time_format;

    public String getNick_name()
    {
        return nick_name;
    }

    public String getStart_time()
    {
        return start_time;
    }

    public String getTotal_diamonds()
    {
        return total_diamonds;
    }

    public String getTotal_time_format()
    {
        return total_time_format;
    }
}
