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


}
