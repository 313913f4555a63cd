package com.raltedex.live.model;

import java.io.Serializable;
import java.util.List;
import com.raltedex.live.module.http.model.BaseResponse;

/**
 * The answer to blocking a user.
 */
public class User_set_blackActModel extends BaseResponse
{
    private static final long serialVersionUID = 0L;

    private int has_black;
    private String has_black_msg;

    public int getHas_black()
    {
        return has_black;
    }

    public void setHas_black(int has_black)
    {
        this.has_black = has_black;
    }

    public String getHas_black_msg()
    {
        return has_black_msg;
    }

    public void setHas_black_msg(String has_black_msg)
    {
        this.has_black_msg = has_black_msg;
    }


}
