package com.raltedex.live.model;

import java.io.Serializable;
import java.util.List;
import com.raltedex.live.module.http.model.BaseResponse;

/**
 * The answer to following a user.
 */
public class App_followActModel extends BaseResponse
{
    private static final long serialVersionUID = 0L;


}
