package com.raltedex.live.model;

import java.io.Serializable;
import java.util.List;
import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.live.module.http.model.BaseResponse;

/**
 * A page of followed users.
 */
public class UserFollowModel extends BaseResponse
{
    private static final long serialVersionUID = 0L;

    private List<UserModel> list;
    /**
     * 1 when another page follows.
     */
    private int has_next;

    public List<UserModel> getList()
    {
        return list;
    }

    public int getHas_next()
    {
        return has_next;
    }

    /**
     * Friends who follow back, and the users picked lately (shown by the at-friend screen).
     */
    private List<UserModel> mutual_list;
    private List<UserModel> at_list;

    public List<UserModel> getMutual_list()
    {
        return mutual_list;
    }

    public List<UserModel> getAt_list()
    {
        return at_list;
    }


}
