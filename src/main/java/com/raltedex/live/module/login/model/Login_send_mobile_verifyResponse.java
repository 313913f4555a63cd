package com.raltedex.live.module.login.model;

import java.io.Serializable;
import java.util.List;
import com.raltedex.live.module.http.model.BaseResponse;

/**
 * The answer to sending a phone verification code.
 */
public class Login_send_mobile_verifyResponse extends BaseResponse
{
    private static final long serialVersionUID = 0L;

    /**
     * Seconds until another code may be asked for.
     */
    private int time;

    public int getTime()
    {
        return time;
    }


}
