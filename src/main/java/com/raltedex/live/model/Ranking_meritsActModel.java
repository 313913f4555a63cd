package com.raltedex.live.model;

import java.util.List;
import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.live.module.http.model.BaseResponse;

/**
 * A page of the merits ranking: the users by the tickets they earned in the period asked for.
 */
public class Ranking_meritsActModel extends BaseResponse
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

}
