package com.raltedex.module_live_pk.model;

import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.live.module.http.model.BaseResponse;

/**
 * The answer to a random PK invite.
 */
public class InvitePKRandomResponse extends BaseResponse
{
    private static final long serialVersionUID = 0L;

    private int is_lianmai_pk;
    private UserModel list;

    public int getIs_lianmai_pk()
    {
        return is_lianmai_pk;
    }

    public void setIs_lianmai_pk(int is_lianmai_pk)
    {
        this.is_lianmai_pk = is_lianmai_pk;
    }

    public UserModel getList()
    {
        return list;
    }

    public void setList(UserModel list)
    {
        this.list = list;
    }

}
