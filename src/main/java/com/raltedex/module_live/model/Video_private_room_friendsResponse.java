package com.raltedex.module_live.model;

import java.io.Serializable;
import java.util.List;
import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.live.module.http.model.BaseResponse;

/**
 * The friends invited into a private room.
 */
public class Video_private_room_friendsResponse extends BaseResponse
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
