package com.raltedex.live.module.msg.model;

import java.io.Serializable;
import java.util.List;
import com.raltedex.live.module.http.model.BaseResponse;
import com.raltedex.live.module.common.model.UserModel;

/**
 * A chat peer's base info.
 */
public class UserBaseInfoResponse extends BaseResponse
{
    private static final long serialVersionUID = 0L;

    private List<UserModel> list;

    public List<UserModel> getList()
    {
        return list;
    }

}
