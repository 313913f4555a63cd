package com.raltedex.live.module.login.model;

import java.io.Serializable;
import java.util.List;

import com.raltedex.live.module.http.model.BaseResponse;

/**
 * A user's info answer at login.
 */
public class UserInfoResponseModel extends BaseResponse
{
    private static final long serialVersionUID = 0L;


}
