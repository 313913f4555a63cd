package com.raltedex.live.model;

import java.io.Serializable;
import java.util.List;
import com.raltedex.live.module.http.model.BaseResponse;

/**
 * A user's info answer.
 */
public class App_userinfoActModel extends BaseResponse
{
    private static final long serialVersionUID = 0L;

    private String h5_url;
    private String has_focus;
    private int is_forbid;
    private String to8toUser;
    private String user;

    public String getH5_url()
    {
        return h5_url;
    }

    public void setH5_url(String h5_url)
    {
        this.h5_url = h5_url;
    }

    public String getHas_focus()
    {
        return has_focus;
    }

    public void setHas_focus(String has_focus)
    {
        this.has_focus = has_focus;
    }

    public int getIs_forbid()
    {
        return is_forbid;
    }

    public void setIs_forbid(int is_forbid)
    {
        this.is_forbid = is_forbid;
    }

    public String getTo8toUser()
    {
        return to8toUser;
    }

    public void setTo8toUser(String to8toUser)
    {
        this.to8toUser = to8toUser;
    }

    public String getUser()
    {
        return user;
    }

    public void setUser(String user)
    {
        this.user = user;
    }

}
