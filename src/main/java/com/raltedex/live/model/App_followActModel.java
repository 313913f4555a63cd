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

    /**
     * 1 when the user is followed after the request.
     */
    private int has_focus;

    public int getHas_focus()
    {
        return has_focus;
    }

}
