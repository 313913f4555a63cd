package com.raltedex.live.model;

import java.io.Serializable;
import java.util.List;
import com.raltedex.live.module.http.model.BaseResponse;

/**
 * The login user's earnings.
 */
public class App_profitActModel extends BaseResponse
{
    private static final long serialVersionUID = 0L;


}
